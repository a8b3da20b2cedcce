/*
 * Drives c2.MultiCallback through the media3 and older players' metrics listeners under
 * Robolectric and checks what reaches the platform metrics service; it also checks the
 * track-candidate and extractor kinds. setUp swaps the MediaMetricsManager's service for a
 * recording proxy, so each report lands in reports, and sent() turns those reports into comparable
 * integers. media3() and older() each build a ready, playing player with one selected DRM video
 * track, plus a collector holding an event time for each fired event id. Each test fires event
 * sets through g or l and compares what was sent. Network state set by network() carries over from
 * a test's first half into its second, since setUp runs only once per test.
 */
package c2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.google.android.exoplayer2.Format$Builder;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackMediaTest {
    /**
     * Event ids the tests fire; media3() and older() store an event time under each of them in the
     * collector.
     */
    private static final int[] EVENTS = {0, 2, 10, 1028};
    /**
     * Event objects passed to report calls of the proxied service, in call order; tests clear it
     * before switching to the older player.
     */
    private final List<Object> reports = new ArrayList<>();
    private Context app;
    private PlaybackSession session;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MediaMetricsManager manager = app.getSystemService(MediaMetricsManager.class);
        // The service interface is loaded by name and mService is opened by reflection, so the
        // manager's private field can be replaced.
        Class<?> service = Class.forName("android.media.metrics.IMediaMetricsManager");
        Field field = MediaMetricsManager.class.getDeclaredField("mService");
        field.setAccessible(true);
        // The platform service records every event the session reports.
        field.set(manager, Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    // Only calls whose name starts with report are recorded, keeping args[1] as
                    // the event; every call, recorded or not, returns null.
                    if (method.getName().startsWith("report")) {
                        reports.add(args[1]);
                    }
                    return null;
                }));
        // The session is created after the proxy is in place, so its reports go through the proxy.
        session = manager.createPlaybackSession();
        // Each test starts on a connected Wi-Fi network.
        network(ConnectivityManager.TYPE_WIFI, 0);
    }

    /**
     * Sets the active network Robolectric reports: a negative type gives none (offline), any other
     * a connected network of that type and subtype.
     */
    private void network(int type, int subtype) {
        Shadows.shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(type < 0
                ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type,
                        subtype, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Extracts integers from reports of the given class, in report order, and skips every other
     * class. An error becomes code * 10000 + sub-code, so code 5 with sub-code 404 gives 50404 and
     * code 14 with sub-code -2002 gives 139998. A metrics report adds two entries: its DRM type,
     * then its media duration cast to int.
     */
    private List<Integer> sent(Class<?> type) {
        List<Integer> values = new ArrayList<>();
        for (Object report : reports) {
            if (report instanceof PlaybackStateEvent && type == PlaybackStateEvent.class) {
                values.add(((PlaybackStateEvent) report).getState());
            } else if (report instanceof NetworkEvent && type == NetworkEvent.class) {
                values.add(((NetworkEvent) report).getNetworkType());
            } else if (report instanceof PlaybackErrorEvent && type == PlaybackErrorEvent.class) {
                PlaybackErrorEvent error = (PlaybackErrorEvent) report;
                values.add(error.getErrorCode() * 10000 + error.getSubErrorCode());
            } else if (report instanceof PlaybackMetrics && type == PlaybackMetrics.class) {
                values.add(((PlaybackMetrics) report).getDrmType());
                values.add((int) ((PlaybackMetrics) report).getMediaDurationMillis());
            }
        }
        return values;
    }

    // A media3 player, ready and playing one selected Widevine video track, and its metrics.
    private final u1.s0_2 timeline = new u1.s0_2(new Object[]{"p0"}, new long[]{5000});
    private b2.m0_2 player;
    private MediaMetricsListener listener;

    /**
     * Builds the media3 fixture: a format carrying DRM scheme u1.h_2.d sits in a type-2 track
     * group whose only track is selected, with playback state 3 and l set. The collector maps
     * every id in EVENTS to an event time at period p0. The MultiCallback of kind 0 pairs that
     * collector with the player, and its g method takes a listener and an event set.
     */
    private MultiCallback media3() {
        u1.n_2 format = new u1.n_2();
        format.r = new androidx.media3.common.DrmInitData(
                new androidx.media3.common.DrmInitData.SchemeData(u1.h_2.d));
        u1.t0_2 group = new u1.t0_2(2, new androidx.media3.common.b_2(format));
        b2.PlaybackInfo info = new b2.PlaybackInfo(
                new u1.z0_2(new u1.y0_2(group, new boolean[]{true})));
        info.e = 3;
        info.l = true;
        player = new b2.m0_2(info);
        listener = new MediaMetricsListener(app, session);
        AnalyticsCollector collector = new AnalyticsCollector();
        for (int event : EVENTS) {
            collector.e.put(event, new EventTime(0, timeline, 0, "p0"));
        }
        return new MultiCallback(0, collector, player);
    }

    // The same for the older player.
    private final l6.v1_2 oldTimeline = new l6.v1_2(new Object[]{"p0"}, new long[]{7000});
    private l6.w_2 oldPlayer;
    private m6.w_2 oldListener;

    /**
     * Mirror of media3() with the older player's classes; the returned MultiCallback is driven
     * through l instead of g.
     */
    private MultiCallback older() {
        Format$Builder format = new Format$Builder();
        format.n = new com.google.android.exoplayer2.drm.DrmInitData(
                new com.google.android.exoplayer2.drm.DrmInitData.SchemeData(l6.h_2.e));
        k7.c1_2 group = new k7.c1_2(2, new l6.d0_2(format));
        l6.PlaybackInfo info = new l6.PlaybackInfo(
                new l6.x1_2(new l6.w1_2(group, new boolean[]{true})));
        info.e = 3;
        info.l = true;
        oldPlayer = new l6.w_2(info);
        oldListener = new m6.w_2(app, session);
        m6.s_2 collector = new m6.s_2();
        for (int event : EVENTS) {
            collector.e.put(event, new m6.b_2(0, oldTimeline, 0, "p0"));
        }
        return new MultiCallback(0, collector, oldPlayer);
    }

    @Test
    public void playbackStateIsSentOnChangeAndMetricsOnRelease() {
        MultiCallback callback = media3();
        // Events 0 and 2 from a ready, playing player send state 3; the next event 2, with nothing
        // changed, sends no state.
        callback.g(listener, new u1.m_2(0, 2));
        callback.g(listener, new u1.m_2(2));
        // Moving to state 2 while still playing makes the following event send 6.
        player.d0.e = 2;
        callback.g(listener, new u1.m_2(2));
        // After event 1028 one metrics report is expected, and no idle state.
        callback.g(listener, new u1.m_2(1028));
        // Playing, then buffering while playing; idle is not reached before release.
        assertEquals(Arrays.asList(3, 6), sent(PlaybackStateEvent.class));
        // Widevine DRM and the period's duration.
        assertEquals(Arrays.asList(3, 5000), sent(PlaybackMetrics.class));

        // The older half reuses the same session and proxy, so only the reports are reset.
        reports.clear();
        callback = older();
        callback.l(oldListener, new d8.f_2(0, 2));
        // The first call sent 3; after the move to state 4 the next call sends 11, and the
        // identical call after it adds nothing.
        oldPlayer.b0.e = 4;
        callback.l(oldListener, new d8.f_2(2));
        callback.l(oldListener, new d8.f_2(2));
        callback.l(oldListener, new d8.f_2(1028));
        assertEquals(Arrays.asList(3, 11), sent(PlaybackStateEvent.class));
        // PlayReady.
        assertEquals(Arrays.asList(2, 7000), sent(PlaybackMetrics.class));
    }

    @Test
    public void networkTypeIsSentOnChange() {
        MultiCallback callback = media3();
        // The first event sends the Wi-Fi type from setUp (2); the unchanged event after it sends
        // nothing, so only changes appear.
        callback.g(listener, new u1.m_2(0));
        callback.g(listener, new u1.m_2(2));
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        callback.g(listener, new u1.m_2(2));
        network(-1, 0);
        callback.g(listener, new u1.m_2(2));
        // Wifi, 4G, offline.
        assertEquals(Arrays.asList(2, 6, 9), sent(NetworkEvent.class));

        reports.clear();
        // network(-1, 0) above is still in force, so the older half starts offline (9), not on
        // Wi-Fi.
        callback = older();
        callback.l(oldListener, new d8.f_2(0));
        network(ConnectivityManager.TYPE_ETHERNET, 0);
        // Two events on the same ethernet network send its type (3) once.
        callback.l(oldListener, new d8.f_2(2));
        callback.l(oldListener, new d8.f_2(2));
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE);
        callback.l(oldListener, new d8.f_2(2));
        // Offline, ethernet, 2G.
        assertEquals(Arrays.asList(9, 3, 4), sent(NetworkEvent.class));
    }

    @Test
    public void playerErrorsAreMappedAndSentOnce() {
        MultiCallback callback = media3();
        // An error left in listener.n is sent on the next event; the identical call after it sends
        // nothing more, so the 404 is reported once.
        listener.n = new u1.i0_2("http", new z1.y_2(404), 2004);
        callback.g(listener, new u1.m_2(2));
        callback.g(listener, new u1.m_2(2));
        // A license-policy crypto exception is expected as 260018: code 26 with the platform's
        // license-policy code as sub-code.
        listener.n = new b2.o_2(1, new MediaCodec.CryptoException(
                MediaDrm.ErrorCodes.ERROR_LICENSE_POLICY, "policy"), 6000, 4);
        // Putting the same error in the player's info and firing event 10 also sends the error
        // state 13.
        player.d0.f = listener.n;
        callback.g(listener, new u1.m_2(10));
        // Offline when the next error arrives, so this open failure is expected as network
        // unavailable, 30000.
        network(-1, 0);
        listener.n = new u1.i0_2("open", new z1.w_2(new IOException(), 1), 2001);
        callback.g(listener, new u1.m_2(2));
        // Bad HTTP status 404; DRM disallowed with the platform code; network unavailable.
        assertEquals(Arrays.asList(50404, 260018, 30000), sent(PlaybackErrorEvent.class));
        // A fatal error (event 10) gives the error state.
        assertEquals(Arrays.asList(3, 13), sent(PlaybackStateEvent.class));

        reports.clear();
        callback = older();
        // The sub-code comes from the codec's error text, giving 140000 - 2002.
        oldListener.n = new l6.a1_2("decode", new c7.j_2("codec_error_neg_2002"), 4003);
        callback.l(oldListener, new d8.f_2(2));
        // Each of these three errors is new, so each call sends one.
        oldListener.n = new l6.a1_2("remote", new IOException(), 1001);
        callback.l(oldListener, new d8.f_2(2));
        oldListener.n = new l6.n_2(1, new IllegalStateException(), 4002, 3);
        callback.l(oldListener, new d8.f_2(2));
        // Decoding failed with the codec's code; remote player; format beyond capabilities.
        assertEquals(Arrays.asList(140000 - 2002, 200000, 150000), sent(PlaybackErrorEvent.class));
    }

    @Test
    public void videoSizeFillsAPendingFormatOfUnknownSize() {
        // The pending format in media3.o has a video MIME type and no size set; its reason (2) and
        // MIME type must survive the fill.
        MediaMetricsListener media3 = new MediaMetricsListener(app, session);
        u1.n_2 builder = new u1.n_2();
        builder.n = "video/avc";
        media3.o = new g0.d_2(new androidx.media3.common.b_2(builder), 2, "s", 1);
        // The first video size, 640x360, fills the pending format; the second, 320x180, comes
        // after the size is known and leaves it unchanged.
        new MultiCallback(0, new EventTime(0, timeline, 0, null), new u1.c1_2(640, 360)).invoke(media3);
        new MultiCallback(0, new EventTime(0, timeline, 0, null), new u1.c1_2(320, 180)).invoke(media3);
        androidx.media3.common.b_2 format = (androidx.media3.common.b_2) media3.o.c;
        assertEquals(Arrays.asList(640, 360, 2), Arrays.asList(format.t, format.u, media3.o.b));
        assertEquals("video/avc", format.n);

        m6.w_2 old = new m6.w_2(app, session);
        // For the older listener, kind 5 carries the size, and the pending reason 3 is kept too.
        old.o = new g0.d_2(new l6.d0_2(new Format$Builder()), 3, "t", 10);
        new MultiCallback(5, new m6.b_2(0, oldTimeline, 0, null), new e8.p_2(1920, 1080)).invoke(old);
        l6.d0_2 oldFormat = (l6.d0_2) old.o.c;
        assertEquals(Arrays.asList(1920, 1080, 3), Arrays.asList(oldFormat.U, oldFormat.V, old.o.b));
    }

    /**
     * Builds a media3 format of a given size and language; -1 marks an unknown side, for which the
     * format's b() gives -1 pixels.
     */
    private static androidx.media3.common.b_2 video(int width, int height, String language) {
        u1.n_2 builder = new u1.n_2();
        builder.s = width;
        builder.t = height;
        builder.d = language;
        return new androidx.media3.common.b_2(builder);
    }

    private static l6.d0_2 oldVideo(int width, int height, String language) {
        Format$Builder builder = new Format$Builder();
        builder.p = width;
        builder.q = height;
        builder.c = language;
        return new l6.d0_2(builder);
    }

    @Test
    public void trackCandidatesFollowTheViewportCapAndLanguage() {
        // One support level per track; the fourth track gets 3 where the others get 4.
        int[] support = {4, 4, 4, 3};
        int[] mixed = {0, 8};
        // In a 1280x720 box, 1920x1080 and 1280x720 fill it; the smaller one sets the cap.
        u1.t0_2 group = new u1.t0_2(2, video(1920, 1080, null), video(1280, 720, null),
                video(640, 360, null), video(-1, -1, null));
        // Kind 12 ranks video tracks against the viewport, and f marks a track within the cap.
        // With a 1280x720 cap, 1920x1080 is above it, 1280x720 and 640x360 fit, and the unknown
        // size is not counted as within.
        List<?> media3 = new MultiCallback(12, new u2.j_2(1280, 720, false), mixed)
                .f(1, group, support);
        List<Boolean> within = new ArrayList<>();
        for (Object candidate : media3) {
            within.add(((u2.p_2) candidate).f);
        }
        assertEquals(Arrays.asList(false, true, true, false), within);
        assertTrue(((u2.p_2) media3.get(0)).e);

        // A portrait viewport that may rotate gives the same cap.
        k7.c1_2 oldGroup = new k7.c1_2(2, oldVideo(1920, 1080, "en"), oldVideo(1280, 720, "fr"),
                oldVideo(640, 360, null), oldVideo(-1, -1, null));
        within.clear();
        // A 720x1280 viewport with the flag set gets the same cap as 1280x720, so the same four
        // flags come back.
        for (Object candidate : new MultiCallback(1, new b8.i_2(720, 1280, true), mixed)
                .e(1, oldGroup, support)) {
            within.add(((b8.o_2) candidate).f);
        }
        assertEquals(Arrays.asList(false, true, true, false), within);

        // Kind 26 with preferred language fr ranks text tracks: f is false for the English track
        // and true for the French one.
        List<?> text = new MultiCallback(26, new b8.i_2(0, 0, false), "fr").e(0, oldGroup, support);
        assertEquals(Arrays.asList(false, true), Arrays.asList(((b8.l_2) text.get(0)).f,
                ((b8.l_2) text.get(1)).f));
        List<?> media3Text = new MultiCallback(0, new u2.j_2(0, 0, false), "en")
                .f(0, new u1.t0_2(3, video(-1, -1, "en")), support);
        assertTrue(((u2.m_2) media3Text.get(0)).f);
    }

    @Test
    public void extractorsFollowWhetherAParserReadsTheFormat() {
        r2.p_2 factory = new r2.p_2(new f6.i1_2());
        androidx.media3.common.b_2 vtt = video(-1, -1, null);
        u1.n_2 builder = vtt.a();
        builder.n = "text/vtt";
        vtt = new androidx.media3.common.b_2(builder);
        MultiCallback subtitles = new MultiCallback(0, factory, vtt);
        // A text/vtt format gives exactly one extractor, reading text/vtt.
        z2.q_2[] extractors = subtitles.c(Uri.parse("http://127.0.0.1/a.vtt"), new HashMap<>());
        assertEquals(1, extractors.length);
        assertEquals("text/vtt", ((r3.h_2) extractors[0]).a.a);
        // a and i return the same MultiCallback, so calls on it chain.
        assertSame(subtitles, subtitles.a(null).i(true));

        // vtt copied the builder's fields when it was built, so changing builder.n now leaves it
        // text/vtt.
        builder.n = "application/x-unknown";
        androidx.media3.common.b_2 unknown = new androidx.media3.common.b_2(builder);
        // A format with an unknown MIME type gives an extractor that keeps the format object
        // itself.
        extractors = new MultiCallback(0, factory, unknown).n();
        assertSame(unknown, ((r2.o_2) extractors[0]).a);
    }
}
