/*
 * Bundles many callback bodies into one class: each instance holds a kind selector and two
 * captured objects, methods with a switch pick their branch by kind, and the rest ignore it.
 * Local-store and transaction work runs through apply, get, then and onComplete, where onComplete
 * kind 2 sends a commit and then registers a kind 1 instance to settle it. The methods g and l run
 * one analytics pipeline for two player stacks, reporting sessions, DRM type, errors, tracks,
 * network and playback state in a fixed order. No branch writes kind, first or second, and a
 * capture of the wrong runtime type fails with ClassCastException only when used.
 */
package c2;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Point;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.media3.common.DrmInitData;

import b2.m0_2;

import cc.j1_2;

import com.google.android.exoplayer2.Format$Builder;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import com.google.protobuf.p0_2;

import fc.i0_2;
import fc.j0_2;

import io.sentry.ILogger;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.c1_2;
import io.sentry.e4_2;
import io.sentry.flutter.SentryFlutterPlugin;
import io.sentry.i1_2;
import io.sentry.j2_2;
import io.sentry.k2_2;
import io.sentry.l2_2;
import io.sentry.n4_2;
import io.sentry.o0_2;
import io.sentry.o3_2;
import io.sentry.s2_2;

import ja.n0_2;
import ja.q0_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import l6.a1_2;
import l6.h1_2;
import l6.v1_2;
import l6.w1_2;
import l6.x1_2;

import te.l1_2;
import te.m1_2;

import u1.s0_2;
import u1.t0_2;
import u1.y0_2;
import u1.z0_2;

import vc.h2_2;
import vc.u1_2;

