// Stand-in for Play services' connection-failure listener (com.google.android.gms.common.internal).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public interface c_2 {
    void onConnectionFailed(ConnectionResult result);
}
