/*
 * Runs one piece of work chosen by kind on whichever thread executes it, with target and argument
 * cast to the types that kind expects. Kind 2 files an event under its type in a
 * SessionEventRecorder and passes it down the chain. Kind 4 forwards a StateUpdate to a
 * ReportingModule. Kind 8 records signal and operator data on a NetworkStateMonitor. Any other
 * kind does nothing.
 */
package analytics.events;

import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.util.Arrays;

/**
 * Queued work picked by kind. 2: a SessionEventRecorder keeps an event by type and hands it on.
 * 4: a ResultCallback's StateUpdate is applied to its module. 8: signal readings are stored on a
 * NetworkStateMonitor.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2: {
                SessionEventRecorder recorder = (SessionEventRecorder) this.target;
                AnalyticsEvent event = (AnalyticsEvent) this.argument;
                EventType type = event.getEventType();
                // An event type listed in both arrays is stored in both maps.
                if (Arrays.asList(SessionEventRecorder.SESSION_EVENT_TYPES).contains(type)) {
                    recorder.sessionEvents.put(type, event);
                }
                if (Arrays.asList(SessionEventRecorder.ORIGIN_EVENT_TYPES).contains(type)) {
                    recorder.originEvents.put(type, event);
                }
                // The event is handed on whether or not its type was kept.
                recorder.handOn(event);
                return;
            }
            case 4:
                ((ResultCallback) this.target).module.apply((StateUpdate) this.argument);
                return;
            case 8: {
                NetworkStateMonitor monitor = (NetworkStateMonitor) this.target;
                SignalStrength signalStrength = (SignalStrength) this.argument;
                monitor.hasSignal = true;
                // hasSignal is set before the level is read, so the flag shows that a reading
                // arrived even if the level falls back to 0.
                monitor.signalLevel = NetworkStateMonitor.readSignalValue(signalStrength, "getLevel", "level", 0);
                // Without a telephony service, only the signal fields are updated.
                TelephonyManager telephonyManager = (TelephonyManager) SdkContext.appContext.getSystemService("phone");
                if (telephonyManager != null) {
                    monitor.networkName = telephonyManager.getNetworkOperatorName();
                    monitor.carrierName = telephonyManager.getSimOperatorName();
                    String operator = telephonyManager.getNetworkOperator();
                    // The first three characters are taken as the mcc and the rest as the mnc; for
                    // "310260" that gives "310" and "260". An operator string of three characters
                    // or fewer leaves both fields unchanged.
                    if (operator != null && operator.length() > 3) {
                        monitor.mcc = operator.substring(0, 3);
                        monitor.mnc = operator.substring(3);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
