/*
 * Checks CheckMethodHandler and NetworkStatusProvider under Robolectric by setting the active
 * network's transport through the ConnectivityManager shadow and reading back the status string.
 * The provider maps wifi to "wifi", cellular to "mobile", another transport such as USB to
 * "other", and no active network to "none". The check helper drives the handler with a method call
 * and also asserts that only "check" is implemented. activeTransport is also used by
 * ConnectivityReceiverTest.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import analytics.events.NetworkStatusProvider;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import channel.FlutterMethodCall;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import reply.ReplyResult;

@RunWith(RobolectricTestRunner.class)
public class CheckMethodHandlerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    // Gives the active network the one transport given.
    static void activeTransport(ConnectivityManager cm, int transport) {
        // Fresh capabilities carry no transport until one is added, so the status depends only on
        // the transport given.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addTransportType(transport);
        // Attached to the current active network, so a capabilities lookup for that network
        // returns them.
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    private Object check(String method) {
        ReplyResult result = new ReplyResult();
        new CheckMethodHandler(new NetworkStatusProvider(app)).onMethodCall(new FlutterMethodCall(method, null), result);
        // Every method other than "check" must be reported as not implemented, and "check" must
        // not be.
        assertEquals(!"check".equals(method), result.notImplemented);
        // For methods that are not implemented, no answer is set, so null comes back.
        return result.answer;
    }

    @Test
    public void checkAnswersTheActiveNetworkAndOthersAreNotImplemented() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        activeTransport(cm, NetworkCapabilities.TRANSPORT_WIFI);
        assertEquals("wifi", check("check"));
        assertNull(check("listen"));
    }

    @Test
    public void statusNamesTheTransportAndNoneWithoutANetwork() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkStatusProvider provider = new NetworkStatusProvider(app);
        activeTransport(cm, NetworkCapabilities.TRANSPORT_CELLULAR);
        assertEquals("mobile", provider.getNetworkStatus());
        activeTransport(cm, NetworkCapabilities.TRANSPORT_USB);
        assertEquals("other", provider.getNetworkStatus());
        // With the active network info cleared, the provider reports "none".
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("none", provider.getNetworkStatus());
    }
}
