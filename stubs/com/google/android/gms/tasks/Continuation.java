// Stand-in for Google Play services' Continuation: work run when a Task ends.
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
