// Stand-in for the sign-in service's response base type (com.google.android.gms.internal.firebase_auth_api).
package com.google.android.gms.internal.firebase_auth_api;

public class zzahh {
}
