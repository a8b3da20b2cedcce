// Stand-in for a shrunk phone-state listener (telephony): passes signal strengths below API 31.
package telephony;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import analytics.events.NetworkStateMonitor;

public final class TelephonyListener extends PhoneStateListener {
    public final NetworkStateMonitor monitor;

    public TelephonyListener(NetworkStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        NetworkStateMonitor.postSignalStrength(this.monitor, signalStrength);
    }
}
