/*
 * Tests further TaggedWrapper roles, each chosen by its constructor argument: querying a content
 * provider, gzip serialization, keyset management, picking a security engine from ordered
 * providers, sending auth tokens over a realtime connection, forwarding stream frames and ad
 * activity lifecycle calls, applying window insets, intercepting service worker requests, and
 * turning auth task results into values. Recording stubs such as activity.calls, connection.sent
 * and handler.failures show what each call passed on. The nested FontProvider and TestDigest are
 * minimal platform implementations registered so the wrapper goes through real lookup paths, and
 * JVM-wide changes are undone in finally.
 */
package analytics.events;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.WebResourceResponse;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.ads.AudienceNetworkActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzdeh;
import com.google.android.gms.internal.firebase_auth_api.zzahh;
import com.google.android.gms.internal.firebase_auth_api.zzahn;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.security.GeneralSecurityException;
import java.security.MessageDigestSpi;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import authtasks.TotpEnrollmentResult;
import cryptoengine.ProviderRegistry;
import framecodes.Event;
import framesettings.BufferedEventHolder;
import httpframes.ApiCallback;
import keyproto.KeyStatusType;
import keyproto.KeyTemplate;
import keyproto.Keyset;
import keyproto.KeysetBuilder;
import keyproto.KeysetKey;
import keyproto.OutputPrefixType;
import keysets.KeysetHandle;
import realtime.SyncClient;
import realtimeconn.PersistentConnection;
import streams.Status;
import transport.ActivityDelegate;
import viewcompat.WindowInsetsCompat;

