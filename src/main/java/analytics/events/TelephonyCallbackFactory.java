/*
 * Builds the signal-strength callback used from API 31 on, which forwards each reading to
 * NetworkStateMonitor.postSignalStrength.
 */
package analytics.events;

import android.telephony.SignalStrength;
import android.telephony.TelephonyCallback;

// Makes the telephony callback (API 31 and up) that passes signal strengths to a monitor.
public final class TelephonyCallbackFactory {
    /**
     * Each call makes a new callback bound to the given monitor.
     */
    public static TelephonyCallback create(NetworkStateMonitor monitor) {
        return new SignalCallback(monitor);
    }

    /**
     * Implementing SignalStrengthsListener is what makes the system deliver signal readings to
     * this callback.
     */
    static final class SignalCallback extends TelephonyCallback implements TelephonyCallback.SignalStrengthsListener {
        final NetworkStateMonitor monitor;

        SignalCallback(NetworkStateMonitor monitor) {
            this.monitor = monitor;
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            // The callback does no work of its own and passes the reading straight to the monitor.
            NetworkStateMonitor.postSignalStrength(this.monitor, signalStrength);
        }
    }
}
