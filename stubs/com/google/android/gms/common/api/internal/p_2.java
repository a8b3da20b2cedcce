// Stand-in for Play services' API client connection handler (com.google.android.gms.common.api.internal):
// keeps the failures it is told of.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class p_2 {
    public final List<ConnectionResult> failures = new ArrayList<>();

    public void onConnectionFailed(ConnectionResult result) {
        failures.add(result);
    }
}