@RunWith(RobolectricTestRunner.class)
public class TaggedWrapperRolesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Content provider whose query returns one row joining the selection and first argument with
     * "|", so a test can read back exactly what the wrapper passed in.
     */
    public static final class FontProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns come from the caller's projection, so a one-name projection gives a
            // one-column cursor.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{selection + "|" + args[0]});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void fontProviderQueryAndClose() {
        ProviderInfo info = new ProviderInfo();
        info.authority = "fonts.test";
        // Registers the provider under the authority the first wrapper targets.
        Robolectric.buildContentProvider(FontProvider.class).create(info);
        TaggedWrapper fonts = new TaggedWrapper(app, Uri.parse("content://fonts.test"));
        Cursor cursor = fonts.query(Uri.parse("content://fonts.test/list"), new String[]{"name"}, new String[]{"Roboto"});
        assertTrue(cursor.moveToFirst());
        // The wrapper is expected to query with selection "query = ?" and pass the argument
        // through unchanged.
        assertEquals("query = ?|Roboto", cursor.getString(0));
        fonts.close();

        // No provider exists for this authority: query is expected to return null rather than
        // throw, and close still runs.
        TaggedWrapper missing = new TaggedWrapper(app, Uri.parse("content://missing"));
        assertNull(missing.query(Uri.parse("content://missing/list"), new String[]{"name"}, new String[]{"x"}));
        missing.close();
    }

    @Test
    public void gzipSerializerRoundTrips() throws Exception {
        // The serializer from createSerializer(7) is wrapped in a gzip layer; the test relies only
        // on it round-tripping lists of strings.
        TaggedWrapper gzip = new TaggedWrapper(new TaggedWrapper(0, 0).createSerializer(7), 0);
        // Covers a non-ASCII string and an empty list.
        for (List<String> value : List.of(List.of("a", "bé"), List.<String>of())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            gzip.writeTo(out, value);
            byte[] bytes = out.toByteArray();
            // 0x1f is the first byte of the gzip magic number, showing the output is compressed.
            assertEquals((byte) 0x1f, bytes[0]);
            assertEquals(value, gzip.readFrom(new ByteArrayInputStream(bytes)));
        }
        // Input without a gzip header must fail with IOException rather than yield a value.
        assertThrows(IOException.class, () -> gzip.readFrom(new ByteArrayInputStream("plain".getBytes())));
    }

    @Test
    public void keysetManagerAddsKeysAndGuardsThePrimary() throws Exception {
        KeysetBuilder builder = new KeysetBuilder();
        // builder.b holds the keyset being built; the wrapper's changes show up there.
        TaggedWrapper keys = new TaggedWrapper(builder, 0);
        KeyTemplate template = new KeyTemplate("type.test/Aes", 16, OutputPrefixType.TINK);
        // The same template used twice gives two keys with distinct IDs, each ENABLED, with a
        // 16-byte key value matching the template size.
        keys.addNewKey(template);
        keys.addNewKey(template);
        Keyset keyset = (Keyset) builder.b;
        KeysetKey first = keyset.getKey(0);
        assertEquals(2, keyset.getKeyCount());
        assertNotEquals(first.getKeyId(), keyset.getKey(1).getKeyId());
        assertEquals(KeyStatusType.ENABLED, first.getStatus());
        assertEquals(16, first.keyData.value.length);
        assertTrue(keys.hasKeyId(first.getKeyId()));

        // The handle taken after setPrimary is a snapshot: a key added later shows in the builder
        // (3 keys) but not in the handle (2).
        keys.setPrimary(first.getKeyId());
        KeysetHandle handle = keys.getKeysetHandle();
        assertEquals(first.getKeyId(), handle.keyset.primaryKeyId);
        keys.addNewKey(template);
        assertEquals(2, handle.keyset.getKeyCount());
        assertEquals(3, ((Keyset) builder.b).getKeyCount());

        // UNKNOWN_PREFIX is rejected and the key count stays 3, so a failed creation adds nothing.
        assertThrows(GeneralSecurityException.class, () -> keys.createKey(first.keyData, OutputPrefixType.UNKNOWN_PREFIX));
        assertEquals(3, ((Keyset) builder.b).getKeyCount());
        KeysetKey third = ((Keyset) builder.b).getKey(2);
        // A disabled key can't become primary, nor can ID 0, which no key here is expected to
        // have; after both failures the first key is still primary.
        third.status = KeyStatusType.DISABLED;
        assertThrows(GeneralSecurityException.class, () -> keys.setPrimary(third.getKeyId()));
        assertThrows(GeneralSecurityException.class, () -> keys.setPrimary(0));
        assertEquals(first.getKeyId(), ((Keyset) builder.b).primaryKeyId);
    }

    /**
     * Digest engine that does nothing; only its class is looked up, so its output never matters.
     */
    public static final class TestDigest extends MessageDigestSpi {
        @Override
        protected void engineUpdate(byte input) {
        }

        @Override
        protected void engineUpdate(byte[] input, int offset, int len) {
        }

        @Override
        protected byte[] engineDigest() {
            return new byte[0];
        }

        @Override
        protected void engineReset() {
        }
    }

    @Test
    public void engineComesFromTheFirstProviderThatHasIt() throws Exception {
        // The first provider offers no services and the second registers TEST, so a lookup has to
        // move past the first.
        Provider gms = new Provider("GmsCore_OpenSSL", "1", "test") { };
        Provider android = new Provider("AndroidOpenSSL", "1", "test") {
            {
                put("MessageDigest.TEST", TestDigest.class.getName());
            }
        };
        // Providers are JVM-wide, so the finally block removes both and later tests see the list
        // unchanged.
        Security.addProvider(gms);
        Security.addProvider(android);
        try {
            TaggedWrapper engines = new TaggedWrapper(new ProviderRegistry("MessageDigest"));
            assertTrue(engines.getEngineInstance("TEST") instanceof TestDigest);
            // A missing algorithm fails with a generic message, and its cause names the first
            // provider tried.
            GeneralSecurityException error = assertThrows(GeneralSecurityException.class, () -> engines.getEngineInstance("NONE"));
            assertEquals("No good Provider found.", error.getMessage());
            assertTrue(error.getCause().getMessage().contains("GmsCore_OpenSSL"));
        } finally {
            Security.removeProvider("GmsCore_OpenSSL");
            Security.removeProvider("AndroidOpenSSL");
        }
    }

    @Test
    public void tokenChangeSendsAuthOnlyWhileConnected() {
        PersistentConnection connection = new PersistentConnection();
        TaggedWrapper auth = new TaggedWrapper(new SyncClient(connection), 0);
        // Not connected yet: the token is stored on the connection but nothing is sent.
        auth.onTokenChange("t1");
        assertEquals("t1", connection.authToken);
        assertTrue(connection.sent.isEmpty());
        connection.connected = true;
        // While connected, a token sends "auth" carrying it under "cred", and null sends "unauth"
        // and clears the stored token.
        auth.onTokenChange("t2");
        auth.onTokenChange(null);
        assertEquals("auth", connection.sent.get(0)[0]);
        assertEquals("t2", ((java.util.Map) connection.sent.get(0)[1]).get("cred"));
        assertEquals("unauth", connection.sent.get(1)[0]);
        assertNull(connection.authToken);
    }

    @Test
    public void streamFramesReachTheCallback() {
        List<String> calls = new ArrayList<>();
        Status stream = new Status(3);
        // A dynamic proxy records each ApiCallback call as method name plus arguments, and
        // getStream returns the stream so the return path is checked too.
        ApiCallback callback = (ApiCallback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ApiCallback.class}, (proxy, method, args) -> {
            calls.add(method.getName() + Arrays.toString(args));
            return method.getName().equals("getStream") ? stream : null;
        });
        TaggedWrapper frames = new TaggedWrapper(new ActivityDelegate(callback));
        BufferedEventHolder settings = new BufferedEventHolder();
        frames.resetStream(3, Event.CANCEL);
        frames.applySettings(settings);
        frames.acknowledgeSettings(settings);
        assertSame(stream, frames.getStream(3));
        frames.removeStream(3);
        frames.closeStream(5, Event.NO_ERROR);
        // Each frame call is expected to be forwarded once, in order, with its arguments
        // unchanged.
        assertEquals(List.of("resetStream[3, CANCEL]", "applySettings[" + settings + "]", "acknowledgeSettings[" + settings + "]",
                "getStream[3]", "removeStream[3]", "closeStream[5, NO_ERROR]"), calls);
    }

    @Test
    public void adActivityLifecycleIsForwarded() {
        // The activity records each lifecycle call by name, followed by the bundle for calls that
        // take one.
        AudienceNetworkActivity activity = new AudienceNetworkActivity();
        TaggedWrapper ad = new TaggedWrapper(activity, 0);
        Bundle state = new Bundle();
        ad.onCreate(state);
        ad.onStart();
        ad.onResume();
        ad.onPause();
        ad.onSaveInstanceState(state);
        ad.onBackPressed();
        // finish(0) is expected to be recorded as "finish" alone, without its argument.
        ad.finish(0);
        ad.onStop();
        ad.onDestroy();
        // onTouchEvent(null) returns false and is still recorded.
        assertFalse(ad.onTouchEvent(null));
        assertEquals(List.of("onCreate", state, "onStart", "onResume", "onPause", "onSaveInstanceState", state,
                "onBackPressed", "finish", "onStop", "onDestroy", "onTouchEvent"), activity.calls);
    }

    /**
     * Insets with only a top system-window inset of the given height.
     */
    private static WindowInsetsCompat insets(int top) {
        return new WindowInsetsCompat(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build());
    }

    @Test
    public void changedInsetsUpdateTheLayout() {
        CoordinatorLayout layout = new CoordinatorLayout(app);
        View child = new View(app);
        child.setFitsSystemWindows(true);
        layout.addView(child);
        layout.addView(new View(app));
        TaggedWrapper listener = new TaggedWrapper(layout, 0);
        // Laying out first clears pending requests, so a later one shows through
        // isLayoutRequested.
        layout.layout(0, 0, 100, 100);
        WindowInsetsCompat top = insets(24);
        // The same insets object is returned; the first nonzero top inset is stored, status bar
        // background drawing is turned on, willNotDraw is cleared and a new layout is requested.
        assertSame(top, listener.onApplyWindowInsets(layout, top));
        assertSame(top, layout.mLastInsets);
        assertTrue(layout.mDrawStatusBarBackground);
        assertFalse(layout.willNotDraw());
        assertTrue(layout.isLayoutRequested());

        // After another layout, equal insets in a new object are expected to change nothing: the
        // stored object stays the first one and no layout is requested.
        layout.layout(0, 0, 100, 100);
        listener.onApplyWindowInsets(layout, insets(24));
        assertSame(top, layout.mLastInsets);
        assertFalse(layout.isLayoutRequested());

        // A zero top inset turns the status bar background off and lets the layout skip drawing.
        listener.onApplyWindowInsets(layout, insets(0));
        assertFalse(layout.mDrawStatusBarBackground);
        assertTrue(layout.willNotDraw());
    }

    @Test
    public void serviceWorkerRequestsGoToTheInterceptor() {
        WebResourceResponse response = new WebResourceResponse("text/plain", "UTF-8", null);
        // The interceptor returns the same response for any request, null included.
        TaggedWrapper worker = new TaggedWrapper((webviewcompat.WebRequestInterceptor) request -> response, 0);
        assertSame(response, worker.shouldInterceptRequest(null));
        // Service-worker interception is the only feature reported.
        assertArrayEquals(new String[]{"SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST"}, worker.getSupportedFeatures());
    }

    @Test
    public void totpEnrollmentResponseBecomesAResult() throws Exception {
        FirebaseAuth auth = new FirebaseAuth();
        TaggedWrapper totp = new TaggedWrapper(auth, 0);
        // A successful task's response fields are copied into the result in order, and the result
        // keeps the auth object passed to the wrapper.
        Task<?> done = (Task<?>) totp.then(Tasks.forResult(new zzahn("SECRET", "SHA1", 6, 30, 99L, "session")));
        TotpEnrollmentResult result = (TotpEnrollmentResult) done.getResult();
        assertEquals(List.of("SECRET", "SHA1", 6, 30, 99L, "session"),
                List.of(result.secret, result.hashingAlgorithm, result.codeLength, result.periodSeconds, result.enrollmentDeadline, result.sessionInfo));
        assertSame(auth, result.auth);

        Exception failure = new Exception("offline");
        // A failed task passes on the very same exception.
        assertSame(failure, ((Task<?>) totp.then(Tasks.forException(failure))).getException());
        // A response of another type is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> totp.then(Tasks.forResult(new zzahh())));

        Uri base = Uri.parse("https://example.test/recaptcha");
        // With a Uri and 25, a failed task yields that Uri itself.
        assertEquals(base, new TaggedWrapper(base, 25).then(Tasks.forException(new Exception("no token"))));
    }

    @Test
    public void connectionFailureAndAdPromiseArePassedOn() {
        com.google.android.gms.common.api.internal.p_2 handler = new com.google.android.gms.common.api.internal.p_2();
        ConnectionResult result = new ConnectionResult(8);
        // The connection failure is passed to the handler unchanged.
        new TaggedWrapper(handler, 0).onConnectionFailed(result);
        assertEquals(List.of(result), handler.failures);

        zzdeh promise = new zzdeh();
        TaggedWrapper ad = new TaggedWrapper(promise, 0);
        // zza hands the exception's message to the promise as its error; zzb hands the loaded
        // result over as it is.
        ad.zza(new IllegalStateException("no fill"));
        assertEquals("no fill", promise.error);
        adsresult.Result loaded = new adsresult.Result();
        ad.zzb(loaded);
        assertSame(loaded, promise.result);
    }
}
