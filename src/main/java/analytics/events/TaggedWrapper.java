/*
 * Bundles many unrelated callback and helper roles into one class: the constructor chosen decides
 * what `target` holds and sets the `kind` tag, and most methods cast `target` to the one type they
 * need, so calling a method on an instance built for another role fails with a ClassCastException.
 * The largest role is a Matroska/WebM element handler: startMasterElement, integerElement,
 * floatElement, stringElement and binaryElement write parsed values into the shared
 * ContainerReader and its current TrackEntry. Another parses WebVTT cues packed in MP4-style
 * boxes. A keyset role runs synchronized methods over a KeysetBuilder, where addNewKey calls
 * newKey, which calls createKey, which draws an unused id through newKeyId and hasKeyId. Other
 * roles wrap a Serializer in gzip, query a ContentProviderClient, forward activity, stream,
 * insets, web-request and connection events, and map Task results in then, the only method that
 * reads `kind`.
 */
package analytics.events;

import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzdeh;
import com.google.android.gms.internal.ads.zzgcd;
import com.google.android.gms.internal.firebase_auth_api.zzahh;
import com.google.android.gms.internal.firebase_auth_api.zzahn;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.chromium.support_lib_boundary.ServiceWorkerClientBoundaryInterface;

public final class TaggedWrapper implements viewcompat.ViewInsetsListener, fontprovider.BaseListener, subtitles.SubtitleParser, ServiceWorkerClientBoundaryInterface,
        AudienceNetworkActivityApi, SerializerFactory, Serializer, mediasource.SampleSource, zzgcd, com.google.android.gms.common.internal.c_2, cryptoengine.KeyManagerInterface,
        Continuation, realtime.RequestHandler, httpframes.ApiCallback {

    /**
     * Lazily filled by getShared. It is public and not final, so code outside that method can
     * replace or clear it, and getShared then builds a fresh instance.
     */
    public static TaggedWrapper instance;

    /**
     * Tag set by each constructor, either directly or through the (Object, int) constructor. Of
     * the methods here, only then() reads it, where 25 selects the Uri branch and any other value
     * selects the enrollment-response branch.
     */
    public int kind;

    /**
     * The single wrapped object for this instance's role. Its runtime type must match what the
     * called method casts it to. It stays null after the (int, int) constructor until setHandler
     * or a direct assignment sets it.
     */
    public Object target;

    /**
     * Sets only the tag and leaves target null. The second argument is ignored.
     */
    public TaggedWrapper(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Builds a platform AudioAttributes from the config and stores it as target with kind 8.
     * Features newer than the base builder are applied only when the runtime is new enough, so the
     * newer builder calls are never reached on older devices.
     */
    public TaggedWrapper(audioattrs.AudioAttributesConfig cfg) {
        this.kind = 8;
        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(cfg.contentType)
                .setFlags(cfg.flags)
                .setUsage(cfg.usage);
        // Version gate read from MediaUtil.sdkInt rather than Build.VERSION.SDK_INT. For example,
        // on level 30 the capture policy is applied and the spatialization step is skipped.
        if (mediautil.MediaUtil.sdkInt >= 29) {
            audioattrs.AudioAttributesApi29.setAllowedCapturePolicy(builder, cfg.allowedCapturePolicy);
        }
        // Spatialization behavior needs level 32 or higher. On level 31 and below the built
        // attributes keep the builder's default for it.
        if (mediautil.MediaUtil.sdkInt >= 32) {
            audioattrs.AudioAttributesApi32.setSpatializationBehavior(builder, cfg.spatializationBehavior);
        }
        target = builder.build();
    }

    /**
     * The int argument is ignored. The result is identical to the one-argument AudioAttributes
     * constructor.
     */
    public TaggedWrapper(audioattrs.AudioAttributesConfig cfg, int unused) {
        this(cfg);
    }

    /**
     * The argument is ignored. The tag becomes 29 and target stays null.
     */
    public TaggedWrapper(int unused) {
        this(29, 0);
    }

    /**
     * Shared by the typed constructors below. It stores any object as target and uses the second
     * argument as the tag, so (client, 16), (delegate, 28), (callbackTarget, 17), (registry, 24),
     * (holder, 20) and (reader, 19) each give a distinct kind.
     */
    public TaggedWrapper(Object handler, int marker) {
        this.kind = marker;
        target = handler;
    }

    public TaggedWrapper(clientholder.ClientHolder client) {
        this(client, 16);
    }

    /**
     * Kind 5. acquireUnstableContentProviderClient can return null when no provider matches the
     * uri, and both close() and query() check for that null before use. The client stays held
     * until close() releases it.
     */
    public TaggedWrapper(Context context, Uri uri) {
        this.kind = 5;
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TaggedWrapper(transport.ActivityDelegate delegate) {
        this(delegate, 28);
    }

    public TaggedWrapper(CallbackTarget callbackTarget) {
        this(callbackTarget, 17);
    }

    public TaggedWrapper(cryptoengine.ProviderRegistry registry) {
        this(registry, 24);
    }

    /**
     * Kind 6. On level 25 and higher the three values go into a contentinfo.ContentInfo. Below
     * that they go to the p_2 constructor along with an extra 7.
     */
    public TaggedWrapper(Uri original, ClipDescription description, Uri linkUri) {
        this.kind = 6;
        if (Build.VERSION.SDK_INT >= 25) {
            target = new contentinfo.ContentInfo(original, description, linkUri);
        } else {
            target = new android.support.v4.media.session.p_2(original, description, linkUri, 7);
        }
    }

    /**
     * Kind 9. Target is an ObjectPool created with 5.
     */
    public TaggedWrapper() {
        this.kind = 9;
        target = new objectpool.ObjectPool(5);
    }

    /**
     * The argument is ignored. Kind 11. The Mp4BoxReader stored here is the reader that parse()
     * resets and walks for every sample.
     */
    public TaggedWrapper(Object unused) {
        this.kind = 11;
        target = new mediautil.Mp4BoxReader();
    }

    public TaggedWrapper(mergedsource.TrackGroupHolder holder) {
        this(holder, 20);
    }

    public TaggedWrapper(mkvcontainer.ContainerReader reader) {
        this(reader, 19);
    }

    /**
     * Synchronized on the class, so concurrent first calls still create a single instance. The
     * shared instance has kind 0 and a null target.
     */
    public static synchronized TaggedWrapper getShared() {
        if (instance == null) {
            instance = new TaggedWrapper(0, 0);
        }
        return instance;
    }

    /**
     * Generates fresh key material for the template through KeyRegistry and hands it, with the
     * template's output prefix type, to createKey. createKey assigns the id and fails for an
     * unknown prefix type.
     */
    public final synchronized keyproto.KeysetKey newKey(keyproto.KeyTemplate template) throws GeneralSecurityException {
        return createKey(keysets.KeyRegistry.newKeyData(template), template.getOutputPrefixType());
    }

    // Draws random ids until one is not yet used in the keyset.
    public final synchronized int newKeyId() {
        int id;
        // The loop exits only when hasKeyId reports the id absent from the keyset in target.
        // addNewKey holds this object's lock from the draw until the key is added, so another
        // synchronized keyset method cannot take the same id in between.
        for (id = keyutil.KeyIds.randomKeyId(); hasKeyId(id); id = keyutil.KeyIds.randomKeyId()) {}
        return id;
    }

    /**
     * Handles a changed token by recording it on the connection first, so a later connect can use
     * it. Only an already connected connection is told at once: a non-null token re-sends auth,
     * while null sends an "unauth" action.
     */
    @Override
    public final void onTokenChange(String token) {
        ((realtime.SyncClient) target).authLogger.debug(null, "Auth token changed, triggering auth token refresh");
        realtimeconn.PersistentConnection connection = ((realtime.SyncClient) target).connection;
        Object[] args = new Object[0];
        connection.logger.debug(null, "Auth token refreshed.", args);
        connection.authToken = token;
        // When not connected, nothing is sent. The stored token is all that changes.
        if (connection.isConnected()) {
            if (token != null) {
                connection.sendAuth(false);
            } else {
                // Both asserts restate conditions already true on this path: the outer check saw a
                // connection, and the token just stored is null.
                validation.Validation.hardAssert("Must be connected to send unauth.", connection.isConnected());
                validation.Validation.hardAssert("Auth token must not be set.", connection.authToken == null);
                connection.sendAction("unauth", false, Collections.emptyMap(), null);
            }
        }
    }

    // Once every holder is prepared, collects all their track groups into one array.
    public final void onHolderPrepared() {
        mergedsource.TrackGroupHolder group = (mergedsource.TrackGroupHolder) target;
        // pendingCount counts holders not yet prepared, and every call removes one. Any call that
        // leaves it above zero returns early, so only the last one builds the merged array. For
        // example, with three holders the first two calls return and the third proceeds.
        if (--group.pendingCount > 0) {
            return;
        }
        // The first pass only sizes the array. Holders with 2 and 3 groups give total 5.
        int total = 0;
        for (mergedsource.TrackHolder holder : group.holders) {
            holder.assertPrepared();
            total += holder.trackGroups.length;
        }
        mediasource.TrackGroup[] groups = new mediasource.TrackGroup[total];
        int index = 0;
        // The second pass copies in holder order. In the 2-and-3 example, slots 0–1 hold the first
        // holder's groups and slots 2–4 the second's. index runs across holders while groupIndex
        // restarts for each one.
        for (mergedsource.TrackHolder holder : group.holders) {
            holder.assertPrepared();
            int count = holder.trackGroups.length;
            int groupIndex = 0;
            while (groupIndex < count) {
                holder.assertPrepared();
                groups[index] = holder.trackGroups.get(groupIndex);
                groupIndex++;
                index++;
            }
        }
        // The merged array must be stored before the callback fires, since the callback receives
        // the group object that now carries it.
        group.trackGroups = new mediasource.TrackGroupArray(groups);
        group.callback.onPrepared(group);
    }

    /**
     * Scans the keys in list order and stops at the first one whose id matches. A matching key
     * that is not ENABLED throws, and the primary id stays unchanged. If no key matches, "key not
     * found" is thrown after the scan.
     */
    public final synchronized void setPrimary(int keyId) throws GeneralSecurityException {
        for (int index = 0; index < ((keyproto.Keyset) ((keyproto.KeysetBuilder) target).b).getKeyCount(); index++) {
            keyproto.KeysetKey key = ((keyproto.Keyset) ((keyproto.KeysetBuilder) target).b).getKey(index);
            if (key.getKeyId() == keyId) {
                if (!key.getStatus().equals(keyproto.KeyStatusType.ENABLED)) {
                    throw new GeneralSecurityException("cannot set key as primary because it's not enabled: " + keyId);
                }
                // The same builder.e() call precedes this change as precedes each change in
                // createKey and addNewKey.
                com.google.crypto.tink.shaded.protobuf.x_2 builder = (keyproto.KeysetBuilder) target;
                builder.e();
                keyproto.Keyset.setPrimaryKeyId((keyproto.Keyset) builder.b, keyId);
                return;
            }
        }
        throw new GeneralSecurityException("key not found: " + keyId);
    }

    /**
     * Prepares reader state when a master element starts, with the element's content offset and
     * size. Most cases clear per-element state so the child elements that follow fill it in fresh.
     * It needs reader.output to be set beforehand.
     */
    public final void startMasterElement(int id, long contentPosition, long contentSize) throws mediacommon.ParserException {
        mkvcontainer.ContainerReader reader = (mkvcontainer.ContainerReader) target;
        // Fails fast when no output has been attached, because the case that sends a seek map
        // writes to it.
        assertions.Assertions.checkStateNotNull(reader.output);
        switch (id) {
            // Clears per-block state. The reference flag is set again only if integerElement later
            // sees id 251 inside this element.
            case 160:
                reader.blockHasReferenceBlock = false;
                reader.blockGroupDiscardPaddingNs = 0L;
                break;
            case 174:
                {
                    // A new TrackEntry receives the values that child elements may overwrite. -1
                    // marks a field as unset, and later integer and float handlers replace it when
                    // the file supplies a value. For example, colorTransfer stays -1 unless a
                    // recognized transfer code arrives.
                    mkvcontainer.TrackEntry track = new mkvcontainer.TrackEntry();
                    track.width = -1;
                    track.height = -1;
                    track.displayWidth = -1;
                    track.displayHeight = -1;
                    track.displayUnit = 0;
                    track.projectionType = -1;
                    track.projectionPoseYaw = 0.0F;
                    track.projectionPosePitch = 0.0F;
                    track.projectionPoseRoll = 0.0F;
                    track.projectionData = null;
                    track.stereoMode = -1;
                    track.hasColorInfo = false;
                    track.colorSpace = -1;
                    track.colorTransfer = -1;
                    track.colorRange = -1;
                    // Luminance fields default to 1000 and 200 instead of -1, so a track with no
                    // luminance elements still carries these numbers.
                    track.maxContentLuminance = 1000;
                    track.maxFrameAverageLuminance = 200;
                    track.primaryRChromaticityX = -1.0F;
                    track.primaryRChromaticityY = -1.0F;
                    track.primaryGChromaticityX = -1.0F;
                    track.primaryGChromaticityY = -1.0F;
                    track.primaryBChromaticityX = -1.0F;
                    track.primaryBChromaticityY = -1.0F;
                    track.whitePointChromaticityX = -1.0F;
                    track.whitePointChromaticityY = -1.0F;
                    track.maxMasteringLuminance = -1.0F;
                    track.minMasteringLuminance = -1.0F;
                    // The audio defaults are one channel, 8000 sample rate and "eng" language, and
                    // flagDefault is true. Each value holds unless a child element replaces it.
                    track.channelCount = 1;
                    track.audioBitDepth = -1;
                    track.sampleRate = 8000;
                    track.codecDelayNs = 0L;
                    track.seekPreRollNs = 0L;
                    track.flagDefault = true;
                    track.language = "eng";
                    // Becomes the target for every assertInTrackEntry-guarded write in the other
                    // element handlers.
                    reader.currentTrack = track;
                    break;
                }
            case 187:
                // Re-arms the single-position capture in integerElement case 241, so one cluster
                // position is recorded per element of this id.
                reader.clusterPositionSeen = false;
                break;
            case 19899:
                // Both seek entry fields go back to -1 so a seek entry lacking either child can be
                // told apart.
                reader.seekEntryId = -1;
                reader.seekEntryPosition = -1L;
                break;
            case 20533:
                reader.assertInTrackEntry(id);
                reader.currentTrack.hasContentEncryption = true;
                break;
            case 21968:
                reader.assertInTrackEntry(id);
                reader.currentTrack.hasColorInfo = true;
                break;
            case 408125543:
                {
                    long current = reader.segmentContentPosition;
                    // -1 means no segment has been seen. A repeat at the same content position is
                    // accepted, and only a different position throws. For example, a first segment
                    // at 40 followed by another at 40 passes, while one at 900 fails.
                    if (current != -1L && current != contentPosition) {
                        throw mediacommon.ParserException.create("Multiple Segment elements not supported", null);
                    }
                    reader.segmentContentPosition = contentPosition;
                    reader.segmentContentSize = contentSize;
                    break;
                }
            case 475249515:
                // New cue lists replace any earlier ones. Each starts with capacity 1 and grows as
                // integerElement appends entries for ids 179 and 241.
                reader.cueTimesUs = new mediautil.LongArray(1);
                reader.cueClusterPositions = new mediautil.LongArray(1);
                break;
            case 524531317:
                if (!reader.seekMapSent) {
                    // The seek map is sent at most once, guarded by seekMapSent. If seeking to
                    // cues is enabled and their position is known, sending waits for the cues via
                    // seekForCues. Otherwise an unseekable map carrying durationUs is sent now.
                    if (reader.seekForCuesEnabled && reader.cuesContentPosition != -1L) {
                        reader.seekForCues = true;
                    } else {
                        reader.output.seekMap(new extractorapi.UnseekableSeekMap(reader.durationUs));
                        reader.seekMapSent = true;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Writes string elements. Track-level ones go into the current track after assertInTrackEntry.
     * Other ids are ignored.
     */
    public final void stringElement(int id, String value) throws mediacommon.ParserException {
        mkvcontainer.ContainerReader reader = (mkvcontainer.ContainerReader) target;
        switch (id) {
            case 134:
                reader.assertInTrackEntry(id);
                reader.currentTrack.codecId = value;
                break;
            case 17026:
                // Only the two exact lower-case doc types are accepted. For example, "WebM" throws
                // a ParserException.
                if (!"webm".equals(value) && !"matroska".equals(value)) {
                    throw mediacommon.ParserException.create("DocType " + value + " not supported", null);
                }
                break;
            case 21358:
                reader.assertInTrackEntry(id);
                reader.currentTrack.name = value;
                break;
            case 2274716:
                reader.assertInTrackEntry(id);
                reader.currentTrack.language = value;
                break;
            default:
                break;
        }
    }

    /**
     * This method and the stream methods below (applySettings, acknowledgeSettings, getStream,
     * removeStream, closeStream) each fetch the callback from the ActivityDelegate target on every
     * call and pass their arguments through unchanged.
     */
    @Override
    public final void resetStream(int code, framecodes.Event reason) {
        transport.ActivityDelegate delegate = (transport.ActivityDelegate) target;
        delegate.getCallback().resetStream(code, reason);
    }

    /**
     * Reports the merged group object, not the holder that asked, so the callback sees one source
     * for all holders.
     */
    @Override
    public final void onContinueLoadingRequested(mediasource.LoadableSource source) {
        mergedsource.TrackHolder holder = (mergedsource.TrackHolder) source;
        mergedsource.TrackGroupHolder group = (mergedsource.TrackGroupHolder) target;
        group.callback.onContinueLoadingRequested(group);
    }

    /**
     * Release happens only when a client was acquired. It does not clear target, so calling
     * close() twice releases the same client twice.
     */
    @Override
    public final void close() {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public final void applySettings(framesettings.BufferedEventHolder dataEvent) {
        transport.ActivityDelegate delegate = (transport.ActivityDelegate) target;
        delegate.getCallback().applySettings(dataEvent);
    }

    /**
     * This method and the lifecycle methods below cast target to AudienceNetworkActivity and pass
     * their arguments to the matching static access$ method of that class. finish() does not pass
     * its requestCode.
     */
    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) target, prefix, fd, writer, args);
    }

    /**
     * Reads the box data from buffer position sampleSize up to sampleSize + offset. Top-level
     * boxes of one type become cues. Every other top-level box is skipped by its declared size.
     * All cues found go to cb in one SubtitleResult.
     */
    @Override
    public final void parse(byte[] buffer, int sampleSize, int offset, subtitles.SubtitleOutput output, mediautil.OutputCallback cb) {
        mediautil.Mp4BoxReader reader = (mediautil.Mp4BoxReader) target;
        // The reader's limit is set to sampleSize + offset and its position to sampleSize. For
        // example, sampleSize 10 and offset 40 give 40 parsed bytes, from 10 to 50.
        reader.reset(sampleSize + offset, buffer);
        reader.setPosition(sampleSize);
        ArrayList<cues.Cue> cueList = new ArrayList<>();
        // Every top-level box begins with a 4-byte size that includes its own 8-byte header,
        // followed by a 4-byte type. Fewer than 8 remaining bytes fail the check instead of being
        // read.
        while (reader.bytesLeft() > 0) {
            Checks.check("Incomplete Mp4Webvtt Top Level box header found.", reader.bytesLeft() >= 8);
            int size = reader.readInt();
            int type = reader.readInt();
            if (type == 1987343459) {
                // inner, like skipper below, is the same reader object as reader, so reads at
                // every level advance one shared position.
                mediautil.Mp4BoxReader inner = (mediautil.Mp4BoxReader) target;
                int contentSize = size - 8;
                CharSequence cue = null;
                cues.CueBuilder builder = null;
                // contentSize counts down the bytes of nested boxes still unread in this cue box.
                // A box of size 30 with one nested box of size 22 leaves 0 after that box, but 8
                // bytes if a second box follows.
                while (contentSize > 0) {
                    Checks.check("Incomplete vtt cue box header found.", contentSize >= 8);
                    int innerSize = inner.readInt();
                    int innerType = inner.readInt();
                    int payloadLen = innerSize - 8;
                    byte[] raw = inner.data;
                    int payloadOffset = inner.position;
                    // Every nested payload is decoded to a string and skipped past, even for box
                    // types the code then ignores. This keeps the shared position aligned with the
                    // box boundaries.
                    String payload = new String(raw, payloadOffset, payloadLen, charsets.Charsets.defaultCharset);
                    inner.skipBytes(payloadLen);
                    contentSize -= innerSize;
                    // A settings box replaces the builder. A text box sets cue. If either appears
                    // more than once, the later one wins.
                    if (innerType == 1937011815) {
                        webvtt.VttCueBuilder vttBuilder = new webvtt.VttCueBuilder();
                        webvtt.VttParser.parseCueSettings(payload, vttBuilder);
                        builder = vttBuilder.toCueBuilder();
                    } else {
                        if (innerType == 1885436268) {
                            cue = webvtt.VttParser.parseCueText(null, payload.trim(), Collections.emptyList());
                        }
                    }
                }
                // A cue box with no text box still yields a cue, with empty text.
                if (cue == null) {
                    cue = "";
                }
                cues.Cue resolved;
                if (builder != null) {
                    builder.text = cue;
                    resolved = builder.build();
                } else {
                    // Without a settings box, the cue is built from a default VttCueBuilder
                    // holding only the text.
                    webvtt.VttCueBuilder vttBuilder = new webvtt.VttCueBuilder();
                    vttBuilder.text = cue;
                    resolved = vttBuilder.toCueBuilder().build();
                }
                cueList.add(resolved);
            } else {
                mediautil.Mp4BoxReader skipper = (mediautil.Mp4BoxReader) target;
                int skipLen = size - 8;
                skipper.skipBytes(skipLen);
            }
        }
        // Both times are Long.MIN_VALUE + 1. The result is passed to cb even when cueList is
        // empty.
        subtitles.SubtitleResult result = new subtitles.SubtitleResult(cueList, -9223372036854775807L, -9223372036854775807L);
        cb.accept(result);
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String[] args) {
        ContentProviderClient client = (ContentProviderClient) target;
        if (client == null) {
            return null;
        }
        try {
            // Runs one query against the held client with the fixed selection "query = ?" and args
            // as its selection arguments. A RemoteException from the provider is logged and
            // reported as null, the same result as having no client.
            return client.query(uri, projection, "query = ?", args, null, null);
        } catch (RemoteException ex) {
            Log.w("FontsProvider", "Unable to query the content provider", ex);
            return null;
        }
    }

    @Override
    public final void finish(int requestCode) {
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) target);
    }

    /**
     * The gzip stream is always created and always closed, even when nothing is delegated. With a
     * null delegate or value, the output is an empty gzip stream: a header and trailer with no
     * data.
     */
    @Override
    public final void writeTo(OutputStream stream, Object value) throws IOException {
        GZIPOutputStream gzos = null;
        try {
            gzos = new GZIPOutputStream(stream);
            Serializer delegate = (Serializer) target;
            if (delegate != null && value != null) {
                delegate.writeTo(gzos, value);
            }
        } finally {
            // Closing the GZIPOutputStream writes the gzip trailer and also closes the caller's
            // stream. Output written without this close would be truncated.
            ioutil.Util.closeQuietly(gzos);
        }
    }

    /**
     * Declares one feature name, the interception callback that shouldInterceptRequest implements
     * below.
     */
    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST"};
    }

    /**
     * Passes this instance, the payload and the codec to StringBuilderHelper, which does the
     * decoding.
     */
    @Override
    public final subtitles.ParsedSubtitles parseToSubtitle(int codec, byte[] payload, int start) {
        return legacysubtitles.StringBuilderHelper.decodeSubtitles(this, payload, codec, start);
    }

    /**
     * The GZIPInputStream constructor reads the gzip header at once, so input that does not start
     * with one fails here with an IOException, even with a null delegate.
     */
    @Override
    public final Object readFrom(InputStream stream) throws IOException {
        GZIPInputStream gzis = null;
        try {
            gzis = new GZIPInputStream(stream);
            Serializer delegate = (Serializer) target;
            // With no delegate the result is null, but the header has already been read from the
            // stream.
            Object result = delegate != null ? delegate.readFrom(gzis) : null;
            return result;
        } finally {
            // Runs after result is computed. The caller's stream is closed along with the gzip
            // stream.
            ioutil.Util.closeQuietly(gzis);
        }
    }

    @Override
    public final void acknowledgeSettings(framesettings.BufferedEventHolder dataEvent) {
        transport.ActivityDelegate delegate = (transport.ActivityDelegate) target;
        delegate.getCallback().acknowledgeSettings(dataEvent);
    }

    @Override
    public final streams.Status getStream(int requestCode) {
        transport.ActivityDelegate delegate = (transport.ActivityDelegate) target;
        return delegate.getCallback().getStream(requestCode);
    }

    @Override
    public final void removeStream(int requestCode) {
        transport.ActivityDelegate delegate = (transport.ActivityDelegate) target;
        delegate.getCallback().removeStream(requestCode);
    }

    @Override
    public final void closeStream(int requestCode, framecodes.Event task) {
        transport.ActivityDelegate delegate = (transport.ActivityDelegate) target;
        delegate.getCallback().closeStream(requestCode, task);
    }

    /**
     * A fixed 2, the same for every instance.
     */
    @Override
    public final int getCueReplacementBehavior() {
        return 2;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) target, requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity) target);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) target, newConfig);
    }

    /**
     * Passes the failure unchanged to the p_2 target.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        com.google.android.gms.common.api.internal.p_2 handler =
                (com.google.android.gms.common.api.internal.p_2) target;
        handler.onConnectionFailed(result);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) target, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) target);
    }

    @Override
    public final void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) target);
    }

    @Override
    public final void onResume() {
        AudienceNetworkActivity.access$301((AudienceNetworkActivity) target);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) target, outState);
    }

    @Override
    public final void onStart() {
        AudienceNetworkActivity.access$101((AudienceNetworkActivity) target);
    }

    @Override
    public final void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) target);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) target, event);
    }

    /**
     * Synchronized on this instance. It replaces target with a Handler, which fits the kind 0
     * shared instance whose target starts out null.
     */
    public final synchronized void setHandler(Handler handler) {
        target = handler;
    }

    /**
     * Acts only when the insets differ from the last ones stored on the layout, so repeated
     * identical insets cause no new layout pass. The insets given are returned as is either way.
     */
    @Override
    public final viewcompat.WindowInsetsCompat onApplyWindowInsets(View view, viewcompat.WindowInsetsCompat insets) {
        CoordinatorLayout layout = (CoordinatorLayout) target;
        // Objects.equals treats two nulls as equal and a null against a non-null as different. The
        // first non-null insets therefore always count as a change.
        boolean differ = !Objects.equals(layout.mLastInsets, insets);
        if (differ) {
            layout.mLastInsets = insets;
            // A positive top inset turns on the status bar background. For example, a top inset of
            // 63 sets it, and 0 clears it.
            boolean topInset = insets.getSystemWindowInsetTop() > 0;
            layout.mDrawStatusBarBackground = topInset;
            // Drawing can be skipped only when there is neither a status bar background nor a view
            // background. A layout with a background keeps drawing even at zero top inset.
            layout.setWillNotDraw(!topInset && layout.getBackground() == null);
            if (!insets.mImpl.isConsumed()) {
                int count = layout.getChildCount();
                int i = 0;
                while (i < count) {
                    View child = layout.getChildAt(i);
                    WeakHashMap map = viewcompat.ViewCompatHelper.tags;
                    boolean fits = child.getFitsSystemWindows();
                    if (fits) {
                        layoutparams.LayoutParamsHolder lp = (layoutparams.LayoutParamsHolder) child.getLayoutParams();
                        lp.getClass();
                    }
                    i++;
                }
            }
            // Requested on every change, whether or not the insets were consumed.
            layout.requestLayout();
        }
        return insets;
    }

    /**
     * The whole sequence holds this object's lock: drawing the id inside newKey and appending the
     * key to the target keyset. The new key is added without becoming primary, and setPrimary is
     * needed for that.
     */
    public final synchronized void addNewKey(keyproto.KeyTemplate template) throws GeneralSecurityException {
        keyproto.KeysetKey key = newKey(template);
        com.google.crypto.tink.shaded.protobuf.x_2 builder = (keyproto.KeysetBuilder) target;
        builder.e();
        keyproto.Keyset.addKey((keyproto.Keyset) builder.b, key);
    }

    @Override
    public final void reset() {
    }

    /**
     * Handles binary elements. Block elements (161 and 163) are read through a three-state machine
     * held in reader.blockState. Track-level elements fill byte arrays on the current track. Seek
     * ids are decoded from their bytes. Any id not listed throws.
     */
    public final void binaryElement(int id, int contentSize, extractorapi.ExtractorInput input) throws IOException {
        mkvcontainer.ContainerReader reader = (mkvcontainer.ContainerReader) target;
        SparseArray tracks = reader.tracks;
        // headerSize counts the block header bytes held in scratch: 3 bytes for the timecode and
        // flags, plus the lace count byte, before any lace sizes. The Xiph and EBML branches
        // advance it past each size byte they read.
        int headerSize = 4;
        switch (id) {
            case 161:
            case 163:
                {
                    int state = reader.blockState;
                    commonutil.ScratchBuffer scratch = reader.scratch;
                    // In state 0 the track number is read as a varint of at most 8 bytes, its byte
                    // length is kept for the size sums below, and the scratch buffer is emptied so
                    // header bytes collect from offset 0. Block duration goes back to
                    // Long.MIN_VALUE + 1 until a duration element sets it.
                    if (state == 0) {
                        mkvcontainer.VarintReader varint = reader.varintReader;
                        reader.blockTrackNumber = (int) varint.readUnsignedVarint(input, false, true, 8);
                        reader.blockTrackNumberLength = varint.lastLength;
                        reader.blockDurationUs = -9223372036854775807L;
                        reader.blockState = 1;
                        scratch.reset(0);
                    }
                    mkvcontainer.TrackEntry track = (mkvcontainer.TrackEntry) tracks.get(reader.blockTrackNumber);
                    // A block for a track not in reader.tracks is skipped whole. The skip length
                    // subtracts the track number bytes already read, and the state returns to 0
                    // for the next block.
                    if (track == null) {
                        input.skipFully(contentSize - reader.blockTrackNumberLength);
                        reader.blockState = 0;
                        return;
                    }
                    Objects.requireNonNull(track.output);
                    if (reader.blockState == 1) {
                        // State 1 reads 3 header bytes: a signed 16-bit relative timecode and a
                        // flags byte. Bits 1–2 of the flags give the lacing mode, so flags 0x06
                        // gives lacing 3.
                        reader.readScratch(input, 3);
                        int lacing = (scratch.data[2] & 6) >> 1;
                        // Without lacing there is one sample. Its size is the content minus the
                        // track number bytes and the 3 header bytes. For example, 200 − 1 − 3 =
                        // 196.
                        if (lacing == 0) {
                            reader.blockSampleCount = 1;
                            int[] sizes = reader.blockSampleSizes;
                            if (sizes == null) {
                                sizes = new int[1];
                            } else if (sizes.length < 1) {
                                sizes = new int[Math.max(sizes.length * 2, 1)];
                            }
                            reader.blockSampleSizes = sizes;
                            sizes[0] = contentSize - reader.blockTrackNumberLength - 3;
                        } else {
                            reader.readScratch(input, 4);
                            // With lacing, a fourth byte holds the sample count minus one, so 0xFF
                            // means 256 samples.
                            int sampleCount = (scratch.data[3] & 0xff) + 1;
                            reader.blockSampleCount = sampleCount;
                            // The sizes array is reused across blocks and replaced only when too
                            // small. The new length is the larger of double the old length and the
                            // count needed, for example 4 → 8, or 4 → 10 when 10 are needed.
                            int[] sizes = reader.blockSampleSizes;
                            if (sizes == null) {
                                sizes = new int[sampleCount];
                            } else if (sizes.length < sampleCount) {
                                sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                            }
                            reader.blockSampleSizes = sizes;
                            if (lacing == 2) {
                                // Fixed-size lacing: every sample has the same size.
                                int lacedSize = contentSize - reader.blockTrackNumberLength - 4;
                                int count = reader.blockSampleCount;
                                // Integer division spreads the laced bytes evenly. For example,
                                // contentSize 101, a 1-byte track number and 3 samples give (101 −
                                // 1 − 4) / 3 = 32 each.
                                Arrays.fill(sizes, 0, count, lacedSize / count);
                            } else if (lacing == 1) {
                                // Xiph lacing: sizes are sums of bytes, ended by a byte below 255.
                                int sampleIndex = 0;
                                int totalSize = 0;
                                int last;
                                while (true) {
                                    // Sizes are read for all samples but the last, whose size is
                                    // what remains of the content afterward.
                                    last = reader.blockSampleCount - 1;
                                    if (sampleIndex >= last) {
                                        break;
                                    }
                                    reader.blockSampleSizes[sampleIndex] = 0;
                                    while (true) {
                                        // Each size byte is appended to scratch after the bytes
                                        // already held, and headerSize moves past it. A byte of
                                        // 255 adds 255 and continues the same sample. Any smaller
                                        // byte ends it, so 255 then 10 gives 265.
                                        int next = headerSize + 1;
                                        reader.readScratch(input, next);
                                        int byteValue = scratch.data[headerSize] & 0xff;
                                        int sampleSize = reader.blockSampleSizes[sampleIndex] += byteValue;
                                        if (byteValue != 255) {
                                            totalSize += sampleSize;
                                            sampleIndex++;
                                            headerSize = next;
                                            break;
                                        }
                                        headerSize = next;
                                    }
                                }
                                // Tracing 3 samples with size bytes 255, 10, 20: the sizes are 265
                                // and 20, headerSize ends at 7, and with contentSize 400 and a
                                // 1-byte track number the last sample gets 400 − 1 − 7 − 285 =
                                // 107.
                                reader.blockSampleSizes[last] = contentSize - reader.blockTrackNumberLength - headerSize - totalSize;
                            } else {
                                if (lacing != 3) {
                                    throw mediacommon.ParserException.create("Unexpected lacing value: " + lacing, null);
                                }
                                // EBML lacing: first size is a varint, the rest are signed differences.
                                int sampleIndex = 0;
                                int totalSize = 0;
                                int last;
                                while (true) {
                                    last = reader.blockSampleCount - 1;
                                    if (sampleIndex >= last) {
                                        break;
                                    }
                                    reader.blockSampleSizes[sampleIndex] = 0;
                                    int next = headerSize + 1;
                                    reader.readScratch(input, next);
                                    // A zero first byte has no length marker bit, so the varint
                                    // length cannot be found.
                                    if (scratch.data[headerSize] == 0) {
                                        throw mediacommon.ParserException.create("No valid varint length mask found", null);
                                    }
                                    int bit = 0;
                                    long value;
                                    while (true) {
                                        if (bit >= 8) {
                                            value = 0L;
                                            headerSize = next;
                                            break;
                                        }
                                        // Scans from the high bit down for the first set bit. Its
                                        // position gives the count of extra bytes that follow, so
                                        // 0x81 takes no extra bytes and 0x40 takes one.
                                        int mask = 1 << 7 - bit;
                                        if ((scratch.data[headerSize] & mask) == 0) {
                                            bit++;
                                            continue;
                                        }
                                        int end = next + bit;
                                        reader.readScratch(input, end);
                                        // The value is the first byte with its marker bit cleared,
                                        // followed by the extra bytes big-endian. 0x40 0x05 gives
                                        // 5.
                                        value = scratch.data[headerSize] & 0xff & ~mask;
                                        for (; next < end; next++) {
                                            value = value << 8 | scratch.data[next] & 0xff;
                                        }
                                        if (sampleIndex > 0) {
                                            // After the first sample, each value is a signed
                                            // difference stored with a bias of 2^(7·length − 1) −
                                            // 1, which is removed here. One byte 0xBF gives 63 −
                                            // 63 = 0, the same size as the previous sample, and
                                            // 0x81 gives 1 − 63 = −62.
                                            value -= (1L << bit * 7 + 6) - 1L;
                                        }
                                        headerSize = end;
                                        break;
                                    }
                                    // Rejects differences that do not fit an int before the cast,
                                    // so a wrapped size never gets through.
                                    if (value < -2147483648L || value > 2147483647L) {
                                        throw mediacommon.ParserException.create("EBML lacing sample size out of range.", null);
                                    }
                                    int sampleSize = (int) value;
                                    int[] currentSizes = reader.blockSampleSizes;
                                    if (sampleIndex != 0) {
                                        // Each later size is the previous sample's size plus the
                                        // difference. For example, a first size of 500 and a
                                        // difference of −62 give 438.
                                        sampleSize += currentSizes[sampleIndex - 1];
                                    }
                                    currentSizes[sampleIndex] = sampleSize;
                                    totalSize += sampleSize;
                                    sampleIndex++;
                                }
                                // As with Xiph lacing, the last sample gets whatever the content
                                // holds after the track number, the header bytes and the other
                                // sizes.
                                reader.blockSampleSizes[last] = contentSize - reader.blockTrackNumberLength - headerSize - totalSize;
                            }
                        }
                        byte[] data = scratch.data;
                        int high = data[0] << 8;
                        // data[0] is a signed byte, so the high part carries its sign and the
                        // relative timecode ranges over signed 16 bits. Bytes 0xFF 0xFE give −256
                        // | 254 = −2, placing the block just before the cluster time.
                        int relativeTimecode = data[1] & 0xff | high;
                        long clusterTime = reader.clusterTimecodeUs;
                        reader.blockTimeUs = reader.scaleTimecodeToUs(relativeTimecode) + clusterTime;
                        // Flag 1 is set for every block of a track whose type is 2, and otherwise
                        // only for a 163 block whose flags byte has its top bit set. Blocks read
                        // through id 161 on other tracks get 0.
                        reader.blockFlags = track.type != 2 && (id != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : 1;
                        // State 2 means the header is complete and samples are being written from
                        // blockSampleIndex, which starts at 0.
                        reader.blockState = 2;
                        reader.blockSampleIndex = 0;
                    }
                    // For 163 blocks, each sample is written and committed at once. Its time is
                    // offset from the block time by index × defaultSampleDurationNs / 1000. For
                    // example, index 2 at 20000000 ns per sample on a block at 1000000 µs gives
                    // 1040000.
                    if (id == 163) {
                        while (true) {
                            int sampleIndex = reader.blockSampleIndex;
                            if (sampleIndex >= reader.blockSampleCount) {
                                break;
                            }
                            int written = reader.writeSampleData(input, track, reader.blockSampleSizes[sampleIndex], false);
                            long blockTime = reader.blockTimeUs;
                            reader.commitSampleToOutput(track, reader.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTime,
                                    reader.blockFlags, written, 0);
                            reader.blockSampleIndex++;
                        }
                        // Resetting to state 0 makes the next block element start with a new track
                        // number.
                        reader.blockState = 0;
                        return;
                    }
                    // For 161 blocks, the sizes are overwritten with the byte counts actually
                    // written and nothing is committed here. blockState stays 2, so a following
                    // element of id 165 can read block additional data.
                    while (true) {
                        int sampleIndex = reader.blockSampleIndex;
                        if (sampleIndex >= reader.blockSampleCount) {
                            return;
                        }
                        int[] sizes = reader.blockSampleSizes;
                        sizes[sampleIndex] = reader.writeSampleData(input, track, sizes[sampleIndex], true);
                        reader.blockSampleIndex++;
                    }
                }
            case 165:
                // Block additional data is read only after a block header has been parsed. It is
                // kept only when the additional id is 4 and the codec is "V_VP9". In every other
                // state-2 case the bytes are skipped.
                if (reader.blockState == 2) {
                    mkvcontainer.TrackEntry track = (mkvcontainer.TrackEntry) tracks.get(reader.blockTrackNumber);
                    if (reader.blockAdditionalId == 4 && "V_VP9".equals(track.codecId)) {
                        commonutil.ScratchBuffer additional = reader.blockAdditionalData;
                        additional.reset(contentSize);
                        input.readFully(additional.data, 0, contentSize);
                    } else {
                        input.skipFully(contentSize);
                    }
                }
                break;
            case 16877:
                {
                    reader.assertInTrackEntry(id);
                    mkvcontainer.TrackEntry track = reader.currentTrack;
                    int addIdType = track.blockAddIdType;
                    // The bytes are kept in dolbyVisionConfigBytes only for the two block add id
                    // types listed. Any other type, including the 0 a track has when no type
                    // element was seen, skips them.
                    if (addIdType != 1685485123 && addIdType != 1685480259) {
                        input.skipFully(contentSize);
                    } else {
                        input.readFully(track.dolbyVisionConfigBytes = new byte[contentSize], 0, contentSize);
                    }
                    break;
                }
            case 16981:
                reader.assertInTrackEntry(id);
                input.readFully(reader.currentTrack.sampleStrippedBytes = new byte[contentSize], 0, contentSize);
                break;
            case 18402:
                {
                    byte[] bytes = new byte[contentSize];
                    input.readFully(bytes, 0, contentSize);
                    reader.assertInTrackEntry(id);
                    // The raw bytes become CryptoData with mode 1 and both trailing counts 0. The
                    // read happens before the track check, so the bytes are consumed even if that
                    // check then fails.
                    reader.currentTrack.cryptoData = new extractorapi.CryptoData(1, bytes, 0, 0);
                    break;
                }
            case 21419:
                {
                    commonutil.ScratchBuffer idBytes = reader.seekEntryIdBytes;
                    Arrays.fill(idBytes.data, (byte) 0);
                    // The id bytes are right-aligned in a zeroed 4-byte buffer and read as an
                    // unsigned big-endian int. For example, 2 bytes 0x12 0x34 give 0x00001234.
                    // contentSize must be between 0 and 4 for this offset to be valid.
                    input.readFully(idBytes.data, 4 - contentSize, contentSize);
                    idBytes.setPosition(0);
                    reader.seekEntryId = (int) idBytes.readUnsignedInt();
                    break;
                }
            case 25506:
                reader.assertInTrackEntry(id);
                input.readFully(reader.currentTrack.codecPrivate = new byte[contentSize], 0, contentSize);
                break;
            case 30322:
                reader.assertInTrackEntry(id);
                input.readFully(reader.currentTrack.projectionData = new byte[contentSize], 0, contentSize);
                break;
            // Any binary id not handled above is an error, unlike the other element handlers,
            // which ignore unknown ids.
            default:
                throw mediacommon.ParserException.create("Unexpected id: " + id, null);
        }
    }

    /**
     * The request is passed unchanged to the WebRequestInterceptor target, and its response,
     * possibly null, is returned as is.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        webviewcompat.WebRequestInterceptor interceptor = (webviewcompat.WebRequestInterceptor) target;
        return interceptor.shouldInterceptRequest(request);
    }

    /**
     * Builds one enabled key around the given data with a new id. The id is drawn before the
     * prefix check, so a rejected UNKNOWN_PREFIX call still costs one random draw but adds nothing
     * to the keyset.
     */
    public final synchronized keyproto.KeysetKey createKey(keyproto.KeyData keyData, keyproto.OutputPrefixType prefixType)
            throws GeneralSecurityException {
        int keyId = newKeyId();
        if (prefixType == keyproto.OutputPrefixType.UNKNOWN_PREFIX) {
            throw new GeneralSecurityException("unknown output prefix type");
        }
        // Each field is set through the builder after its e() call, in the order data, id, enabled
        // status, prefix type. The built key is returned without being added to any keyset.
        com.google.crypto.tink.shaded.protobuf.x_2 builder = keyproto.KeysetKey.newBuilder();
        builder.e();
        keyproto.KeysetKey.setKeyData((keyproto.KeysetKey) builder.b, keyData);
        builder.e();
        keyproto.KeysetKey.setKeyId((keyproto.KeysetKey) builder.b, keyId);
        builder.e();
        keyproto.KeysetKey.setEnabledStatus((keyproto.KeysetKey) builder.b);
        builder.e();
        keyproto.KeysetKey.setOutputPrefixType((keyproto.KeysetKey) builder.b, prefixType);
        return (keyproto.KeysetKey) builder.b();
    }

    /**
     * Used as a Task continuation. Kind 25 turns a Uri target into a built Uri. Every other kind
     * turns an enrollment response into a Task holding a TotpEnrollmentResult.
     */
    @Override
    public final Object then(Task task) {
        if (this.kind == 25) {
            Uri base = (Uri) target;
            Uri.Builder uriBuilder = base.buildUpon();
            boolean ok = task.isSuccessful();
            if (ok) {
                Object result = task.getResult();
                keyproto.LogFormat.format(result);
                throw null;
            }
            // A failed task is logged and the base Uri is rebuilt unchanged, so the caller still
            // gets a usable Uri when the token cannot be fetched.
            Exception ex = task.getException();
            Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + ex.getMessage());
            return uriBuilder.build();
        }

        Task<authtasks.TotpEnrollmentResult> out;
        boolean failed = !task.isSuccessful();
        // A failure is logged, and its exception is passed on through a new failed Task instead of
        // being thrown.
        if (failed) {
            Exception ex = task.getException();
            commonutil.Preconditions.logException(ex);
            out = Tasks.forException(ex);
        } else {
            zzahh response = (zzahh) task.getResult();
            // Any result that is not a zzahn throws IllegalArgumentException naming the actual
            // class, rather than failing later at the cast.
            boolean isExpected = response instanceof zzahn;
            if (!isExpected) {
                String tsExpression = "Response should be an instance of StartTotpMfaEnrollmentResponse but was ";
                Class resultType = response.getClass();
                String closing = StringUtil.concat(tsExpression, resultType.getName(), ".");
                throw new IllegalArgumentException(closing);
            }
            zzahn typedResponse = (zzahn) response;
            String secret = typedResponse.zzf();
            // The string fields are checked for emptiness before use. The numeric fields are
            // copied without checks.
            commonutil.Preconditions.checkNotEmpty(secret);
            String hashing = typedResponse.zze();
            commonutil.Preconditions.checkNotEmpty(hashing);
            int digits = typedResponse.zzc();
            int periodSeconds = typedResponse.zzb();
            long issuedAt = typedResponse.zzd();
            String sessionInfo = typedResponse.zza();
            commonutil.Preconditions.checkNotEmpty(sessionInfo);
            // The FirebaseAuth target goes into the result along with the six response values. The
            // result is wrapped in an already completed Task.
            FirebaseAuth auth = (FirebaseAuth) target;
            authtasks.TotpEnrollmentResult enrollmentResult = new authtasks.TotpEnrollmentResult(secret, hashing, digits, periodSeconds, issuedAt, sessionInfo, auth);
            out = Tasks.forResult(enrollmentResult);
        }
        return out;
    }

    /**
     * Stores float elements on the reader or current track, narrowing each double. Unknown ids are
     * ignored.
     */
    public final void floatElement(int id, double value) throws mediacommon.ParserException {
        mkvcontainer.ContainerReader reader = (mkvcontainer.ContainerReader) target;
        switch (id) {
            case 181:
                reader.assertInTrackEntry(id);
                // The cast truncates, so a rate of 44100.9 becomes 44100.
                reader.currentTrack.sampleRate = (int) value;
                break;
            case 17545:
                // Duration is kept in timecode units, truncated to a long.
                reader.durationTimecode = (long) value;
                break;
            case 21969:
                reader.assertInTrackEntry(id);
                reader.currentTrack.primaryRChromaticityX = (float) value;
                break;
            case 21970:
                reader.assertInTrackEntry(id);
                reader.currentTrack.primaryRChromaticityY = (float) value;
                break;
            case 21971:
                reader.assertInTrackEntry(id);
                reader.currentTrack.primaryGChromaticityX = (float) value;
                break;
            case 21972:
                reader.assertInTrackEntry(id);
                reader.currentTrack.primaryGChromaticityY = (float) value;
                break;
            case 21973:
                reader.assertInTrackEntry(id);
                reader.currentTrack.primaryBChromaticityX = (float) value;
                break;
            case 21974:
                reader.assertInTrackEntry(id);
                reader.currentTrack.primaryBChromaticityY = (float) value;
                break;
            case 21975:
                reader.assertInTrackEntry(id);
                reader.currentTrack.whitePointChromaticityX = (float) value;
                break;
            case 21976:
                reader.assertInTrackEntry(id);
                reader.currentTrack.whitePointChromaticityY = (float) value;
                break;
            case 21977:
                reader.assertInTrackEntry(id);
                reader.currentTrack.maxMasteringLuminance = (float) value;
                break;
            case 21978:
                reader.assertInTrackEntry(id);
                reader.currentTrack.minMasteringLuminance = (float) value;
                break;
            case 30323:
                reader.assertInTrackEntry(id);
                reader.currentTrack.projectionPoseYaw = (float) value;
                break;
            case 30324:
                reader.assertInTrackEntry(id);
                reader.currentTrack.projectionPosePitch = (float) value;
                break;
            case 30325:
                reader.assertInTrackEntry(id);
                reader.currentTrack.projectionPoseRoll = (float) value;
                break;
            default:
                break;
        }
    }

    /**
     * Takes a snapshot of the target builder's current keyset. Keys added after this call do not
     * appear in the returned handle.
     */
    public final synchronized keysets.KeysetHandle getKeysetHandle() throws GeneralSecurityException {
        return keysets.KeysetHandle.fromKeyset((keyproto.Keyset) ((keyproto.KeysetBuilder) target).b());
    }

    /**
     * Handles integer elements. Some ids only validate that the file uses a supported value and
     * throw otherwise. Others are stored on the reader or the current track, with casts to int
     * where the field is an int. Unknown ids are ignored.
     */
    public final void integerElement(int id, long value) throws mediacommon.ParserException {
        mkvcontainer.ContainerReader reader = (mkvcontainer.ContainerReader) target;
        switch (id) {
            // Validation ids accept exactly one value, except DocTypeReadVersion, which accepts 1
            // or 2. Any other value throws before parsing goes further.
            case 20529:
                if (value != 0L) {
                    throw mediacommon.ParserException.create("ContentEncodingOrder " + value + " not supported", null);
                }
                break;
            case 20530:
                if (value != 1L) {
                    throw mediacommon.ParserException.create("ContentEncodingScope " + value + " not supported", null);
                }
                break;
            case 131:
                reader.assertInTrackEntry(id);
                reader.currentTrack.type = (int) value;
                break;
            case 136:
                reader.assertInTrackEntry(id);
                reader.currentTrack.flagDefault = value == 1L;
                break;
            case 155:
                // Overrides the Long.MIN_VALUE + 1 set when the block header was started.
                reader.blockDurationUs = reader.scaleTimecodeToUs(value);
                break;
            case 159:
                reader.assertInTrackEntry(id);
                reader.currentTrack.channelCount = (int) value;
                break;
            case 176:
                reader.assertInTrackEntry(id);
                reader.currentTrack.width = (int) value;
                break;
            case 179:
                reader.assertInCues(id);
                // Cue times are stored already scaled through scaleTimecodeToUs. Positions in case
                // 241 are stored raw.
                reader.cueTimesUs.add(reader.scaleTimecodeToUs(value));
                break;
            case 186:
                reader.assertInTrackEntry(id);
                reader.currentTrack.height = (int) value;
                break;
            case 215:
                reader.assertInTrackEntry(id);
                reader.currentTrack.number = (int) value;
                break;
            case 231:
                reader.clusterTimecodeUs = reader.scaleTimecodeToUs(value);
                break;
            case 238:
                reader.blockAdditionalId = (int) value;
                break;
            case 241:
                // Only the first position after each reset in startMasterElement case 187 is
                // recorded, which keeps times and positions paired one to one. Later ones are
                // ignored.
                if (!reader.clusterPositionSeen) {
                    reader.assertInCues(id);
                    reader.cueClusterPositions.add(value);
                    reader.clusterPositionSeen = true;
                }
                break;
            case 251:
                reader.blockHasReferenceBlock = true;
                break;
            case 16871:
                reader.assertInTrackEntry(id);
                reader.currentTrack.blockAddIdType = (int) value;
                break;
            case 16980:
                if (value != 3L) {
                    throw mediacommon.ParserException.create("ContentCompAlgo " + value + " not supported", null);
                }
                break;
            case 17029:
                if (value < 1L || value > 2L) {
                    throw mediacommon.ParserException.create("DocTypeReadVersion " + value + " not supported", null);
                }
                break;
            case 17143:
                if (value != 1L) {
                    throw mediacommon.ParserException.create("EBMLReadVersion " + value + " not supported", null);
                }
                break;
            case 18401:
                if (value != 5L) {
                    throw mediacommon.ParserException.create("ContentEncAlgo " + value + " not supported", null);
                }
                break;
            case 18408:
                if (value != 1L) {
                    throw mediacommon.ParserException.create("AESSettingsCipherMode " + value + " not supported", null);
                }
                break;
            case 21420:
                // Seek positions are stored relative to the segment content start. With the
                // segment at 48 and a value of 4000, the result is 4048.
                reader.seekEntryPosition = value + reader.segmentContentPosition;
                break;
            case 21432:
                {
                    // Modes 0, 1, 3 and 15 map to 0, 2, 1 and 3. Any other mode leaves the default
                    // -1 in place.
                    int mode = (int) value;
                    reader.assertInTrackEntry(id);
                    if (mode == 0) {
                        reader.currentTrack.stereoMode = 0;
                    } else if (mode == 1) {
                        reader.currentTrack.stereoMode = 2;
                    } else if (mode == 3) {
                        reader.currentTrack.stereoMode = 1;
                    } else if (mode == 15) {
                        reader.currentTrack.stereoMode = 3;
                    }
                    break;
                }
            case 21680:
                reader.assertInTrackEntry(id);
                reader.currentTrack.displayWidth = (int) value;
                break;
            case 21682:
                reader.assertInTrackEntry(id);
                reader.currentTrack.displayUnit = (int) value;
                break;
            case 21690:
                reader.assertInTrackEntry(id);
                reader.currentTrack.displayHeight = (int) value;
                break;
            case 21930:
                reader.assertInTrackEntry(id);
                reader.currentTrack.flagForced = value == 1L;
                break;
            case 21998:
                reader.assertInTrackEntry(id);
                reader.currentTrack.maxBlockAdditionId = (int) value;
                break;
            case 22186:
                reader.assertInTrackEntry(id);
                reader.currentTrack.codecDelayNs = value;
                break;
            case 22203:
                reader.assertInTrackEntry(id);
                reader.currentTrack.seekPreRollNs = value;
                break;
            case 25188:
                reader.assertInTrackEntry(id);
                reader.currentTrack.audioBitDepth = (int) value;
                break;
            case 30114:
                reader.blockGroupDiscardPaddingNs = value;
                break;
            case 30321:
                {
                    reader.assertInTrackEntry(id);
                    // Values 0–3 are copied as is. Anything else leaves projectionType at -1.
                    int projection = (int) value;
                    if (projection == 0) {
                        reader.currentTrack.projectionType = 0;
                    } else if (projection == 1) {
                        reader.currentTrack.projectionType = 1;
                    } else if (projection == 2) {
                        reader.currentTrack.projectionType = 2;
                    } else if (projection == 3) {
                        reader.currentTrack.projectionType = 3;
                    }
                    break;
                }
            case 2352003:
                reader.assertInTrackEntry(id);
                // Narrowed to int. It later scales the per-sample time offsets in binaryElement.
                reader.currentTrack.defaultSampleDurationNs = (int) value;
                break;
            case 2807729:
                // Stored raw. scaleTimecodeToUs reads it for the conversions in this method and in
                // binaryElement.
                reader.timecodeScale = value;
                break;
            case 21945:
                {
                    reader.assertInTrackEntry(id);
                    // 1 and 2 swap to 2 and 1. Other values leave colorRange at -1.
                    int range = (int) value;
                    if (range == 1) {
                        reader.currentTrack.colorRange = 2;
                    } else if (range == 2) {
                        reader.currentTrack.colorRange = 1;
                    }
                    break;
                }
            case 21946:
                {
                    reader.assertInTrackEntry(id);
                    int transfer = (int) value;
                    // Codes 1, 6 and 7 all map to 3, 16 maps to 6, and 18 maps to 7. Any other
                    // code becomes -1, which is not stored, so an earlier value stays.
                    int colorTransfer = 3;
                    if (transfer != 1) {
                        if (transfer == 16) {
                            colorTransfer = 6;
                        } else if (transfer == 18) {
                            colorTransfer = 7;
                        } else if (transfer != 6 && transfer != 7) {
                            colorTransfer = -1;
                        }
                    }
                    if (colorTransfer != -1) {
                        reader.currentTrack.colorTransfer = colorTransfer;
                    }
                    break;
                }
            case 21947:
                {
                    reader.assertInTrackEntry(id);
                    // hasColorInfo is set before mapping, so even an unmapped color space marks
                    // the track as having color info.
                    reader.currentTrack.hasColorInfo = true;
                    int colorSpace = colorinfo.ColorInfoUtil.toColorSpace((int) value);
                    if (colorSpace != -1) {
                        reader.currentTrack.colorSpace = colorSpace;
                    }
                    break;
                }
            case 21948:
                reader.assertInTrackEntry(id);
                reader.currentTrack.maxContentLuminance = (int) value;
                break;
            case 21949:
                reader.assertInTrackEntry(id);
                reader.currentTrack.maxFrameAverageLuminance = (int) value;
                break;
            default:
                break;
        }
    }

    /**
     * The requested type is ignored. Every call returns a new DelegatingSerializer around a new
     * BasicSerializer(3).
     */
    @Override
    public final Serializer createSerializer(int type) {
        return new DelegatingSerializer(new BasicSerializer(3));
    }

    /**
     * Linear scan over the keys of the keyset reached through the target builder. newKeyId calls
     * it once per drawn id.
     */
    public final synchronized boolean hasKeyId(int keyId) {
        for (Iterator iterator = Collections.unmodifiableList(((keyproto.Keyset) ((keyproto.KeysetBuilder) target).b).getKeyList()).iterator(); iterator.hasNext();) {
            keyproto.KeysetKey key = (keyproto.KeysetKey) iterator.next();
            if (key.getKeyId() == keyId) {
                return true;
            }
        }
        return false;
    }

    // Tries the preferred security providers in order and returns the first engine that works.
    @Override
    public final Object getEngineInstance(String algorithm) throws GeneralSecurityException {
        // Providers are tried in this fixed order. Names not installed on the device are skipped,
        // so an empty list leads straight to the final exception.
        String[] names = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        cryptoengine.EngineRegistry registry = cryptoengine.EngineRegistry.instance;
        ArrayList<Provider> providers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Provider provider = Security.getProvider(names[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        // Only the first failure is kept, and it becomes the cause of the exception thrown when no
        // provider works. If no provider is installed, the cause is null.
        Exception firstError = null;
        for (Provider provider : providers) {
            try {
                // The first provider that gives an instance wins, and later providers are never
                // tried. An exception from one provider moves on to the next.
                return ((cryptoengine.ProviderRegistry) target).getInstance(algorithm, provider);
            } catch (Exception ex) {
                if (firstError == null) {
                    firstError = ex;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", firstError);
    }

    /**
     * Passes only the throwable's message, which can be null, to zzb on the zzdeh target.
     */
    @Override
    public final void zza(Throwable throwable) {
        zzdeh promise = (zzdeh) target;
        promise.zzb(throwable.getMessage());
    }

    /**
     * Casts the value to adsresult.Result before passing it to zza on the target. Any other type
     * fails with a ClassCastException.
     */
    @Override
    public final void zzb(Object resolved) {
        zzdeh promise = (zzdeh) target;
        promise.zza((adsresult.Result) resolved);
    }
}
