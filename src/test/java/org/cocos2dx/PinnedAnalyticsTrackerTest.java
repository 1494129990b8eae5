/*
 * Checks that PinnedAnalyticsTracker instances are shared per name without regard to case. After
 * init with a tracker id and an endpoint, a resume event is POSTed as form data to that endpoint.
 * A local server pushes each request's method and body onto a blocking queue so the test can wait
 * for the send.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinnedAnalyticsTrackerTest {

    @Test
    public void sendsLifecycleEventToTheConfiguredUrl() throws Exception {
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler reads the whole body before replying. Status 204 with length -1 sends no
        // response body, and close ends the exchange.
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            received.add(exchange.getRequestMethod() + " " + body.toString("UTF-8"));
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            PinnedAnalyticsTracker tracker = PinnedAnalyticsTracker.getOrCreate("Sdk");
            // "Sdk" and "sdk" must map to the same tracker.
            assertEquals(tracker, PinnedAnalyticsTracker.getOrCreate("sdk"));
            tracker.init(RuntimeEnvironment.getApplication(), "t1",
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/events");
            tracker.onResume(42L);
            // poll waits up to ten seconds for the event to arrive, so a send made on another
            // thread is still seen. If nothing arrives, request stays null and the next assertion
            // fails.
            String request = received.poll(10, TimeUnit.SECONDS);
            // The received line must carry the tracker id given to init, the event name and the
            // time passed to onResume, which is 42.
            assertTrue(request, request.startsWith("POST ") && request.contains("tracker=t1")
                    && request.contains("event=resume") && request.contains("time=42"));
            assertTrue(tracker.initialized);
        } finally {
            // Stopping the server in finally frees its port even when an assertion fails.
            server.stop(0);
        }
    }
}
