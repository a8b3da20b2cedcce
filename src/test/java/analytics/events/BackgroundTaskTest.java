/*
 * Tests BackgroundTask.perform against a local HTTP server that echoes every request body back, so
 * a successful round trip makes the response equal the request data. Each test builds tasks with
 * real request and response serializers and a listener that collects finished tasks, then checks
 * what was sent, what came back and that the listener ran. The connected flag is switched through
 * the AgentState singleton's network monitor before each perform.
 */
package analytics.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.net.TrafficStats;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    private HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();
    private final List<BackgroundTask> finished = new ArrayList<>();

    @Before
    public void startEchoServer() throws Exception {
        SdkContext.appContext = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port, which the tests read back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Requests are counted so a test can show that nothing was sent.
            requests.incrementAndGet();
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private BackgroundTask task(String endpoint, Serializable data) {
        BackgroundTask task = new BackgroundTask();
        task.endpoint = endpoint;
        task.requestData = data;
        task.requestSerializer = new RequestSerializer();
        task.responseSerializer = new ResponseSerializer();
        task.listener = finished::add;
        return task;
    }

    @Test
    public void sendsEachPayloadAndReadsTheAnswer() {
        AgentState.getInstance().networkMonitor.connected = true;
        String endpoint = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The tag is set before the calls and checked after them, so perform is expected to leave
        // the caller's traffic stats tag as it found it.
        TrafficStats.setThreadStatsTag(7);
        BackgroundTask first = task(endpoint, "hello");
        // Status starts at 1 and is expected to be 2 once the send has completed.
        first.status = 1;
        first.perform();
        // An ArrayList is Serializable, so it goes through the serializers and comes back as an
        // equal list.
        BackgroundTask second = task(endpoint, new ArrayList<>(List.of(1, 2, 3)));
        second.perform();

        assertEquals("hello", first.response);
        assertEquals(List.of(1, 2, 3), second.response);
        assertEquals(2, first.status);
        assertEquals(2, requests.get());
        assertEquals(List.of(first, second), finished);
        assertEquals(7, TrafficStats.getThreadStatsTag());
    }

    @Test
    public void sendsNothingWithoutEndpointOrConnection() {
        AgentState.getInstance().networkMonitor.connected = true;
        // With a null endpoint no request is made, yet the task still finishes and reaches the
        // listener.
        BackgroundTask noEndpoint = task(null, "x");
        noEndpoint.perform();
        AgentState.getInstance().networkMonitor.connected = false;
        BackgroundTask offline = task("http://127.0.0.1:" + server.getAddress().getPort() + "/", "x");
        // The offline task keeps status 5 and a null response, showing it stopped before sending,
        // and it still reaches the listener second.
        offline.status = 5;
        offline.perform();

        assertEquals(0, requests.get());
        assertNull(offline.response);
        assertEquals(5, offline.status);
        assertEquals(2, finished.size());
        assertSame(offline, finished.get(1));
    }

    @Test
    public void failedRequestStillFinishes() {
        AgentState.getInstance().networkMonitor.connected = true;
        // Stopping the server makes the connection fail; the task must still report to the
        // listener, with no response.
        server.stop(0);
        BackgroundTask task = task("http://127.0.0.1:" + server.getAddress().getPort() + "/", "x");
        task.perform();

        assertNull(task.response);
        assertEquals(List.of(task), finished);
    }
}
