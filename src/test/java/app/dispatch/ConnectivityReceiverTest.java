/*
 * Checks ConnectivityReceiver as an event stream handler. onListen stores the sink and registers
 * one network callback. Network changes send the current status string through the main looper,
 * and onCancel unregisters the callback. A connectivity broadcast sends the status only once a
 * sink is present. JUnit builds a new instance for each test, so each test starts with its own
 * receiver, sink and no callbacks registered.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import analytics.events.NetworkStatusProvider;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import channel.IncomingEventSink;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowConnectivityManager;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
    private final ConnectivityReceiver receiver = new ConnectivityReceiver(app, new NetworkStatusProvider(app));
    private final IncomingEventSink sink = new IncomingEventSink();

    private Object lastEvent() {
        // Sends from the network callback are posted to the main looper. Idling it runs them
        // before the last event is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return sink.events.get(sink.events.size() - 1);
    }

    @Test
    public void networkChangesReachTheSinkUntilCancelled() {
        ShadowConnectivityManager shadow = Shadows.shadowOf(cm);
        Network network = cm.getActiveNetwork();
        receiver.onListen(null, sink);
        assertEquals(1, shadow.getNetworkCallbacks().size());
        // The shadow tells the callback of new capabilities; the send waits for the main looper.
        CheckMethodHandlerTest.activeTransport(cm, NetworkCapabilities.TRANSPORT_WIFI);
        // Nothing has arrived before the looper is idled, which shows the send is posted rather
        // than direct.
        assertTrue(sink.events.isEmpty());
        assertEquals("wifi", lastEvent());
        shadow.setActiveNetworkInfo(null);
        // The shadow is not made to report a lost network here, so onLost is called by hand after
        // the active network info is cleared.
        shadow.getNetworkCallbacks().iterator().next().onLost(network);
        assertEquals("none", lastEvent());

        receiver.onCancel();
        assertTrue(shadow.getNetworkCallbacks().isEmpty());
        // A second cancel with nothing registered must not throw.
        receiver.onCancel();
        receiver.onListen(null, sink);
        // Listening again registers exactly one callback, not one added on top of a leftover.
        assertEquals(1, shadow.getNetworkCallbacks().size());
    }

    @Test
    public void broadcastSendsTheStatusOnlyAfterListen() {
        CheckMethodHandlerTest.activeTransport(cm, NetworkCapabilities.TRANSPORT_CELLULAR);
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Received before onListen, so there is no sink and nothing is sent.
        receiver.onReceive(app, intent);
        receiver.onListen(null, sink);
        receiver.onReceive(app, intent);
        // Checked without idling the looper, so the broadcast path sends directly. Only the
        // post-listen broadcast appears.
        assertEquals(List.of("mobile"), sink.events);
    }
}
