/*
 * Tests NetworkStateMonitor under Robolectric shadows of the connectivity and telephony services.
 * Helpers fake the active network's transport and a SignalStrength whose text the monitor parses.
 * With the network-state permission the monitor is expected to register one network callback and a
 * telephony callback, read the current state and republish itself to onReady listeners on each
 * change; without the permission it assumes a connection. State updates run on the shared worker,
 * so tests drain it before checking fields.
 */
package analytics.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NetworkStateMonitorTest {
    private Application app;
    private ConnectivityManager connectivity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SdkContext.appContext = app;
        connectivity = (ConnectivityManager) app.getSystemService("connectivity");
    }

    /**
     * Gives the current active network capabilities with a single transport, which the monitor
     * maps to its network type.
     */
    private void activeTransport(int transport) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @Test
    public void registersOnceAndPassesNetworkChangesToListeners() throws Exception {
        shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        activeTransport(NetworkCapabilities.TRANSPORT_WIFI);
        ShadowConnectivityManager shadow = shadowOf(connectivity);
        // Counting callbacks before and after construction shows the constructor adds exactly one.
        int before = shadow.getNetworkCallbacks().size();
        NetworkStateMonitor monitor = new NetworkStateMonitor(new AppStateModule());
        AnalyticsEventsTest.drain();
        assertTrue(monitor.registered);
        assertTrue(monitor.connected);
        // A Wi-Fi transport is expected to map to type 3.
        assertEquals(3, monitor.networkType);
        assertEquals(before + 1, shadow.getNetworkCallbacks().size());
        assertTrue(shadow.getNetworkCallbacks().contains(monitor.networkCallback));
        assertNotNull(shadowOf((TelephonyManager) app.getSystemService("phone")).getLastTelephonyCallback());

        List<Object> seen = new ArrayList<>();
        // A newly added listener is expected to receive the monitor itself once, after the worker
        // has run.
        monitor.onReady(seen::add);
        AnalyticsEventsTest.drain();
        assertEquals(List.of(monitor), seen);

        Network lost = connectivity.getActiveNetwork();
        // Clearing the active network before onLost makes the re-read state disconnected with type
        // 1 and causes a second publish.
        shadow.setActiveNetworkInfo(null);
        monitor.networkCallback.onLost(lost);
        AnalyticsEventsTest.drain();
        assertFalse(monitor.connected);
        assertEquals(1, monitor.networkType);
        assertEquals(2, seen.size());
    }

    @Test
    public void withoutPermissionAssumesConnected() {
        // No permission is granted here, so the monitor assumes connected with type 1 and
        // registers nothing.
        NetworkStateMonitor monitor = new NetworkStateMonitor(new AppStateModule());
        assertTrue(monitor.connected);
        assertEquals(1, monitor.networkType);
        assertFalse(monitor.registered);
        assertEquals(1, NetworkStateMonitor.getNetworkType());
        // isMobileNetwork is true here but false in networkTypeFollowsActiveNetwork once the
        // active network is gone, though both report type 1, so it depends on more than the type.
        assertTrue(NetworkStateMonitor.isMobileNetwork());
    }

    @Test
    public void networkTypeFollowsActiveNetwork() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        activeTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        // Cellular maps to 4 and counts as mobile, ethernet maps to 2, and no active network gives
        // 1 and not mobile.
        assertEquals(4, NetworkStateMonitor.getNetworkType());
        assertTrue(NetworkStateMonitor.isMobileNetwork());
        activeTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
        assertEquals(2, NetworkStateMonitor.getActiveNetworkType(connectivity));
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(1, NetworkStateMonitor.getNetworkType());
        assertFalse(NetworkStateMonitor.isMobileNetwork());
    }

    /**
     * Only toString is overridden, because readSignalValue's key and position fallbacks parse that
     * text.
     */
    static SignalStrength signal(String text) {
        return new SignalStrength() {
            @Override
            public String toString() {
                return text;
            }
        };
    }

    @Test
    public void readSignalValueTriesGetterThenKeyThenPosition() {
        SignalStrength strength = signal("x rssi=-75 17");
        // A named getter that exists wins over the text.
        assertEquals(strength.getLevel(), NetworkStateMonitor.readSignalValue(strength, "getLevel", "rssi", 2));
        // With no such getter, the number after "rssi=" is used, here -75.
        assertEquals(-75, NetworkStateMonitor.readSignalValue(strength, "getNothing", "rssi", 2));
        // A keyed value of 99 is passed over in favour of the whitespace-separated token at the
        // given index: token 2 of "x rssi=99 17" is 17.
        assertEquals(17, NetworkStateMonitor.readSignalValue(signal("x rssi=99 17"), "getNothing", "rssi", 2));
        // When the positional token is 99 as well, nothing usable is left and the result is
        // Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, NetworkStateMonitor.readSignalValue(signal("x 99"), "getNothing", "rssi", 1));
    }

    @Test
    public void signalStrengthIsStoredOnTheMonitor() throws Exception {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService("phone");
        shadowOf(telephony).setNetworkOperatorName("Net");
        shadowOf(telephony).setSimOperatorName("Sim");
        // The operator code is split after three digits: "310" becomes mcc and "260" becomes mnc.
        shadowOf(telephony).setNetworkOperator("310260");
        NetworkStateMonitor monitor = new NetworkStateMonitor(new AppStateModule());
        SignalStrength strength = signal("s");
        // The strength is applied on the worker, hence the drain; the level stored is the one
        // getLevel reports.
        NetworkStateMonitor.postSignalStrength(monitor, strength);
        AnalyticsEventsTest.drain();
        assertTrue(monitor.hasSignal);
        assertEquals(strength.getLevel(), monitor.signalLevel);
        assertEquals("Net", monitor.networkName);
        assertEquals("Sim", monitor.carrierName);
        assertEquals("310", monitor.mcc);
        assertEquals("260", monitor.mnc);
    }
}
