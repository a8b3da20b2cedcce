// Stand-in for the ad network's full-screen ad activity (com.facebook.ads); an ad service is not
// rebuilt: each lifecycle accessor only records the call it was given.
package com.facebook.ads;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Each accessor only appends the lifecycle name, then its argument when not null, to calls, and
 * access$1001 always returns false; the real class is an Activity, while this stub extends nothing
 * and runs no lifecycle.
 */
public class AudienceNetworkActivity {
    public final List<Object> calls = new ArrayList<>();

    private static void record(AudienceNetworkActivity activity, String name, Object argument) {
        activity.calls.add(name);
        if (argument != null) {
            activity.calls.add(argument);
        }
    }

    public static void access$001(AudienceNetworkActivity a, Bundle state) {
        record(a, "onCreate", state);
    }

    public static void access$101(AudienceNetworkActivity a) {
        record(a, "onStart", null);
    }

    public static void access$201(AudienceNetworkActivity a) {
        record(a, "onPause", null);
    }

    public static void access$301(AudienceNetworkActivity a) {
        record(a, "onResume", null);
    }

    public static void access$401(AudienceNetworkActivity a) {
        record(a, "onStop", null);
    }

    public static void access$501(AudienceNetworkActivity a, Bundle outState) {
        record(a, "onSaveInstanceState", outState);
    }

    public static void access$601(AudienceNetworkActivity a) {
        record(a, "finish", null);
    }

    public static void access$701(AudienceNetworkActivity a) {
        record(a, "onDestroy", null);
    }

    public static void access$801(AudienceNetworkActivity a) {
        record(a, "onBackPressed", null);
    }

    public static void access$901(AudienceNetworkActivity a, Configuration configuration) {
        record(a, "onConfigurationChanged", configuration);
    }

    public static boolean access$1001(AudienceNetworkActivity a, MotionEvent event) {
        record(a, "onTouchEvent", event);
        return false;
    }

    public static void access$1101(AudienceNetworkActivity a, int requestCode, int resultCode, Intent data) {
        record(a, "onActivityResult", data);
    }

    public static void access$1201(AudienceNetworkActivity a, String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        record(a, "dump", writer);
    }
}
