/*
 * Robolectric tests for the analytics event layer: crash reporting, JSON frames, localized values,
 * module teardown, result callbacks and the session event recorder. Several classes under test
 * post work to the shared ObservableModule worker, so those tests call drain before they assert.
 * Static fields, such as the localized value's cached locale and the marketing notification
 * filter, are set directly and stay set for later tests in the same JVM. Listeners are plain lists
 * registered through onReady, so each publish shows up as one added element.
 */
package analytics.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.flurry.android.marketing.core.FlurryMarketingCoreModule;
import com.flurry.android.marketing.messaging.notification.FlurryFCMNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.JsonPayload;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {
    /**
     * Blocks until an empty task submitted to the shared worker has run; tests call it after an
     * action that posts work there, so that work is expected to be done before the assertions read
     * its results.
     */
    static void drain() throws Exception {
        ObservableModule.WORKER.submit(() -> { }).get();
    }

    /**
     * Event with an empty payload that reports a fixed type, enough for code that routes events by
     * type alone.
     */
    static AnalyticsEvent event(EventType type) {
        return new AnalyticsEvent(new JsonPayload()) {
            @Override
            public EventType getEventType() {
                return type;
            }
        };
    }

    @Test
    public void crashReporterPublishesOnlyWhenEnabled() {
        CrashReporter reporter = new CrashReporter();
        reporter.breadcrumbs = new BreadcrumbLog();
        reporter.breadcrumbs.entries.add("opened");
        List<Object> seen = new ArrayList<>();
        reporter.onReady(seen::add);
        IllegalStateException boom = new IllegalStateException("boom");
        reporter.uncaughtException(Thread.currentThread(), boom);
        // The reporter starts disabled here, so this first crash is expected to reach no listener
        // at all.
        assertTrue(seen.isEmpty());

        // Once enabled, three crashes are reported: one with a message and a stack trace, one with
        // a message but an empty stack trace, and one with neither.
        reporter.enabled = true;
        reporter.uncaughtException(Thread.currentThread(), boom);
        Throwable bare = new RuntimeException("plain");
        bare.setStackTrace(new StackTraceElement[0]);
        reporter.uncaughtException(Thread.currentThread(), bare);
        reporter.uncaughtException(Thread.currentThread(), new RuntimeException());

        // Reports arrive in crash order, so index 0 belongs to the exception named boom.
        CrashReport report = (CrashReport) seen.get(0);
        assertEquals("uncaught", report.type);
        // With a stack trace the expected message is a space, the exception message in
        // parentheses, then a newline; with an empty stack trace (index 1) only the bare text
        // "plain" is expected, and with no message (index 2) the empty string.
        assertEquals(" (boom)\n", report.message);
        assertEquals(IllegalStateException.class.getName(), report.className);
        assertSame(boom, report.throwable);
        assertTrue(report.parameters.isEmpty());
        assertNull(report.extras);
        // Breadcrumbs are taken from the reporter's breadcrumb log at the time of the crash.
        assertEquals(List.of("opened"), report.breadcrumbs);
        assertEquals("plain", ((CrashReport) seen.get(1)).message);
        assertEquals("", ((CrashReport) seen.get(2)).message);
    }

    @Test
    public void framesBecomeJson() throws Exception {
        // The frame timestamp is only checked for presence, since its value depends on the clock.
        JSONObject count = new EventCountEvent(3, true).toJson();
        assertEquals(3, count.getInt("fl.event.count"));
        assertTrue(count.getBoolean("fl.event.set.complete"));
        assertTrue(count.has("fl.frame.timestamp"));

        // A nested map value is expected to become a nested JSONObject, not its string form.
        JSONObject origin = new OriginAttributeEvent("campaign", Map.of("source", "mail", "extra", Map.of("rank", 2))).toJson();
        assertEquals("campaign", origin.getString("fl.origin.attribute.name"));
        JSONObject parameters = origin.getJSONObject("fl.origin.attribute.parameters");
        assertEquals("mail", parameters.getString("source"));
        assertEquals(2, parameters.getJSONObject("extra").getInt("rank"));
        assertTrue(origin.has("fl.frame.timestamp"));

        // create takes session id, start time, elapsed time and state in that order, as the four
        // keys checked below show.
        SessionIdEvent session = SessionIdEvent.create(11L, 22L, 33L, 4);
        assertEquals(EventType.SESSION_ID, session.getEventType());
        JSONObject json = session.payload.toJson();
        assertEquals(11L, json.getLong("fl.session.id"));
        assertEquals(22L, json.getLong("fl.session.start.time"));
        assertEquals(33L, json.getLong("fl.session.elapsed.time"));
        assertEquals(4, json.getInt("fl.session.state"));
    }

    @Test
    public void localizedValueFallsBackFromLocaleToLanguageToDefault() throws Exception {
        // The static locale cache is set by hand so the lookups don't depend on the device locale.
        LocalizedValue.cachedLocale = "en_US";
        LocalizedValue.cachedLanguage = "en";
        LocalizedValue value = new LocalizedValue();
        // Type 2 means the value is a JSON object keyed by locale; lookup goes full locale, then
        // language, then "default", and ends with the empty string when no key matches.
        value.type = 2;
        value.value = new JSONObject("{\"en_US\":\"color\",\"en\":\"colour\",\"default\":\"farbe\"}");
        assertEquals("color", value.getLocalizedValue());
        value.value = new JSONObject("{\"en\":\"colour\",\"default\":\"farbe\"}");
        assertEquals("colour", value.getLocalizedValue());
        value.value = new JSONObject("{\"default\":\"farbe\"}");
        assertEquals("farbe", value.getLocalizedValue());
        value.value = new JSONObject("{}");
        assertEquals("", value.getLocalizedValue());
        // Type 1 returns the stored value as it is.
        value.type = 1;
        value.value = "plain";
        assertEquals("plain", value.getLocalizedValue());
    }

    @Test
    public void marketingModuleRemovesFilterOnlyWhenSet() {
        // The notification singleton is shared state: a listener under the marketing key and a
        // "promo" filter are put there first so destroy's effects can be seen.
        FlurryFCMNotification notifications = FlurryFCMNotification.getInstance();
        notifications.listeners.put("flurryMarketing", "listener");
        notifications.filters.add("promo");
        // With no filter configured, destroy removes the listener but leaves the filter, and it
        // destroys the core module and drops the reference.
        MarketingSettings.notificationFilter = null;
        MarketingModule module = new MarketingModule() { };
        FlurryMarketingCoreModule core = new FlurryMarketingCoreModule();
        module.coreModule = core;
        module.destroy();
        assertFalse(notifications.listeners.containsKey("flurryMarketing"));
        assertTrue(notifications.filters.contains("promo"));
        assertTrue(core.destroyed);
        assertNull(module.coreModule);

        // coreModule is set again because the first destroy nulled it; with the filter set to
        // "promo", destroy now removes that filter too.
        MarketingSettings.notificationFilter = "promo";
        module.coreModule = new FlurryMarketingCoreModule();
        module.destroy();
        assertFalse(notifications.filters.contains("promo"));
    }

    @Test
    public void resultCallbackAppliesUpdatesOrRefreshes() throws Exception {
        ReportingModule module = new ReportingModule();
        List<Object> seen = new ArrayList<>();
        module.onReady(seen::add);
        StateUpdate update = new StateUpdate(2);
        // Mode 0 stores the passed update as the module's current state; the notification goes
        // through the worker, hence the drain.
        new ResultCallback(module, 0).onResult(update);
        drain();
        assertSame(update, module.current);
        // Mode 1 ignores its argument and republishes the current state, so the listener ends up
        // seeing the same update twice.
        new ResultCallback(module, 1).onResult("ignored");
        assertEquals(List.of(update, update), seen);
    }

    @Test
    public void recorderKeepsSessionAndOriginEventsAndHandsEachOn() throws Exception {
        List<AnalyticsEvent> handedOn = new ArrayList<>();
        // The processor stub records each event it receives instead of processing it.
        SessionEventRecorder recorder = new SessionEventRecorder(new EventProcessor(null) {
            @Override
            public void addEvent(AnalyticsEvent event) {
                handedOn.add(event);
            }
        });
        AnalyticsEvent appState = event(EventType.APP_STATE);
        AnalyticsEvent origin = event(EventType.ORIGIN_ATTRIBUTE);
        AnalyticsEvent sessionId = SessionIdEvent.create(1, 2, 3, 4);
        recorder.addEvent(appState);
        recorder.addEvent(origin);
        recorder.addEvent(sessionId);
        drain();
        // APP_STATE events are kept in sessionEvents, ORIGIN_ATTRIBUTE events in originEvents and
        // the session-id event in neither, while every event is still handed on in arrival order.
        assertEquals(Map.of(EventType.APP_STATE, appState), recorder.sessionEvents);
        assertEquals(Map.of(EventType.ORIGIN_ATTRIBUTE, origin), recorder.originEvents);
        assertEquals(List.of(appState, origin, sessionId), handedOn);
    }

    @Test
    public void switchMapsLoad() {
        // Spot checks that each switch map is filled when its class loads; the index and value
        // pairs are fixed expectations.
        assertEquals(2, EventTypeMap.switchMap[4]);
        assertEquals(1, ProviderTypeMap.switchMap[3]);
        assertEquals(4, SessionTypeMap.switchMap[5]);
    }
}
