// Stand-in for the error reporter's temperature sensor integration (io.sentry.android.core).
package io.sentry.android.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

public final class TempSensorBreadcrumbsIntegration {
    public final Context a;
    // The sensor found by d, if any.
    public Sensor c;
    // Closed: once set, d no longer starts.
    public boolean e;
    public final Object f = new Object();

    public TempSensorBreadcrumbsIntegration(Context a) {
        this.a = a;
    }

    public void d(SentryOptions options) {
        SensorManager manager = (SensorManager) a.getSystemService(Context.SENSOR_SERVICE);
        c = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE);
        options.getLogger().log(SentryLevel.DEBUG, c == null
                ? "TEMPERATURE sensor is not available." : "TempSensorBreadcrumbsIntegration installed.");
    }
}