/// A class imitating lambda functions.
public final class MultiCallback
        implements x1.j_2, x1.k_2, z2.t_2, u2.n_2, d8.h_2, d8.i_2, b8.m_2, oc.a_2, Continuation,
        OnCompleteListener, mc.q_2, OnFailureListener, c1_2, l2_2, s2_2, j2_2, mc.o_2 {
    // Selects which of the merged callbacks this instance performs.
    public final int kind;
    /**
     * First captured value, cast by each branch to the type that branch expects. Nothing ties it
     * to kind at construction, so a mismatch only shows up as a ClassCastException when the method
     * runs.
     */
    public final Object first;
    /**
     * Second captured value, cast the same way. The video-size branches of invoke read only this
     * field and leave first untouched.
     */
    public final Object second;

    /**
     * Stores the selector and both captures as given, with no checks. Any kind is accepted here,
     * even one that no switch names, because every switch below has a default branch.
     */
    public MultiCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Ignores its argument and hands back this same instance, so a chained configuration call
     * leaves the object unchanged.
     */
    @Override
    public z2.t_2 a(r3.k_2 rendererOps) {
        return this;
    }

    /**
     * kinds 0 and 1 expect a client object as input, kind 2 expects a Cursor row, and any other
     * kind expects a document and returns a Boolean.
     */
    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                fc.e_2 listener = (fc.e_2) this.first;
                Activity activity = (Activity) this.second;
                fc.v_2 client = (fc.v_2) input;
                client.d();
                // Registers a wrapper around the captured first object with the client's d. Then
                // the handle below is built from the same two objects, passed with the activity to
                // s9.f_2.f, and returned so the caller can keep it.
                fc.s_2 registration = new fc.s_2(client, listener, 0);
                client.d.a(registration);
                cc.h0_2 handle = new cc.h0_2(listener, client);
                s9.f_2.f(activity, handle);
                return handle;
            }
            case 1: {
                j1_2 updateFunction = (j1_2) this.first;
                mc.o_2 resultCallback = (mc.o_2) this.second;
                fc.v_2 client = (fc.v_2) input;
                client.d();
                mc.e_2 executor = client.d.a;
                // The job gets the client, the update function and the result callback. The number
                // 2 is passed through unchanged as its last argument.
                jb.e_2 transactionRunner = new jb.e_2(client, updateFunction, resultCallback, 2);
                // Fresh completion source for this call only. It goes into the g1.n_2 job together
                // with the executor, so the Task returned below stays pending until code holding
                // the source completes it.
                TaskCompletionSource source = new TaskCompletionSource<>();
                // The job itself is run on the same executor it also receives, and apply returns
                // right away without waiting for it.
                executor.execute(new g1.n_2(transactionRunner, executor, source, 24));
                return source.getTask();
            }
            case 2: {
                zb.a_2 bundleCache = (zb.a_2) this.first;
                String queryName = (String) this.second;
                Cursor cursor = (Cursor) input;
                bundleCache.getClass();
                // Stays null when the cursor is null, so a missing row gives a null result rather
                // than an exception.
                ec.j_2 namedQuery = null;
                if (cursor != null) {
                    try {
                        // Lets the checked parse exception be caught below.
                        if (false) {
                            throw (p0_2) null;
                        }
                        // Column 2 holds the serialized query proto. Columns 0 and 1, read further
                        // down, hold the read time as seconds and nanoseconds.
                        uc.c_2 queryProto = uc.c_2.C(cursor.getBlob(2));
                        g.u_2 serializerHolder = (g.u_2) bundleCache.b;
                        serializerHolder.getClass();
                        // Two-way limit mapping: FIRST gives 1 and any other value gives 2, so a
                        // new enum value would silently fall into the second group.
                        int limitType = queryProto.y().equals(uc.b_2.FIRST) ? 1 : 2;
                        lc.v_2 remoteSerializer = (lc.v_2) serializerHolder.a;
                        String parent = queryProto.z();
                        u1_2 structuredQuery = queryProto.A();
                        remoteSerializer.getClass();
                        // The target is built from the proto's parent string and structured query
                        // alone; the limit type travels beside it in the bundled query.
                        i0_2 target = lc.v_2.e(parent, structuredQuery);
                        ec.i_2 bundledQuery = new ec.i_2(target, limitType);
                        long seconds = cursor.getLong(0);
                        int nanoseconds = cursor.getInt(1);
                        // Read time from columns 0 and 1. For example, 12 seconds and 500
                        // nanoseconds become a timestamp 500 ns past second 12.
                        Timestamp timestamp = new Timestamp(seconds, nanoseconds);
                        ic.p_2 readTime = new ic.p_2(timestamp);
                        namedQuery = new ec.j_2(queryName, bundledQuery, readTime);
                    } catch (p0_2 e) {
                        // The parse exception is the single format argument of the message.
                        s9.f_2.K("NamedQuery failed to parse: %s", e);
                        throw null;
                    }
                }
                return namedQuery;
            }
            default: {
                fc.c0_2 query = (fc.c0_2) this.first;
                Set keys = (Set) this.second;
                ic.m_2 document = (ic.m_2) input;
                // Either test is enough. A document that the query does not match still yields
                // true when its key b is in the captured set, and a matching document yields true
                // even if the set is empty.
                return query.g(document) || keys.contains(document.b);
            }
        }
    }

    /**
     * Fills the span's baggage from options and scope while its c flag is set, then clears the
     * flag. A later call for the same span reuses the stored header and skips the whole fill.
     */
    @Override
    public void b(p6.g_2 span) {
        e4_2 options = (e4_2) this.first;
        o0_2 scope = (o0_2) this.second;

        io.sentry.c_2 baggageHeader = (io.sentry.c_2) span.f;
        // First use for this span creates a header with the options' logger and stores it in
        // span.f, so later calls find and reuse it.
        if (baggageHeader == null) {
            baggageHeader = new io.sentry.c_2(options.getLogger());
            span.f = baggageHeader;
        }

        // Entries are written only while the flag is set. Once it has been cleared at the end of
        // this block, the values written here stay as they are.
        if (baggageHeader.c) {
            k2_2 sentryScope = (k2_2) scope;
            p6.g_2 propagationContext = sentryScope.s;
            io.sentry.protocol.d0_2 scopeUser = sentryScope.d;
            io.sentry.protocol.t_2 scopeReplayId = sentryScope.t;
            baggageHeader.d(
                    "sentry-trace_id",
                    ((io.sentry.protocol.t_2) propagationContext.c).toString());
            baggageHeader.d(
                    "sentry-public_key", options.retrieveParsedDsn().b);
            baggageHeader.d("sentry-release", options.getRelease());
            baggageHeader.d("sentry-environment", options.getEnvironment());
            // The replay id is added only when it differs from the constant
            // io.sentry.protocol.t_2.b. Equal values leave the key unwritten.
            if (!io.sentry.protocol.t_2.b.equals(scopeReplayId)) {
                baggageHeader.d("sentry-replay_id", scopeReplayId.toString());
            }

            // With no user on the scope the segment is null. That null is still passed to d, just
            // as the three keys below pass null explicitly.
            String segment = scopeUser != null ? io.sentry.c_2.c(scopeUser) : null;
            baggageHeader.d("sentry-user_segment", segment);
            baggageHeader.d("sentry-transaction", null);
            baggageHeader.d("sentry-sample_rate", null);
            baggageHeader.d("sentry-sampled", null);
            // Clearing c here freezes the header, so a second call with the same span leaves every
            // entry above as it was.
            baggageHeader.c = false;
        }
    }

    /**
     * Uri and response headers play no part; the result is exactly what n() builds from the
     * captures.
     */
    @Override
    public z2.q_2[] c(Uri uri, Map responseHeaders) {
        return n();
    }

    /**
     * The options must be a SentryAndroidOptions at run time, or the cast throws before the plugin
     * method runs.
     */
    @Override
    public void d(e4_2 options) {
        SentryFlutterPlugin.c((SentryFlutterPlugin) this.first,
                (Map) this.second, (SentryAndroidOptions) options);
    }

    /**
     * Kind 26 builds one entry per track with the captured language string. Any other kind first
     * derives a pixel cap from the viewport and marks which tracks fit under it.
     */
    @Override
    public ja.u1_2 e(int rendererIndex, k7.c1_2 trackGroup, int[] formatSupport) {
        switch (this.kind) {
            case 26: {
                b8.i_2 parameters = (b8.i_2) this.first;
                String language = (String) this.second;
                n0_2 builder = q0_2.F();
                // formatSupport is indexed by trackIndex, so it needs at least trackGroup.a
                // entries or the loop throws ArrayIndexOutOfBoundsException.
                for (int trackIndex = 0; trackIndex < trackGroup.a; trackIndex++) {
                    builder.g(
                            new b8.l_2(
                                    rendererIndex,
                                    trackGroup,
                                    trackIndex,
                                    parameters,
                                    formatSupport[trackIndex],
                                    language
                            )
                    );
                }

                return builder.l();
            }
            default: {
                b8.i_2 parameters = (b8.i_2) this.first;
                int[] mixedMimeTypeSupports = (int[]) this.second;
                // Support is looked up per renderer, so rendererIndex must be within the captured
                // array.
                int mixedMimeTypeSupport = mixedMimeTypeSupports[rendererIndex];
                int viewportWidth = parameters.M;
                int viewportHeight = parameters.N;
                // MAX_VALUE means no cap. It stays that way when the viewport is unset or when no
                // track qualifies, and then every track counts as within the viewport below.
                int maxPixelsToRetain = Integer.MAX_VALUE;

                // Either side left at MAX_VALUE counts as an unconstrained viewport, and the whole
                // cap search is skipped.
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    for (int trackIndex = 0; trackIndex < trackGroup.a; trackIndex++) {
                        l6.d0_2 format = trackGroup.d[trackIndex];
                        int width = format.U;
                        // Tracks with an unknown or zero width or height are left out of the cap
                        // search entirely.
                        if (width > 0) {
                            int height = format.V;
                            if (height > 0) {
                                // The viewport may be rotated to match the video's orientation.
                                int maxWidth;
                                int maxHeight;
                                // The swap happens only when parameters.O is true and the video
                                // and viewport disagree on orientation. For example, a 1080x1920
                                // video with a 1920x1080 viewport gets a 1080 by 1920 box.
                                if (parameters.O && (width > height) != (viewportWidth > viewportHeight)) {
                                    maxWidth = viewportHeight;
                                    maxHeight = viewportWidth;
                                } else {
                                    maxWidth = viewportWidth;
                                    maxHeight = viewportHeight;
                                }

                                Point maxVideoSize;
                                // Fits the video's aspect into the box. If the video is relatively
                                // wider the width is pinned and the height scaled, otherwise the
                                // reverse. For a 1920x800 track in a 1280x720 box, 1920*720 >=
                                // 800*1280, so the size is 1280 by d8.a0_2.g(1024000, 1920).
                                if (width * maxHeight >= height * maxWidth) {
                                    maxVideoSize = new Point(maxWidth, d8.a0_2.g(height * maxWidth, width));
                                } else {
                                    maxVideoSize = new Point(d8.a0_2.g(width * maxHeight, height), maxHeight);
                                }

                                int pixelCount = width * height;
                                // A track qualifies when both sides reach 98 percent of the fitted
                                // size, and the smallest qualifying pixel count becomes the cap. A
                                // 1280x720 fit needs width at least 1254 and height at least 705,
                                // so a 1280x720 track sets the cap to 921600.
                                if (width >= (int) (maxVideoSize.x * 0.98F)
                                        && height >= (int) (maxVideoSize.y * 0.98F)
                                        && pixelCount < maxPixelsToRetain) {
                                    maxPixelsToRetain = pixelCount;
                                }
                            }
                        }
                    }
                }

                n0_2 builder = q0_2.F();
                for (int trackIndex = 0; trackIndex < trackGroup.a; trackIndex++) {
                    int pixelCount = trackGroup.d[trackIndex].b();
                    // With no cap every track passes. Otherwise a track passes only when its b()
                    // value is not -1 and does not exceed the cap, so under a cap of 921600 a
                    // track whose b() is 2073600 is marked outside.
                    boolean withinViewport =
                            maxPixelsToRetain == Integer.MAX_VALUE
                                    || (pixelCount != -1 && pixelCount <= maxPixelsToRetain);
                    // Tracks outside the viewport are still added, only with the flag false, so
                    // the list always has one entry per track.
                    builder.g(new b8.o_2(
                            rendererIndex, trackGroup, trackIndex,
                            parameters, formatSupport[trackIndex], mixedMimeTypeSupport,
                            withinViewport
                    ));
                }
                // One entry per track, in track order.
                return builder.l();
            }
        }
    }

    @Override
    public ja.u1_2 f(int rendererIndex, t0_2 trackGroup, int[] formatSupport) {
        // Same two paths as e for the other track-group type: kind 12 applies the viewport pixel
        // cap, and every other kind attaches the captured language string.
        switch (this.kind) {
            case 12: {
                u2.j_2 parameters = (u2.j_2) this.first;
                int[] mixedMimeTypeSupports = (int[]) this.second;
                int mixedMimeTypeSupport = mixedMimeTypeSupports[rendererIndex];
                int viewportWidth = parameters.i;
                int viewportHeight = parameters.j;
                int maxPixelsToRetain = Integer.MAX_VALUE;

                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    for (int trackIndex = 0; trackIndex < trackGroup.a; trackIndex++) {
                        androidx.media3.common.b_2 format = trackGroup.d[trackIndex];
                        int width = format.t;
                        if (width > 0) {
                            int height = format.u;
                            if (height > 0) {
                                // The viewport may be rotated to match the video's orientation.
                                int maxWidth;
                                int maxHeight;
                                // Same swap rule as in e, here switched by parameters.k and using
                                // viewport sides i and j.
                                if (parameters.k && (width > height) != (viewportWidth > viewportHeight)) {
                                    maxWidth = viewportHeight;
                                    maxHeight = viewportWidth;
                                } else {
                                    maxWidth = viewportWidth;
                                    maxHeight = viewportHeight;
                                }

                                Point maxVideoSize;
                                if (width * maxHeight >= height * maxWidth) {
                                    // Box fitting as in e, with x1.y_2.g doing the scaled division
                                    // for the side that is not pinned.
                                    maxVideoSize = new Point(maxWidth, x1.y_2.g(height * maxWidth, width));
                                } else {
                                    maxVideoSize = new Point(x1.y_2.g(width * maxHeight, height), maxHeight);
                                }

                                int pixelCount = width * height;
                                // The 98 percent rule and the smallest-count choice match e, so
                                // 1280x720 again needs at least 1254 by 705 to set a cap of
                                // 921600.
                                if (width >= (int) (maxVideoSize.x * 0.98F)
                                        && height >= (int) (maxVideoSize.y * 0.98F)
                                        && pixelCount < maxPixelsToRetain) {
                                    maxPixelsToRetain = pixelCount;
                                }
                            }
                        }
                    }
                }

                n0_2 trackSelections = q0_2.F();
                for (int trackIndex = 0; trackIndex < trackGroup.a; trackIndex++) {
                    int pixelCount = trackGroup.d[trackIndex].b();
                    // A b() value of -1 fails whenever a cap exists, but passes when no cap was
                    // found.
                    boolean withinViewport =
                            maxPixelsToRetain == Integer.MAX_VALUE
                                    || (pixelCount != -1 && pixelCount <= maxPixelsToRetain);
                    trackSelections.g(new u2.p_2(
                            rendererIndex, trackGroup, trackIndex,
                            parameters, formatSupport[trackIndex], mixedMimeTypeSupport,
                            withinViewport
                    ));
                }
                return trackSelections.l();
            }
            default: {
                u2.j_2 config = (u2.j_2) this.first;
                String language = (String) this.second;
                n0_2 trackSelectionBuilder = q0_2.F();
                // Each entry gets the captured language and its own formatSupport slot, so the
                // array must cover every track.
                for (int trackIndex = 0; trackIndex < trackGroup.a; trackIndex++) {
                    trackSelectionBuilder.g(
                            new u2.m_2(
                                    rendererIndex,
                                    trackGroup,
                                    trackIndex,
                                    config,
                                    formatSupport[trackIndex],
                                    language
                            )
                    );
                }

                return trackSelectionBuilder.l();
            }
        }
    }

    /**
     * Handles one batch for the media3-side player. It builds an event-time map, updates sessions,
     * then reports DRM type, error, track changes, network type and playback state in that order,
     * and ends with session release for event 1028.
     */
    @Override
    public void g(Object analyticsListener, u1.m_2 events) {
        AnalyticsCollector collector = (AnalyticsCollector) this.first;
        u1.o0_2 player = (u1.o0_2) this.second;
        AnalyticsListener listener = (AnalyticsListener) analyticsListener;
        SparseArray eventTimes = collector.e;
        SparseBooleanArray flags = events.a;
        // Looks up the collector's stored time for every flagged event. getClass on each acts as a
        // null check, so a flagged event with no stored time throws NullPointerException before
        // anything is reported.
        SparseArray eventTimesByEvent = new SparseArray<>(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            int event = events.a(i);
            EventTime eventTime = (EventTime) eventTimes.get(event);
            eventTime.getClass();
            eventTimesByEvent.append(event, eventTime);
        }

        MediaMetricsListener metricsListener = (MediaMetricsListener) listener;
        metricsListener.getClass();
        // An empty batch reports nothing at all, not even a network or state change.
        if (events.a.size() == 0) {
            return;
        }

        // Event 0 rebuilds sessions against the new timeline, event 11 goes to the manager's g
        // together with k, and every other event goes to f.
        for (int i = 0; i < events.a.size(); i++) {
            int event = events.a(i);
            EventTime eventTime = (EventTime) eventTimesByEvent.get(event);
            eventTime.getClass();
            if (event == 0) {
                PlaybackSessionManager sessionManager = metricsListener.b;
                synchronized (sessionManager) {
                    sessionManager.d.getClass();
                    // The new timeline is stored before the loop so each session is tested against
                    // both the previous and the new one.
                    s0_2 previousTimeline = sessionManager.e;
                    sessionManager.e = eventTime.b;
                    Iterator iterator = sessionManager.c.values().iterator();
                    while (iterator.hasNext()) {
                        SessionDescriptor session = (SessionDescriptor) iterator.next();
                        // A session is kept only when b(previous, new) is true and a(eventTime) is
                        // false. Otherwise it is removed, and if its e flag is set it is passed to
                        // the listener's d, after a(session) when it is the current session f.
                        if (session.b(previousTimeline, sessionManager.e) && !session.a(eventTime)) {
                            continue;
                        }
                        iterator.remove();
                        if (session.e) {
                            if (session.a.equals(sessionManager.f)) {
                                sessionManager.a(session);
                            }
                            SessionListener sessionListener = sessionManager.d;
                            String sessionId = session.a;
                            ((MediaMetricsListener) sessionListener).d(eventTime, sessionId);
                        }
                    }
                    // e(eventTime) runs after the loop, once the session map already reflects the
                    // new timeline.
                    sessionManager.e(eventTime);
                }
            } else if (event == 11) {
                metricsListener.b.g(eventTime, metricsListener.k);
            } else {
                metricsListener.b.f(eventTime);
            }
        }

        // One clock reading serves every report in the rest of the batch, so all of them carry the
        // same time.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (events.a.get(0)) {
            EventTime timelineEventTime = (EventTime) eventTimesByEvent.get(0);
            timelineEventTime.getClass();
            // Timeline data is pushed only when a metrics builder j exists; without one this step
            // is skipped.
            if (metricsListener.j != null) {
                metricsListener.c(timelineEventTime.b, timelineEventTime.d);
            }
        }

        if (events.a.get(2)) {
            if (metricsListener.j != null) {
                m0_2 exoPlayer = (m0_2) player;
                exoPlayer.I();
                DrmInitData drmInitData = null;
                // Scans track groups in order and, within each, only tracks whose e flag is set.
                // The labelled break stops at the first such format carrying DRM init data.
                ja.a_2 trackGroupListIterator = exoPlayer.d0.i.d.a.listIterator(0);
                trackGroupLoop:
                while (trackGroupListIterator.hasNext()) {
                    y0_2 trackGroup = (y0_2) trackGroupListIterator.next();
                    for (int trackId = 0; trackId < trackGroup.a; trackId++) {
                        if (trackGroup.e[trackId]) {
                            drmInitData = trackGroup.b.d[trackId].r;
                            if (drmInitData != null) {
                                break trackGroupLoop;
                            }
                        }
                    }
                }

                if (drmInitData != null) {
                    PlaybackMetrics.Builder builder = (PlaybackMetrics.Builder) metricsListener.j;
                    // Starts at OTHER and keeps that value if no scheme matches one of the three known
                    // UUIDs. The first matching scheme decides.
                    int drmType = PlaybackMetrics.DRM_TYPE_OTHER;
                    // For example, if the first scheme is unknown and the second matches the
                    // PlayReady constant, the loop continues past the first and stops with
                    // PLAY_READY.
                    loopDrmSchemes:
                    for (int drmIndex = 0; drmIndex < drmInitData.d; drmIndex++) {
                        UUID uuid = drmInitData.a[drmIndex].b;
                        if (uuid.equals(u1.h_2.d)) {
                            drmType = PlaybackMetrics.DRM_TYPE_WIDEVINE_L1;
                        } else if (uuid.equals(u1.h_2.e)) {
                            drmType = PlaybackMetrics.DRM_TYPE_PLAY_READY;
                        } else if (uuid.equals(u1.h_2.c)) {
                            drmType = PlaybackMetrics.DRM_TYPE_CLEARKEY;
                        } else {
                            continue;
                        }

                        break loopDrmSchemes;
                    }

                    // Written only when a selected track carried DRM data. Otherwise the builder
                    // is left without a DRM type for this batch.
                    b2.d0_2.j(builder, drmType);
                }
            }
        }

        // Event 1011 adds one to the z counter and nothing else.
        if (events.a.get(1011)) {
            metricsListener.z++;
        }

        // A pending error n is classified once into a code and sub-code, reported, and then
        // cleared, so the next batch does not report it again.
        u1.i0_2 playerError = metricsListener.n;
        if (playerError != null) {
            // v equal to 4 makes parse failures count as manifest errors rather than container
            // errors.
            boolean isManifestError = metricsListener.v == 4;
            int errorCode = playerError.a;
            u1.f0_2 errorInfo;
            // Code 1001 maps straight to ERROR_PLAYER_REMOTE without looking at the cause.
            if (errorCode == 1001) {
                errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_PLAYER_REMOTE, 0, 1);
            } else {
                boolean isRendererError;
                int rendererErrorType;
                // Only b2.o_2 errors carry a renderer flag and type K. Every other error keeps
                // false and 0, so the renderer branches below cannot match.
                if (playerError instanceof b2.o_2) {
                    b2.o_2 exoPlaybackError = (b2.o_2) playerError;
                    isRendererError = exoPlaybackError.c == 1;
                    rendererErrorType = exoPlaybackError.K;
                } else {
                    isRendererError = false;
                    rendererErrorType = 0;
                }
                // Every path except code 1001 needs a cause. getClass throws NullPointerException
                // when there is none.
                Throwable failureCause = playerError.getCause();
                failureCause.getClass();
                // IO causes are tested from specific to general: bad HTTP status, parse failures,
                // non-network IO, then network IO.
                if (failureCause instanceof IOException) {
                    if (failureCause instanceof z1.y_2) {
                        z1.y_2 responseCodeError = (z1.y_2) failureCause;
                        // The HTTP status code becomes the sub-code.
                        errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_IO_BAD_HTTP_STATUS, responseCodeError.d, 1);
                    } else if (failureCause instanceof z1.x_2 || failureCause instanceof u1.h0_2) {
                        errorInfo = new u1.f0_2(isManifestError ? PlaybackErrorEvent.ERROR_PARSING_MANIFEST_MALFORMED
                                : PlaybackErrorEvent.ERROR_PARSING_CONTAINER_MALFORMED, 0, 1);
                    } else {
                        // Causes that are neither z1.w_2 nor z1.e_2 take the non-network path.
                        // Those two go on to the connectivity check further down.
                        boolean isHttpError = failureCause instanceof z1.w_2;
                        if (!isHttpError && !(failureCause instanceof z1.e0_2)) {
                            // For non-network IO causes, code 1002 wins over the cause type.
                            if (errorCode == 1002) {
                                errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_PLAYER_BEHIND_LIVE_WINDOW, 0, 1);
                            } else if (failureCause instanceof g2.j_2) {
                                // A DRM failure needs its own cause, and getClass throws when that
                                // is null.
                                Throwable drmError = failureCause.getCause();
                                drmError.getClass();
                                int sdkInt = x1.y_2.a;
                                if (sdkInt >= 21 && drmError instanceof MediaDrm.MediaDrmStateException) {
                                    // The sub-code is x1.y_2.x of the diagnostic string, and w()
                                    // of that value picks the main code.
                                    int diagnosticCode = x1.y_2.x(
                                            ((MediaDrm.MediaDrmStateException) drmError).getDiagnosticInfo());
                                    int drmErrorCode;
                                    // The DRM state path and the crypto path map the same w()
                                    // results, 6002 to 6005, onto metric codes and fall back to
                                    // ERROR_DRM_SYSTEM_ERROR. Both tables must stay in step.
                                    switch (x1.y_2.w(diagnosticCode)) {
                                        case 6002:
                                            drmErrorCode = PlaybackErrorEvent.ERROR_DRM_PROVISIONING_FAILED;
                                            break;
                                        case 6003:
                                            drmErrorCode = PlaybackErrorEvent.ERROR_DRM_CONTENT_ERROR;
                                            break;
                                        case 6004:
                                            drmErrorCode = PlaybackErrorEvent.ERROR_DRM_LICENSE_ACQUISITION_FAILED;
                                            break;
                                        case 6005:
                                            drmErrorCode = PlaybackErrorEvent.ERROR_DRM_DISALLOWED_OPERATION;
                                            break;
                                        default:
                                            drmErrorCode = PlaybackErrorEvent.ERROR_DRM_SYSTEM_ERROR;
                                            break;
                                    }
                                    errorInfo = new u1.f0_2(drmErrorCode, diagnosticCode, 1);
                                } else if (sdkInt >= 23 && drmError instanceof MediaDrmResetException) {
                                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DRM_SYSTEM_ERROR, 0, 1);
                                } else if (drmError instanceof NotProvisionedException) {
                                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DRM_PROVISIONING_FAILED, 0, 1);
                                } else if (drmError instanceof DeniedByServerException) {
                                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DRM_DEVICE_REVOKED, 0, 1);
                                } else if (drmError instanceof g2.f0_2) {
                                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DRM_SCHEME_UNSUPPORTED, 0, 1);
                                } else if (drmError instanceof g2.f_2) {
                                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DRM_CONTENT_ERROR, 0, 1);
                                } else {
                                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DRM_OTHER, 0, 1);
                                }
                            } else if (failureCause instanceof z1.t_2
                                    && failureCause.getCause() instanceof FileNotFoundException) {
                                Throwable fileError = failureCause.getCause();
                                fileError.getClass();
                                Throwable errnoError = fileError.getCause();
                                // EACCES found two causes below the data-source error becomes a
                                // permission error. Any other errno, or a shorter chain, counts as
                                // file not found.
                                if (x1.y_2.a >= 21 && errnoError instanceof ErrnoException
                                        && ((ErrnoException) errnoError).errno == OsConstants.EACCES) {
                                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_IO_NO_PERMISSION, 0, 1);
                                } else {
                                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_IO_FILE_NOT_FOUND, 0, 1);
                                }
                            } else {
                                errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_IO_OTHER, 0, 1);
                            }
                        } else if (x1.q_2.f(metricsListener.a).g() == 1) {
                            errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_IO_NETWORK_UNAVAILABLE, 0, 1);
                        } else {
                            Throwable networkError = failureCause.getCause();
                            if (networkError instanceof UnknownHostException) {
                                errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_IO_DNS_FAILED, 0, 1);
                            } else if (networkError instanceof SocketTimeoutException) {
                                errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_IO_CONNECTION_TIMEOUT, 0, 1);
                            } else if (isHttpError && ((z1.w_2) failureCause).c == 1) {
                                errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_IO_NETWORK_CONNECTION_FAILED, 0, 1);
                            } else {
                                errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_IO_CONNECTION_CLOSED, 0, 1);
                            }
                        }
                    }
                } else if (isRendererError && (rendererErrorType == 0 || rendererErrorType == 1)) {
                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DECODING_FORMAT_UNSUPPORTED, 0, 1);
                } else if (isRendererError && rendererErrorType == 3) {
                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DECODING_FORMAT_EXCEEDS_CAPABILITIES, 0, 1);
                } else if (isRendererError && rendererErrorType == 2) {
                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DRM_SCHEME_UNSUPPORTED, 0, 1);
                } else if (failureCause instanceof k2.s_2) {
                    // The sub-code comes from the decoder error's d string through x1.y_2.x.
                    int diagnosticCode = x1.y_2.x(((k2.s_2) failureCause).d);
                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DECODER_INIT_FAILED, diagnosticCode, 1);
                } else if (failureCause instanceof k2.n_2) {
                    k2.n_2 decoderError = (k2.n_2) failureCause;
                    // Unlike the decoder-init case, the field a is used as the sub-code directly.
                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DECODING_FAILED, decoderError.a, 1);
                } else if (failureCause instanceof OutOfMemoryError) {
                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DECODING_FAILED, 0, 1);
                } else if (failureCause instanceof d2.t_2) {
                    d2.t_2 audioInitError = (d2.t_2) failureCause;
                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_AUDIO_TRACK_INIT_FAILED, audioInitError.a, 1);
                } else if (failureCause instanceof d2.v_2) {
                    d2.v_2 audioWriteError = (d2.v_2) failureCause;
                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_AUDIO_TRACK_WRITE_FAILED, audioWriteError.a, 1);
                } else if (failureCause instanceof MediaCodec.CryptoException) {
                    // The raw crypto error code is the sub-code, and w() of it chooses the main
                    // code through the same table as the DRM state path.
                    int cryptoErrorCode = ((MediaCodec.CryptoException) failureCause).getErrorCode();
                    int drmErrorCode;
                    switch (x1.y_2.w(cryptoErrorCode)) {
                        case 6002:
                            drmErrorCode = PlaybackErrorEvent.ERROR_DRM_PROVISIONING_FAILED;
                            break;
                        case 6003:
                            drmErrorCode = PlaybackErrorEvent.ERROR_DRM_CONTENT_ERROR;
                            break;
                        case 6004:
                            drmErrorCode = PlaybackErrorEvent.ERROR_DRM_LICENSE_ACQUISITION_FAILED;
                            break;
                        case 6005:
                            drmErrorCode = PlaybackErrorEvent.ERROR_DRM_DISALLOWED_OPERATION;
                            break;
                        default:
                            drmErrorCode = PlaybackErrorEvent.ERROR_DRM_SYSTEM_ERROR;
                            break;
                    }
                    errorInfo = new u1.f0_2(drmErrorCode, cryptoErrorCode, 1);
                } else {
                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_PLAYER_OTHER, 0, 1);
                }
            }

            // Time is measured from the listener's d base on the shared clock reading. The error
            // code, sub-code and original error object all go into the event.
            PlaybackErrorEvent errorEvent = MetricEventBuilders.playbackErrorEvent().setTimeSinceCreatedMillis(elapsedRealtime - metricsListener.d)
                    .setErrorCode(errorInfo.b).setSubErrorCode(errorInfo.c).setException(playerError).build();
            metricsListener.c.reportPlaybackErrorEvent(errorEvent);
            // A is set after any error report; a state change below sets it too.
            metricsListener.A = true;
            metricsListener.n = null;
        }

        // Track removals are checked only on event 2. If none of video, audio or text is present
        // at all, nothing is reported.
        if (events.a.get(2)) {
            m0_2 exoPlayer = (m0_2) player;
            exoPlayer.I();
            z0_2 tracks = exoPlayer.d0.i.d;
            // The results for 2, 1 and 3 drive the video, audio and text reports below
            // respectively.
            boolean hasVideo = tracks.a(2);
            boolean hasAudio = tracks.a(1);
            boolean hasText = tracks.a(3);
            if (hasVideo || hasAudio || hasText) {
                if (!hasVideo && !x1.y_2.a(metricsListener.r, null)) {
                    // Each missing type whose stored format fails the x1.y_2.a test against null
                    // is cleared and reported with a null format. The reason is 1 if that stored
                    // format was null and 0 otherwise.
                    int reason = metricsListener.r == null ? 1 : 0;
                    metricsListener.r = null;
                    metricsListener.e(TrackChangeEvent.TRACK_TYPE_VIDEO, elapsedRealtime, null, reason);
                }
                if (!hasAudio && !x1.y_2.a(metricsListener.s, null)) {
                    int reason = metricsListener.s == null ? 1 : 0;
                    metricsListener.s = null;
                    metricsListener.e(TrackChangeEvent.TRACK_TYPE_AUDIO, elapsedRealtime, null, reason);
                }
                if (!hasText && !x1.y_2.a(metricsListener.t, null)) {
                    int reason = metricsListener.t == null ? 1 : 0;
                    metricsListener.t = null;
                    metricsListener.e(TrackChangeEvent.TRACK_TYPE_TEXT, elapsedRealtime, null, reason);
                }
            }
        }

        // A pending video format is applied only once its u is known, not -1. Until then it stays
        // pending for a later batch, where invoke may fill it in.
        if (metricsListener.a(metricsListener.o)) {
            g0.d_2 pendingVideoFormat = metricsListener.o;
            androidx.media3.common.b_2 videoFormat = (androidx.media3.common.b_2) pendingVideoFormat.c;
            if (videoFormat.u != -1) {
                int reason = pendingVideoFormat.b;
                if (!x1.y_2.a(metricsListener.r, videoFormat)) {
                    // A first format with reason 0 is reported with reason 1. For example, r null
                    // and pending reason 0 give 1, while a later change keeps its own reason.
                    int changeReason = metricsListener.r == null && reason == 0 ? 1 : reason;
                    metricsListener.r = videoFormat;
                    metricsListener.e(TrackChangeEvent.TRACK_TYPE_VIDEO, elapsedRealtime, videoFormat, changeReason);
                }
                // Cleared even when the format matched r and no event was sent.
                metricsListener.o = null;
            }
        }

        // Audio and text pending formats skip the dimension wait and are cleared right after the
        // comparison.
        if (metricsListener.a(metricsListener.p)) {
            g0.d_2 pendingAudioFormat = metricsListener.p;
            androidx.media3.common.b_2 audioFormat = (androidx.media3.common.b_2) pendingAudioFormat.c;
            int reason = pendingAudioFormat.b;
            if (!x1.y_2.a(metricsListener.s, audioFormat)) {
                int changeReason = metricsListener.s == null && reason == 0 ? 1 : reason;
                metricsListener.s = audioFormat;
                metricsListener.e(TrackChangeEvent.TRACK_TYPE_AUDIO, elapsedRealtime, audioFormat, changeReason);
            }
            metricsListener.p = null;
        }

        if (metricsListener.a(metricsListener.q)) {
            g0.d_2 pendingTextFormat = metricsListener.q;
            androidx.media3.common.b_2 textFormat = (androidx.media3.common.b_2) pendingTextFormat.c;
            int reason = pendingTextFormat.b;
            if (!x1.y_2.a(metricsListener.t, textFormat)) {
                int changeReason = metricsListener.t == null && reason == 0 ? 1 : reason;
                metricsListener.t = textFormat;
                metricsListener.e(TrackChangeEvent.TRACK_TYPE_TEXT, elapsedRealtime, textFormat, changeReason);
            }
            metricsListener.q = null;
        }

        int networkType;
        // Maps the lookup's type numbers onto the metric's. Any value not listed, including 6 and
        // 8, becomes NETWORK_TYPE_OTHER.
        switch (x1.q_2.f(metricsListener.a).g()) {
            case 0:
                networkType = NetworkEvent.NETWORK_TYPE_UNKNOWN;
                break;
            case 1:
                networkType = NetworkEvent.NETWORK_TYPE_OFFLINE;
                break;
            case 2:
                networkType = NetworkEvent.NETWORK_TYPE_WIFI;
                break;
            case 3:
                networkType = NetworkEvent.NETWORK_TYPE_2G;
                break;
            case 4:
                networkType = NetworkEvent.NETWORK_TYPE_3G;
                break;
            case 5:
                networkType = NetworkEvent.NETWORK_TYPE_4G;
                break;
            case 7:
                networkType = NetworkEvent.NETWORK_TYPE_ETHERNET;
                break;
            case 9:
                networkType = NetworkEvent.NETWORK_TYPE_5G_SA;
                break;
            case 10:
                networkType = NetworkEvent.NETWORK_TYPE_5G_NSA;
                break;
            default:
                networkType = NetworkEvent.NETWORK_TYPE_OTHER;
                break;
        }

        // Sent only when the type differs from the last one stored in m, so repeated batches on
        // the same network stay silent.
        if (networkType != metricsListener.m) {
            metricsListener.m = networkType;
            NetworkEvent networkEvent = MetricEventBuilders.networkEvent().setNetworkType(networkType)
                    .setTimeSinceCreatedMillis(elapsedRealtime - metricsListener.d).build();
            metricsListener.c.reportNetworkEvent(networkEvent);
        }

        m0_2 exoPlayer = (m0_2) player;
        exoPlayer.I();
        // The seeking flag u is dropped whenever the player state is not 2.
        if (exoPlayer.d0.e != 2) {
            metricsListener.u = false;
        }
        exoPlayer.I();
        // w follows the player's f: it is cleared when f is null, set when event 10 arrives while
        // f is set, and otherwise left as it was.
        if (exoPlayer.d0.f == null) {
            metricsListener.w = false;
        } else if (events.a.get(10)) {
            metricsListener.w = true;
        }
        exoPlayer.I();
        int playbackState = exoPlayer.d0.e;
        int state;
        // Priority order: seeking, then failed, then ended, then buffering, then ready, then
        // stopped. Any other state keeps the previous value.
        if (metricsListener.u) {
            state = PlaybackStateEvent.STATE_SEEKING;
        } else if (metricsListener.w) {
            state = PlaybackStateEvent.STATE_FAILED;
        } else if (playbackState == 4) {
            state = PlaybackStateEvent.STATE_ENDED;
        } else if (playbackState == 2) {
            int currentState = metricsListener.l;
            // A previous state of NOT_STARTED, JOINING_FOREGROUND or STOPPED keeps JOINING_FOREGROUND
            // whatever n() returns.
            if (currentState == PlaybackStateEvent.STATE_NOT_STARTED || currentState == PlaybackStateEvent.STATE_JOINING_FOREGROUND
                    || currentState == PlaybackStateEvent.STATE_STOPPED) {
                state = PlaybackStateEvent.STATE_JOINING_FOREGROUND;
            } else if (!exoPlayer.n()) {
                state = PlaybackStateEvent.STATE_PAUSED_BUFFERING;
            } else {
                exoPlayer.I();
                // d0.n nonzero turns buffering while playing into suppressed buffering.
                state = exoPlayer.d0.n == 0 ? PlaybackStateEvent.STATE_BUFFERING
                        : PlaybackStateEvent.STATE_SUPPRESSED_BUFFERING;
            }
        } else if (playbackState == 3) {
            if (exoPlayer.n()) {
                exoPlayer.I();
                // While playing, a nonzero n reports SUPPRESSED instead of PLAYING.
                state = exoPlayer.d0.n != 0 ? PlaybackStateEvent.STATE_SUPPRESSED : PlaybackStateEvent.STATE_PLAYING;
            } else {
                state = PlaybackStateEvent.STATE_PAUSED;
            }
        } else if (playbackState == 1 && metricsListener.l != PlaybackStateEvent.STATE_NOT_STARTED) {
            state = PlaybackStateEvent.STATE_STOPPED;
        } else {
            state = metricsListener.l;
        }

        // A report is sent only on a real change, so a batch that keeps the same state sends
        // nothing.
        if (metricsListener.l != state) {
            metricsListener.l = state;
            metricsListener.A = true;
            PlaybackStateEvent stateEvent = MetricEventBuilders.playbackStateEvent().setState(metricsListener.l)
                    .setTimeSinceCreatedMillis(elapsedRealtime - metricsListener.d).build();
            metricsListener.c.reportPlaybackStateEvent(stateEvent);
        }

        // Release for event 1028 runs last, after all the reports above, through the manager's b
        // with that event's time.
        if (events.a.get(1028)) {
            PlaybackSessionManager sessionManager = metricsListener.b;
            EventTime releaseEventTime = (EventTime) eventTimesByEvent.get(1028);
            releaseEventTime.getClass();
            sessionManager.b(releaseEventTime);
        }
    }

    /**
     * Kind 3 runs LRU collection, kind 4 checks bundle metadata, kind 5 looks up a stored name,
     * and any other kind applies an acknowledged write batch.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 3: {
                hc.n_2 localStore = (hc.n_2) this.first;
                hc.t_2 garbageCollector = (hc.t_2) this.second;
                SparseArray activeTargets = localStore.k;
                p3.f_2 params = garbageCollector.b;
                long upperBound = -1L;
                hc.r_2 results;
                // A threshold b of -1 turns collection off and returns an empty result.
                if (params.b == -1L) {
                    xb.b_2.s(1, "LruGarbageCollector", "Garbage collection skipped; disabled");
                    results = new hc.r_2();
                } else {
                    hc.p_2 delegate = garbageCollector.a;
                    long cacheSize = delegate.y();
                    // A cache smaller than the threshold also returns an empty result, with the
                    // measured size in the log.
                    if (cacheSize < params.b) {
                        xb.b_2.s(1, "LruGarbageCollector", "Garbage collection skipped; Cache size " + cacheSize
                                + " is lower than threshold " + params.b);
                        results = new hc.r_2();
                    } else {
                        long startTs = System.currentTimeMillis();
                        // The count is params.a divided by 100 times p(), truncated to int. For
                        // example, a of 10 and p() of 5000 give 500, which is then capped to c.
                        int sequenceNumbers = (int) (params.a / 100.0F * delegate.p());
                        if (sequenceNumbers > params.c) {
                            xb.b_2.s(1, "LruGarbageCollector", "Capping sequence numbers to collect down to the maximum of "
                                    + params.c + " from " + sequenceNumbers);
                            sequenceNumbers = params.c;
                        }

                        long countedTargetsTs = System.currentTimeMillis();
                        // With nothing to collect, upperBound stays -1 and is still passed to both
                        // removal steps below.
                        if (sequenceNumbers != 0) {
                            hc.s_2 collector = new hc.s_2(sequenceNumbers);
                            delegate.c(new hc.q_2(collector, 0));
                            delegate.v(new hc.q_2(collector, 1));
                            // Both scans feed the same collector, and the head of its queue after
                            // both becomes the bound.
                            upperBound = (Long) collector.a.peek();
                        }

                        long foundUpperBoundTs = System.currentTimeMillis();
                        // Targets are removed before documents, and each step is timed separately
                        // for the log.
                        int targetsRemoved = delegate.a(upperBound, activeTargets);
                        long removedTargetsTs = System.currentTimeMillis();
                        int documentsRemoved = delegate.t(upperBound);
                        long removedDocumentsTs = System.currentTimeMillis();
                        // The long timing message is built only when M() is true.
                        if (xb.b_2.M()) {
                            Locale locale = Locale.ROOT;
                            String log = "LRU Garbage Collection:\n\tCounted targets in " + (countedTargetsTs - startTs) + "ms\n"
                                    + String.format(locale, "\tDetermined least recently used %d sequence numbers in %dms\n",
                                    Integer.valueOf(sequenceNumbers), Long.valueOf(foundUpperBoundTs - countedTargetsTs))
                                    + String.format(locale, "\tRemoved %d targets in %dms\n",
                                    Integer.valueOf(targetsRemoved), Long.valueOf(removedTargetsTs - foundUpperBoundTs))
                                    + String.format(locale, "\tRemoved %d documents in %dms\n",
                                    Integer.valueOf(documentsRemoved), Long.valueOf(removedDocumentsTs - removedTargetsTs))
                                    + String.format(locale, "Total Duration: %dms",
                                    Long.valueOf(removedDocumentsTs - startTs));
                            xb.b_2.s(1, "LruGarbageCollector", log);
                        }

                        // Reports the computed count together with both removal totals.
                        results = new hc.r_2(true, sequenceNumbers, targetsRemoved, documentsRemoved);
                    }
                }

                return results;
            }
            case 4: {
                hc.n_2 localStore = (hc.n_2) this.first;
                ec.e_2 bundleMetadata = (ec.e_2) this.second;
                localStore.getClass();
                ec.e_2 cachedMetadata = localStore.j.a(bundleMetadata.a);
                // True only when cached metadata exists under the same a and its c compares at
                // least equal, via a(), to the incoming c. A missing entry gives false.
                return cachedMetadata != null && cachedMetadata.c.a(bundleMetadata.c) >= 0;
            }
            case 5: {
                hc.n_2 localStore = (hc.n_2) this.first;
                String name = (String) this.second;
                // Returns whatever the store's d gives for the name, with no further handling.
                return localStore.j.d(name);
            }
            default: {
                hc.n_2 localStore = (hc.n_2) this.first;
                p6.g_2 batchResult = (p6.g_2) this.second;
                localStore.getClass();
                jc.i_2 batch = (jc.i_2) batchResult.c;
                // Hands the batch and its b to the store's c first, before any document is
                // touched.
                localStore.c.b(batch, (com.google.protobuf.m_2) batchResult.b);

                jc.i_2 mutationBatch = (jc.i_2) batchResult.c;
                for (ic.i_2 key : (HashSet<ic.i_2>) mutationBatch.b()) {
                    hc.g0_2 documentCache = localStore.e;
                    ic.m_2 document = documentCache.c(key);
                    // Every key of the batch must have an acknowledged version, and U is called
                    // with that check and its message.
                    ic.p_2 ackVersion = (ic.p_2) ((mb.d_2) batchResult.f).y(key);
                    s9.f_2.U("docVersions should contain every doc in the write.", ackVersion != null);
                    // Only documents whose stored version is older than the ack, where a() < 0,
                    // get the results applied. Newer or equal versions are left as they are.
                    if (document.d.a(ackVersion) < 0) {
                        List mutations = mutationBatch.d;
                        int size = mutations.size();
                        List mutationResults = (List) batchResult.e;
                        // Mutations and results are paired by index, so both lists must have the
                        // same length.
                        s9.f_2.U("Mismatch between mutations length (%d) and results length (%d)",
                                mutationResults.size() == size, size, mutationResults.size());
                        // Applies each mutation of the batch aimed at this document, in batch
                        // order, with the result at the same index.
                        for (int i = 0; i < size; i++) {
                            jc.h_2 mutation = (jc.h_2) mutations.get(i);
                            if (mutation.a.equals(document.b)) {
                                mutation.b(document, (jc.j_2) mutationResults.get(i));
                            }
                        }

                        // The updated document is saved with batchResult.d unless
                        // s.h_2.b(document.c, 1) holds.
                        if (!s.h_2.b(document.c, 1)) {
                            documentCache.j(document, (ic.p_2) batchResult.d);
                        }
                    }
                }

                // The batch is handed to f and a() is called on c before d.u receives the batch's
                // a, keeping that order.
                localStore.c.f(mutationBatch);
                localStore.c.a();
                localStore.d.u(((jc.i_2) batchResult.c).a);
                hc.i_2 localDocuments = localStore.f;
                HashSet changedKeys = new HashSet<>();
                // A key is collected when the result at index i has a non-empty b, and it is taken
                // from mutation i of the same batch.
                for (int i = 0; i < ((List) batchResult.e).size(); i++) {
                    if (!((jc.j_2) ((List) batchResult.e).get(i)).b.isEmpty()) {
                        changedKeys.add(((jc.h_2) ((jc.i_2) batchResult.c).d.get(i)).a);
                    }
                }

                // The collected keys go through a.o and then g on the local documents, before the
                // batch's keys are read back through f.b.
                localDocuments.g(localDocuments.a.o(changedKeys));
                return localStore.f.b(batch.b());
            }
        }
    }

    /**
     * Each branch clears its scope through a() only when the finished transaction is the very
     * object it captured. The test compares identity, not equality.
     */
    public void h(io.sentry.t0_2 transaction) {
        switch (this.kind) {
            case 14: {
                n4_2 tracer = (n4_2) this.first;
                o0_2 scope = (o0_2) this.second;
                tracer.getClass();
                if (transaction == tracer) {
                    ((k2_2) scope).a();
                }

                return;
            }
            case 16: {
                io.sentry.t0_2 localSpan = (io.sentry.t0_2) this.first;
                o0_2 scope = (o0_2) this.second;
                if (transaction == localSpan) {
                    ((k2_2) scope).a();
                }

                return;
            }
            default: {
                io.sentry.android.core.internal.gestures.f_2 listener = (io.sentry.android.core.internal.gestures.f_2)
                        this.first;
                o0_2 scope = (o0_2) this.second;
                // The gestures branch compares against the listener's e field rather than a
                // captured span.
                if (transaction == listener.e) {
                    ((k2_2) scope).a();
                }
            }
        }
    }

    /**
     * Ignores the flag and returns this same instance, like a() above.
     */
    @Override
    public z2.t_2 i(boolean evt) {
        return this;
    }

    /**
     * Kind 0 and the default fill missing dimensions into a pending video format. Kinds 1 to 10
     * and 15 to 24 shown below only null-check the event and return.
     */
    @Override
    public void invoke(Object event) {
        switch (this.kind) {
            case 0: {
                u1.c1_2 change = (u1.c1_2) this.second;
                MediaMetricsListener metricsListener = (MediaMetricsListener) event;
                g0.d_2 pendingFormat = metricsListener.o;
                // Only a pending format whose u is still -1 is rebuilt, with width and height from
                // the captured change. Its reason and string d are kept, so g can later report it.
                if (pendingFormat != null) {
                    androidx.media3.common.b_2 initialFormat = (androidx.media3.common.b_2)
                            pendingFormat.c;
                    if (initialFormat.u == -1) {
                        u1.n_2 initialFormatBuilder = initialFormat.a();
                        initialFormatBuilder.s = change.a;
                        initialFormatBuilder.t = change.b;
                        androidx.media3.common.b_2 newFormat = new androidx.media3.common.b_2(initialFormatBuilder);
                        metricsListener.o = new g0.d_2(newFormat,
                                pendingFormat.b,
                                (String) pendingFormat.d, 1);
                    }
                }

                int width = change.a;
                return;
            }
            // These kinds do nothing but a getClass null check on the event, which throws if it is
            // null.
            case 1:
                ((AnalyticsListener) event).getClass();
                return;
            case 2:
                ((AnalyticsListener) event).getClass();
                return;
            case 3:
                ((AnalyticsListener) event).getClass();
                return;
            case 4:
                ((AnalyticsListener) event).getClass();
                return;
            case 6:
                ((AnalyticsListener) event).getClass();
                return;
            case 7:
                ((AnalyticsListener) event).getClass();
                return;
            case 8:
                ((AnalyticsListener) event).getClass();
                return;
            case 9:
                ((AnalyticsListener) event).getClass();
                return;
            case 10:
                ((AnalyticsListener) event).getClass();
                return;
            case 15:
                ((m6.c_2) event).getClass();
                return;
            case 16:
                ((m6.c_2) event).getClass();
                return;
            case 17:
                ((m6.c_2) event).getClass();
                return;
            case 19:
                ((m6.c_2) event).getClass();
                return;
            case 20:
                ((m6.c_2) event).getClass();
                return;
            case 21:
                ((m6.c_2) event).getClass();
                return;
            case 22:
                ((m6.c_2) event).getClass();
                return;
            case 23:
                ((m6.c_2) event).getClass();
                return;
            case 24:
                ((m6.c_2) event).getClass();
                return;
            default: {
                e8.p_2 videoSize = (e8.p_2) this.second;
                m6.w_2 metricsListener = (m6.w_2) event;
                g0.d_2 pendingFormat = metricsListener.o;
                // Same fill as kind 0 for the other player stack, here using V as the
                // unknown-height test and p and q for the size.
                if (pendingFormat != null) {
                    l6.d0_2 format = (l6.d0_2) pendingFormat.c;
                    if (format.V == -1) {
                        Format$Builder formatBuilder = format.a();
                        formatBuilder.p = videoSize.a;
                        formatBuilder.q = videoSize.b;
                        l6.d0_2 newFormat = new l6.d0_2(formatBuilder);
                        metricsListener.o = new g0.d_2(newFormat, pendingFormat.b, (String) pendingFormat.d, 10);
                    }
                }

                int width = videoSize.a;
                return;
            }
        }
    }

    @Override
    public Object j() {
        // The captured owner is only null-checked.
        qe.r_2 owner = (qe.r_2) this.first;
        i1_2 reader = (i1_2) this.second;
        owner.getClass();
        // Tries each numeric reading in turn until one succeeds.
        Number amount;
        // If both R() and N() throw, the exception from U() escapes to the caller.
        try {
            amount = reader.R();
        } catch (Exception e) {
            try {
                amount = reader.N();
            } catch (Exception e2) {
                amount = reader.U();
            }
        }
        return amount;
    }

    @Override
    public void k(o0_2 continuous) {
        // Kind 13 copies scope values out, kind 18 binds a transaction to the scope, and any other
        // kind forwards to the plugin.
        switch (this.kind) {
            case 13: {
                AtomicReference userReference = (AtomicReference) this.first;
                AtomicReference replayIdReference = (AtomicReference) this.second;
                k2_2 scope = (k2_2) continuous;
                // The scope's d and t are copied into the two references so the caller can read
                // them after this callback returns.
                userReference.set(scope.d);
                replayIdReference.set(scope.t);
                return;
            }
            case 18: {
                io.sentry.android.core.internal.gestures.f_2 gestureListener =
                        (io.sentry.android.core.internal.gestures.f_2) this.first;
                io.sentry.t0_2 transaction = (io.sentry.t0_2) this.second;
                gestureListener.getClass();
                k2_2 scope = (k2_2) continuous;
                // The check and the binding both happen under the scope's o lock, so two binders
                // cannot both see an empty b. The loser only logs at DEBUG.
                synchronized (scope.o) {
                    if (scope.b == null) {
                        ((k2_2) continuous).c(transaction);
                    } else {
                        gestureListener.c.getLogger().i(o3_2.DEBUG,
                                "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                                transaction.getName());
                    }
                }
                return;
            }
            default:
                SentryFlutterPlugin.b((String) this.first, (xd.q_2) this.second, continuous);
        }
    }

    /**
     * Same pipeline as g for the other player stack, with these differences: released sessions
     * clear f directly, error info uses 3 as its last argument, some DRM and crypto checks add
     * SDK-level guards, and STOPPED does not force JOINING_FOREGROUND.
     */
    @Override
    public void l(Object analyticsListener, d8.f_2 events) {
        m6.s_2 collector = (m6.s_2) this.first;
        h1_2 player = (h1_2) this.second;
        m6.c_2 listener = (m6.c_2) analyticsListener;
        SparseArray eventTimes = collector.e;
        SparseBooleanArray flags = events.a;
        // As in g, a flagged event with no stored time throws at getClass before any report.
        SparseArray eventTimesByEvent = new SparseArray<>(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            int event = events.a(i);
            m6.b_2 eventTime = (m6.b_2) eventTimes.get(event);
            eventTime.getClass();
            eventTimesByEvent.append(event, eventTime);
        }

        m6.w_2 metricsListener = (m6.w_2) listener;
        metricsListener.getClass();
        if (events.a.size() == 0) {
            return;
        }

        for (int i = 0; i < events.a.size(); i++) {
            int event = events.a(i);
            m6.b_2 eventTime = (m6.b_2) eventTimesByEvent.get(event);
            eventTime.getClass();
            if (event == 0) {
                m6.u_2 sessionManager = metricsListener.b;
                synchronized (sessionManager) {
                    sessionManager.d.getClass();
                    v1_2 previousTimeline = sessionManager.e;
                    sessionManager.e = eventTime.b;
                    Iterator iterator = sessionManager.c.values().iterator();
                    while (iterator.hasNext()) {
                        m6.t_2 session = (m6.t_2) iterator.next();
                        // A session is kept under the same rule as in g. If it was the current
                        // one, f is simply set to null instead of being passed to a().
                        if (session.b(previousTimeline, sessionManager.e) && !session.a(eventTime)) {
                            continue;
                        }
                        iterator.remove();
                        if (session.e) {
                            if (session.a.equals(sessionManager.f)) {
                                sessionManager.f = null;
                            }
                            m6.x_2 sessionListener = sessionManager.d;
                            String sessionId = session.a;
                            ((m6.w_2) sessionListener).d(eventTime, sessionId);
                        }
                    }
                    sessionManager.d(eventTime);
                }
            } else if (event == 11) {
                metricsListener.b.f(eventTime, metricsListener.k);
            } else {
                metricsListener.b.e(eventTime);
            }
        }

        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (events.a.get(0)) {
            m6.b_2 timelineEventTime = (m6.b_2) eventTimesByEvent.get(0);
            timelineEventTime.getClass();
            if (metricsListener.j != null) {
                metricsListener.c(timelineEventTime.b, timelineEventTime.d);
            }
        }

        // The builder check is folded into one condition here. The scan still stops at the first
        // selected track carrying DRM init data.
        if (events.a.get(2) && metricsListener.j != null) {
            l6.w_2 exoPlayer = (l6.w_2) player;
            exoPlayer.G();
            com.google.android.exoplayer2.drm.DrmInitData drmInitData = null;
            ja.a_2 trackGroupListIterator = exoPlayer.b0.i.d.a.listIterator(0);
            trackGroupLoop:
            while (trackGroupListIterator.hasNext()) {
                w1_2 trackGroup = (w1_2) trackGroupListIterator.next();
                for (int trackId = 0; trackId < trackGroup.a; trackId++) {
                    if (trackGroup.e[trackId]) {
                        drmInitData = trackGroup.b.d[trackId].S;
                        if (drmInitData != null) {
                            break trackGroupLoop;
                        }
                    }
                }
            }

            if (drmInitData != null) {
                PlaybackMetrics.Builder builder = metricsListener.j;
                // Starts at OTHER, and the first scheme that matches one of the three constants
                // decides.
                int drmType = PlaybackMetrics.DRM_TYPE_OTHER;
                loopDrmSchemes:
                for (int drmIndex = 0; drmIndex < drmInitData.d; drmIndex++) {
                    UUID uuid = drmInitData.a[drmIndex].b;
                    if (uuid.equals(l6.h_2.d)) {
                        drmType = PlaybackMetrics.DRM_TYPE_WIDEVINE_L1;
                    } else if (uuid.equals(l6.h_2.e)) {
                        drmType = PlaybackMetrics.DRM_TYPE_PLAY_READY;
                    } else if (uuid.equals(l6.h_2.c)) {
                        drmType = PlaybackMetrics.DRM_TYPE_CLEARKEY;
                    } else {
                        continue;
                    }

                    break loopDrmSchemes;
                }

                b2.d0_2.j(builder, drmType);
            }
        }

        if (events.a.get(1011)) {
            metricsListener.z++;
        }

        a1_2 playerError = metricsListener.n;
        if (playerError != null) {
            boolean isManifestError = metricsListener.v == 4;
            int errorCode = playerError.a;
            u1.f0_2 errorInfo;
            // Code 1001 again skips the cause, here with 3 as the last argument.
            if (errorCode == 1001) {
                errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_PLAYER_REMOTE, 0, 3);
            } else {
                boolean isRendererError;
                int rendererErrorType;
                if (playerError instanceof l6.n_2) {
                    l6.n_2 exoPlaybackError = (l6.n_2) playerError;
                    isRendererError = exoPlaybackError.c == 1;
                    rendererErrorType = exoPlaybackError.K;
                } else {
                    isRendererError = false;
                    rendererErrorType = 0;
                }
                Throwable failureCause = playerError.getCause();
                failureCause.getClass();
                if (failureCause instanceof IOException) {
                    if (failureCause instanceof c8.b0_2) {
                        c8.b0_2 responseCodeError = (c8.b0_2) failureCause;
                        errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_IO_BAD_HTTP_STATUS, responseCodeError.d, 3);
                    } else if (failureCause instanceof c8.a0_2 || failureCause instanceof l6.y0_2) {
                        errorInfo = new u1.f0_2(isManifestError ? PlaybackErrorEvent.ERROR_PARSING_MANIFEST_MALFORMED
                                : PlaybackErrorEvent.ERROR_PARSING_CONTAINER_MALFORMED, 0, 3);
                    } else {
                        boolean isHttpError = failureCause instanceof c8.z_2;
                        // Causes that are neither c8.z_2 nor c8.s0_2 take the non-network path, as
                        // in g.
                        if (!isHttpError && !(failureCause instanceof c8.s0_2)) {
                            if (errorCode == 1002) {
                                errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_PLAYER_BEHIND_LIVE_WINDOW, 0, 3);
                            } else if (failureCause instanceof p6.h_2) {
                                Throwable drmError = failureCause.getCause();
                                drmError.getClass();
                                int sdkInt = d8.a0_2.a;
                                if (sdkInt >= 21 && drmError instanceof MediaDrm.MediaDrmStateException) {
                                    int diagnosticCode = d8.a0_2.s(
                                            ((MediaDrm.MediaDrmStateException) drmError).getDiagnosticInfo());
                                    int drmErrorCode;
                                    // Same four-way table as in g, applied to d8.a0_2.r of the
                                    // diagnostic code.
                                    switch (d8.a0_2.r(diagnosticCode)) {
                                        case 6002:
                                            drmErrorCode = PlaybackErrorEvent.ERROR_DRM_PROVISIONING_FAILED;
                                            break;
                                        case 6003:
                                            drmErrorCode = PlaybackErrorEvent.ERROR_DRM_CONTENT_ERROR;
                                            break;
                                        case 6004:
                                            drmErrorCode = PlaybackErrorEvent.ERROR_DRM_LICENSE_ACQUISITION_FAILED;
                                            break;
                                        case 6005:
                                            drmErrorCode = PlaybackErrorEvent.ERROR_DRM_DISALLOWED_OPERATION;
                                            break;
                                        default:
                                            drmErrorCode = PlaybackErrorEvent.ERROR_DRM_SYSTEM_ERROR;
                                            break;
                                    }
                                    errorInfo = new u1.f0_2(drmErrorCode, diagnosticCode, 3);
                                } else if (sdkInt >= 23 && drmError instanceof MediaDrmResetException) {
                                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DRM_SYSTEM_ERROR, 0, 3);
                                } else if (sdkInt >= 18 && drmError instanceof NotProvisionedException) {
                                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DRM_PROVISIONING_FAILED, 0, 3);
                                } else if (sdkInt >= 18 && drmError instanceof DeniedByServerException) {
                                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DRM_DEVICE_REVOKED, 0, 3);
                                } else if (drmError instanceof p6.z_2) {
                                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DRM_SCHEME_UNSUPPORTED, 0, 3);
                                } else if (drmError instanceof p6.e_2) {
                                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DRM_CONTENT_ERROR, 0, 3);
                                } else {
                                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DRM_OTHER, 0, 3);
                                }
                            } else if (failureCause instanceof c8.w_2
                                    && failureCause.getCause() instanceof FileNotFoundException) {
                                Throwable fileError = failureCause.getCause();
                                fileError.getClass();
                                Throwable errnoError = fileError.getCause();
                                if (d8.a0_2.a >= 21 && errnoError instanceof ErrnoException
                                        && ((ErrnoException) errnoError).errno == OsConstants.EACCES) {
                                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_IO_NO_PERMISSION, 0, 3);
                                } else {
                                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_IO_FILE_NOT_FOUND, 0, 3);
                                }
                            } else {
                                errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_IO_OTHER, 0, 3);
                            }
                        } else if (d8.r_2.d(metricsListener.a).e() == 1) {
                            errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_IO_NETWORK_UNAVAILABLE, 0, 3);
                        } else {
                            Throwable networkError = failureCause.getCause();
                            if (networkError instanceof UnknownHostException) {
                                errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_IO_DNS_FAILED, 0, 3);
                            } else if (networkError instanceof SocketTimeoutException) {
                                errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_IO_CONNECTION_TIMEOUT, 0, 3);
                            } else if (isHttpError && ((c8.z_2) failureCause).c == 1) {
                                errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_IO_NETWORK_CONNECTION_FAILED, 0, 3);
                            } else {
                                errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_IO_CONNECTION_CLOSED, 0, 3);
                            }
                        }
                    }
                } else if (isRendererError && (rendererErrorType == 0 || rendererErrorType == 1)) {
                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DECODING_FORMAT_UNSUPPORTED, 0, 3);
                } else if (isRendererError && rendererErrorType == 3) {
                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DECODING_FORMAT_EXCEEDS_CAPABILITIES, 0, 3);
                } else if (isRendererError && rendererErrorType == 2) {
                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DRM_SCHEME_UNSUPPORTED, 0, 3);
                } else if (failureCause instanceof c7.m_2) {
                    int diagnosticCode = d8.a0_2.s(((c7.m_2) failureCause).d);
                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DECODER_INIT_FAILED, diagnosticCode, 3);
                } else if (failureCause instanceof c7.j_2) {
                    // Unlike g, the decoding-failure sub-code goes through d8.a0_2.s.
                    int diagnosticCode = d8.a0_2.s(((c7.j_2) failureCause).a);
                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DECODING_FAILED, diagnosticCode, 3);
                } else if (failureCause instanceof OutOfMemoryError) {
                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_DECODING_FAILED, 0, 3);
                } else if (failureCause instanceof n6.m_2) {
                    n6.m_2 audioInitError = (n6.m_2) failureCause;
                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_AUDIO_TRACK_INIT_FAILED, audioInitError.a, 3);
                } else if (failureCause instanceof n6.n_2) {
                    n6.n_2 audioWriteError = (n6.n_2) failureCause;
                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_AUDIO_TRACK_WRITE_FAILED, audioWriteError.a, 3);
                } else if (d8.a0_2.a >= 16 && failureCause instanceof MediaCodec.CryptoException) {
                    int cryptoErrorCode = ((MediaCodec.CryptoException) failureCause).getErrorCode();
                    int drmErrorCode;
                    switch (d8.a0_2.r(cryptoErrorCode)) {
                        case 6002:
                            drmErrorCode = PlaybackErrorEvent.ERROR_DRM_PROVISIONING_FAILED;
                            break;
                        case 6003:
                            drmErrorCode = PlaybackErrorEvent.ERROR_DRM_CONTENT_ERROR;
                            break;
                        case 6004:
                            drmErrorCode = PlaybackErrorEvent.ERROR_DRM_LICENSE_ACQUISITION_FAILED;
                            break;
                        case 6005:
                            drmErrorCode = PlaybackErrorEvent.ERROR_DRM_DISALLOWED_OPERATION;
                            break;
                        default:
                            drmErrorCode = PlaybackErrorEvent.ERROR_DRM_SYSTEM_ERROR;
                            break;
                    }
                    errorInfo = new u1.f0_2(drmErrorCode, cryptoErrorCode, 3);
                } else {
                    errorInfo = new u1.f0_2(PlaybackErrorEvent.ERROR_PLAYER_OTHER, 0, 3);
                }
            }

            PlaybackErrorEvent errorEvent = MetricEventBuilders.playbackErrorEvent().setTimeSinceCreatedMillis(elapsedRealtime - metricsListener.d)
                    .setErrorCode(errorInfo.b).setSubErrorCode(errorInfo.c).setException(playerError).build();
            metricsListener.c.reportPlaybackErrorEvent(errorEvent);
            metricsListener.A = true;
            metricsListener.n = null;
        }

        if (events.a.get(2)) {
            l6.w_2 exoPlayer = (l6.w_2) player;
            exoPlayer.G();
            // The track queries use b here instead of a, with the same 2, 1 and 3 arguments.
            x1_2 tracks = exoPlayer.b0.i.d;
            boolean hasVideo = tracks.b(2);
            boolean hasAudio = tracks.b(1);
            boolean hasText = tracks.b(3);
            if (hasVideo || hasAudio || hasText) {
                if (!hasVideo && !d8.a0_2.a(metricsListener.r, null)) {
                    int reason = metricsListener.r == null ? 1 : 0;
                    metricsListener.r = null;
                    metricsListener.e(TrackChangeEvent.TRACK_TYPE_VIDEO, elapsedRealtime, null, reason);
                }
                if (!hasAudio && !d8.a0_2.a(metricsListener.s, null)) {
                    int reason = metricsListener.s == null ? 1 : 0;
                    metricsListener.s = null;
                    metricsListener.e(TrackChangeEvent.TRACK_TYPE_AUDIO, elapsedRealtime, null, reason);
                }
                if (!hasText && !d8.a0_2.a(metricsListener.t, null)) {
                    int reason = metricsListener.t == null ? 1 : 0;
                    metricsListener.t = null;
                    metricsListener.e(TrackChangeEvent.TRACK_TYPE_TEXT, elapsedRealtime, null, reason);
                }
            }
        }

        if (metricsListener.a(metricsListener.o)) {
            g0.d_2 pendingVideoFormat = metricsListener.o;
            l6.d0_2 videoFormat = (l6.d0_2) pendingVideoFormat.c;
            // A pending video format waits while V is -1, the same rule as u in g.
            if (videoFormat.V != -1) {
                int reason = pendingVideoFormat.b;
                if (!d8.a0_2.a(metricsListener.r, videoFormat)) {
                    int changeReason = metricsListener.r == null && reason == 0 ? 1 : reason;
                    metricsListener.r = videoFormat;
                    metricsListener.e(TrackChangeEvent.TRACK_TYPE_VIDEO, elapsedRealtime, videoFormat, changeReason);
                }
                metricsListener.o = null;
            }
        }

        if (metricsListener.a(metricsListener.p)) {
            g0.d_2 pendingAudioFormat = metricsListener.p;
            l6.d0_2 audioFormat = (l6.d0_2) pendingAudioFormat.c;
            int reason = pendingAudioFormat.b;
            if (!d8.a0_2.a(metricsListener.s, audioFormat)) {
                int changeReason = metricsListener.s == null && reason == 0 ? 1 : reason;
                metricsListener.s = audioFormat;
                metricsListener.e(TrackChangeEvent.TRACK_TYPE_AUDIO, elapsedRealtime, audioFormat, changeReason);
            }
            metricsListener.p = null;
        }

        if (metricsListener.a(metricsListener.q)) {
            g0.d_2 pendingTextFormat = metricsListener.q;
            l6.d0_2 textFormat = (l6.d0_2) pendingTextFormat.c;
            int reason = pendingTextFormat.b;
            if (!d8.a0_2.a(metricsListener.t, textFormat)) {
                int changeReason = metricsListener.t == null && reason == 0 ? 1 : reason;
                metricsListener.t = textFormat;
                metricsListener.e(TrackChangeEvent.TRACK_TYPE_TEXT, elapsedRealtime, textFormat, changeReason);
            }
            metricsListener.q = null;
        }

        int networkType;
        // Same value table as in g, fed by d8.r_2's e() instead.
        switch (d8.r_2.d(metricsListener.a).e()) {
            case 0:
                networkType = NetworkEvent.NETWORK_TYPE_UNKNOWN;
                break;
            case 1:
                networkType = NetworkEvent.NETWORK_TYPE_OFFLINE;
                break;
            case 2:
                networkType = NetworkEvent.NETWORK_TYPE_WIFI;
                break;
            case 3:
                networkType = NetworkEvent.NETWORK_TYPE_2G;
                break;
            case 4:
                networkType = NetworkEvent.NETWORK_TYPE_3G;
                break;
            case 5:
                networkType = NetworkEvent.NETWORK_TYPE_4G;
                break;
            case 7:
                networkType = NetworkEvent.NETWORK_TYPE_ETHERNET;
                break;
            case 9:
                networkType = NetworkEvent.NETWORK_TYPE_5G_SA;
                break;
            case 10:
                networkType = NetworkEvent.NETWORK_TYPE_5G_NSA;
                break;
            default:
                networkType = NetworkEvent.NETWORK_TYPE_OTHER;
                break;
        }

        if (networkType != metricsListener.m) {
            metricsListener.m = networkType;
            NetworkEvent networkEvent = MetricEventBuilders.networkEvent().setNetworkType(networkType)
                    .setTimeSinceCreatedMillis(elapsedRealtime - metricsListener.d).build();
            metricsListener.c.reportNetworkEvent(networkEvent);
        }

        l6.w_2 exoPlayer = (l6.w_2) player;
        // The state comes from o() here rather than from the d0 field that g reads.
        if (exoPlayer.o() != 2) {
            metricsListener.u = false;
        }
        exoPlayer.G();
        if (exoPlayer.b0.f == null) {
            metricsListener.w = false;
        } else if (events.a.get(10)) {
            metricsListener.w = true;
        }
        int playbackState = exoPlayer.o();
        int state;
        if (metricsListener.u) {
            state = PlaybackStateEvent.STATE_SEEKING;
        } else if (metricsListener.w) {
            state = PlaybackStateEvent.STATE_FAILED;
        } else if (playbackState == 4) {
            state = PlaybackStateEvent.STATE_ENDED;
        } else if (playbackState == 2) {
            int currentState = metricsListener.l;
            // STOPPED is not in this list, so buffering after a stop is classed by n() and m,
            // unlike in g.
            if (currentState == PlaybackStateEvent.STATE_NOT_STARTED
                    || currentState == PlaybackStateEvent.STATE_JOINING_FOREGROUND) {
                state = PlaybackStateEvent.STATE_JOINING_FOREGROUND;
            } else if (!exoPlayer.n()) {
                state = PlaybackStateEvent.STATE_PAUSED_BUFFERING;
            } else {
                exoPlayer.G();
                state = exoPlayer.b0.m == 0 ? PlaybackStateEvent.STATE_BUFFERING
                        : PlaybackStateEvent.STATE_SUPPRESSED_BUFFERING;
            }
        } else if (playbackState == 3) {
            if (exoPlayer.n()) {
                exoPlayer.G();
                state = exoPlayer.b0.m != 0 ? PlaybackStateEvent.STATE_SUPPRESSED : PlaybackStateEvent.STATE_PLAYING;
            } else {
                state = PlaybackStateEvent.STATE_PAUSED;
            }
        } else if (playbackState == 1 && metricsListener.l != PlaybackStateEvent.STATE_NOT_STARTED) {
            state = PlaybackStateEvent.STATE_STOPPED;
        } else {
            state = metricsListener.l;
        }

        if (metricsListener.l != state) {
            metricsListener.l = state;
            metricsListener.A = true;
            PlaybackStateEvent stateEvent = MetricEventBuilders.playbackStateEvent().setState(metricsListener.l)
                    .setTimeSinceCreatedMillis(elapsedRealtime - metricsListener.d).build();
            metricsListener.c.reportPlaybackStateEvent(stateEvent);
        }

        // Release for event 1028 calls the manager's a here.
        if (events.a.get(1028)) {
            m6.u_2 sessionManager = metricsListener.b;
            m6.b_2 releaseEventTime = (m6.b_2) eventTimesByEvent.get(1028);
            releaseEventTime.getClass();
            sessionManager.a(releaseEventTime);
        }
    }

    /**
     * Writes the report's timestamp as decimal text to last_anr_report in the cache dir, replacing
     * any earlier file. A null timestamp is written as the text null.
     */
    public void m(Object report) {
        io.sentry.cache.c_2 cache = (io.sentry.android.core.cache.a_2) this.first;
        e4_2 options = (SentryAndroidOptions) this.second;
        io.sentry.android.core.v_2 anrReport = (io.sentry.android.core.v_2) report;
        cache.getClass();
        Long timestamp = anrReport.d;
        ILogger logger = options.getLogger();
        o3_2 level = o3_2.DEBUG;
        logger.i(level, "Writing last reported ANR marker with timestamp %d", timestamp);
        String cacheDirPath = cache.a.getCacheDirPath();
        // With no cache dir the marker is skipped, and only a debug line is logged.
        if (cacheDirPath == null) {
            cache.a.getLogger().i(level, "Cache dir path is null, the ANR marker will not be written");
        } else {
            File file = new File(cacheDirPath, "last_anr_report");
            // try-with-resources closes the stream even when the write fails. Any Throwable is
            // logged at ERROR and not rethrown.
            try (OutputStream stream = new FileOutputStream(file)) {
                stream.write(String.valueOf(timestamp).getBytes(io.sentry.cache.c_2.K));
                stream.flush();
            } catch (Throwable e) {
                cache.a.getLogger().f(o3_2.ERROR, "Error writing the ANR marker to the disk", e);
            }
        }
    }

    /**
     * Returns a one-element array. If factory.c's h accepts the format, the element is an r3.h_2
     * built from c(format); otherwise it is an r2.o_2 wrapping the format.
     */
    public z2.q_2[] n() {
        r2.p_2 factory = (r2.p_2) this.first;
        androidx.media3.common.b_2 format = (androidx.media3.common.b_2) this.second;
        return new z2.q_2[]{((f6.i1_2) factory.c).h(format)
                ? new r3.h_2(((f6.i1_2) factory.c).c(format), format)
                : new r2.o_2(format)};
    }

    /**
     * Passes the event to first and then second. If the first throws, the second is never called.
     */
    @Override
    public void o(oc.c_2 event) {
        oc.a_2 firstHandler = (oc.a_2) this.first;
        oc.a_2 secondHandler = (oc.a_2) this.second;
        firstHandler.o(event);
        secondHandler.o(event);
    }

    /**
     * Kind 1 settles a finished commit, kind 2 starts the commit after the update step, and any
     * other kind replies to a method-channel call.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 1: {
                androidx.appcompat.widget.u_2 runner = (androidx.appcompat.widget.u_2) this.first;
                // This is the update task, which kind 2 has already seen succeed, so getResult
                // returns its value. Its result is used only if the commit task passed in also
                // succeeded.
                Task updateTask = (Task) this.second;
                runner.getClass();
                if (task.isSuccessful()) {
                    ((TaskCompletionSource) runner.g).setResult(updateTask.getResult());
                } else {
                    // A failed commit is handed to runner.p, and the update result is discarded.
                    runner.p(task);
                }
                return;
            }
            case 2: {
                androidx.appcompat.widget.u_2 runner = (androidx.appcompat.widget.u_2) this.first;
                j0_2 transaction = (j0_2) this.second;
                runner.getClass();
                if (!task.isSuccessful()) {
                    runner.p(task);
                } else {
                    // U is given the check !transaction.d, so a transaction that has already been
                    // sent fails it.
                    s9.f_2.U("A transaction object cannot be used after its update callback has been invoked.",
                            !transaction.d);
                    cc.j0_2 lastWriteError = transaction.e;
                    Task commitTask;
                    // A recorded write error fails the commit at once, without building or sending
                    // a request.
                    if (lastWriteError != null) {
                        commitTask = Tasks.forException(lastWriteError);
                    } else {
                        // Keys that were read but not written are verified at commit time.
                        HashSet unwritten = new HashSet<>(transaction.b.keySet());
                        for (jc.h_2 mutation : (ArrayList<jc.h_2>) transaction.c) {
                            unwritten.remove(mutation.a);
                        }
                        // Each key that was read but not written gets a jc.q_2 mutation built from
                        // transaction.a(key), added after the user's writes.
                        for (ic.i_2 key : (HashSet<ic.i_2>) unwritten) {
                            transaction.c.add(new jc.q_2(key, transaction.a(key)));
                        }
                        // d is set before sending, so a second pass through this branch with the
                        // same transaction trips the U check above.
                        transaction.d = true;
                        lc.j_2 datastore = transaction.a;
                        ArrayList mutations = transaction.c;
                        datastore.getClass();
                        // The request carries the database name and then every mutation in list
                        // order, each converted through datastore.a.i.
                        com.google.protobuf.d0_2 requestBuilder = vc.m_2.y();
                        String databaseName = datastore.a.b;
                        requestBuilder.d();
                        vc.m_2.v((vc.m_2) requestBuilder.b, databaseName);
                        for (jc.h_2 mutation : (ArrayList<jc.h_2>) mutations) {
                            vc.k2_2 write = datastore.a.i(mutation);
                            requestBuilder.d();
                            vc.m_2.w((vc.m_2) requestBuilder.b, write);
                        }
                        lc.p_2 channel = datastore.c;
                        m1_2 commitMethod = vc.d0_2.b;
                        // Double-checked lazy setup of the unary Commit descriptor. The second
                        // read inside the class lock stops two threads from both building and
                        // storing it.
                        if (commitMethod == null) {
                            synchronized (vc.d0_2.class) {
                                commitMethod = vc.d0_2.b;
                                if (commitMethod == null) {
                                    g9.a_2 methodBuilder = m1_2.b();
                                    methodBuilder.e = l1_2.UNARY;
                                    methodBuilder.a = m1_2.a("google.firestore.v1.Firestore", "Commit");
                                    methodBuilder.b = true;
                                    vc.m_2 defaultRequest = vc.m_2.x();
                                    methodBuilder.c = new af.b_2(defaultRequest);
                                    vc.n_2 defaultResponse = vc.n_2.x();
                                    methodBuilder.d = new af.b_2(defaultResponse);
                                    commitMethod = methodBuilder.a();
                                    vc.d0_2.b = commitMethod;
                                }
                            }
                        }
                        vc.m_2 request = (vc.m_2) requestBuilder.b();
                        channel.getClass();
                        // The call starts on channel.a.a, and a CallTaskListener of kind 5 gets
                        // the source and request. The source's task then passes through
                        // DatastoreContinuation 11 and a4.e_2(21).
                        TaskCompletionSource source = new TaskCompletionSource<>();
                        channel.d.a(commitMethod).addOnCompleteListener(channel.a.a,
                                new CallTaskListener(channel, source, request, 5));
                        commitTask = source.getTask().continueWith(datastore.b.a, new DatastoreContinuation(datastore, 11))
                                .continueWithTask(mc.m_2.b, new a4.e_2(21));
                    }
                    // When the commit settles, a kind 1 instance holding this update task resolves
                    // or fails the runner.
                    commitTask.addOnCompleteListener(((mc.g_2) runner.c).a, new MultiCallback(1, runner, task));
                }
                return;
            }
            default: {
                xd.q_2 result = (xd.q_2) this.first;
                xd.o_2 call = (xd.o_2) this.second;
                // Success passes the task's value straight to success. Failure is converted into a
                // code, message and details for error.
                if (task.isSuccessful()) {
                    result.success(task.getResult());
                } else {
                    Throwable exception = task.getException();
                    de.f_2 error;
                    // de.f_2 errors pass through as they are, and kb.e_2 errors are converted via
                    // kb.d_2.a. Anything else is logged with the call name and wrapped by message,
                    // or by null when there is no exception.
                    if (exception instanceof de.f_2) {
                        error = (de.f_2) exception;
                    } else if (exception instanceof kb.e_2) {
                        kb.e_2 databaseError = (kb.e_2) exception;
                        error = de.f_2.a(kb.d_2.a(databaseError));
                    } else {
                        Log.e("firebase_database", "An unknown error occurred handling native method call " + call.a,
                                exception);
                        if (exception == null) {
                            error = de.f_2.b(null);
                        } else {
                            error = de.f_2.b(exception.getMessage());
                        }
                    }
                    result.error(error.a, error.b, error.c);
                }
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        fe.b_2 handler = (fe.b_2) this.first;
        xd.g_2 events = (xd.g_2) this.second;
        handler.getClass();
        // Details are built from the exception, and the error is sent with code firebase_firestore
        // before handler.c() runs.
        HashMap details = s9.f_2.E(exception);
        events.error("firebase_firestore", exception.getMessage(), details);
        handler.c();
    }

    @Override
    public Object then(Task task) throws Exception {
        // Kind 0 relays a map result into a source, kind 7 maps aggregate results by alias, and
        // any other kind wraps a call in a completed task.
        switch (this.kind) {
            case 0: {
                cc.e_2 owner = (cc.e_2) this.first;
                TaskCompletionSource source = (TaskCompletionSource) this.second;
                owner.getClass();
                if (task.isSuccessful()) {
                    // The outcome travels through the captured source. The continuation itself
                    // returns null either way.
                    source.setResult(new cc.f_2(owner, (Map) task.getResult()));
                } else {
                    source.setException(task.getException());
                }
                return null;
            }
            case 7: {
                lc.j_2 datastore = (lc.j_2) this.first;
                HashMap aliasMap = (HashMap) this.second;
                datastore.getClass();
                if (!task.isSuccessful()) {
                    // An UNAUTHENTICATED failure calls O() on both channel parts before
                    // rethrowing. Every failure rethrows the task's exception.
                    if (task.getException() instanceof cc.j0_2
                            && ((cc.j0_2) task.getException()).a == cc.i0_2.UNAUTHENTICATED) {
                        lc.p_2 channel = datastore.c;
                        channel.b.O();
                        channel.c.O();
                    }
                    throw task.getException();
                }
                HashMap aggregates = new HashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) ((vc.p0_2) task.getResult()).x().w().entrySet()) {
                    // Each server key is renamed through aliasMap, and U is given the presence
                    // check together with that key.
                    s9.f_2.U("%s not present in aliasMap", aliasMap.containsKey(entry.getKey()), entry.getKey());
                    aggregates.put((String) aliasMap.get(entry.getKey()), (h2_2) entry.getValue());
                }
                return aggregates;
            }
            default: {
                lc.r_2 executor = (lc.r_2) this.first;
                m1_2 method = (m1_2) this.second;
                executor.getClass();
                // Returns an already completed task holding o(method, executor.c) applied to the
                // task's result.
                return Tasks.forResult(((te.z0_2) task.getResult()).o(method, executor.c));
            }
        }
    }
}
