/*
 * Runs NetworkHelper.fetch against a local HTTP server started before each test and stopped after
 * it. The server answers 503 for the path /fail and 200 for every other path, always with the same
 * body. The test covers a successful body read, a StatusCodeException on the error status, and an
 * IOException when nothing listens on the port.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkHelperTest {
    private HttpServer server;
    private String base;

    @Before
    public void start() throws IOException {
        // Port 0 lets the system pick a free port. The actual port is read back after start to
        // build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            int status = exchange.getRequestURI().getPath().equals("/fail") ? 503 : 200;
            byte[] body = "payload".getBytes("UTF-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once so the next test can start its own.
        server.stop(0);
    }

    @Test
    public void getsBodyAndReportsServerErrorAndUnreachableHost() throws Exception {
        NetworkHelper helper = new NetworkHelper();
        // Passing null for the last two arguments fetches with neither of them set, and the body
        // comes back as raw bytes.
        assertEquals("payload", new String(helper.fetch(base + "/ok", null, null), "UTF-8"));
        try {
            helper.fetch(base + "/fail", null, null);
            fail();
        } catch (StatusCodeException expected) {
        }
        int closedPort;
        // Opening a ServerSocket on port 0 and closing it immediately yields a port number that
        // nothing is listening on, so the connection below is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        try {
            helper.fetch("http://127.0.0.1:" + closedPort + "/", null, null);
            fail();
        } catch (IOException expected) {
        }
    }
}
