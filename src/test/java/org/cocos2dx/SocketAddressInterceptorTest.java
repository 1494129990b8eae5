/*
 * Connects a real socket pair over loopback and passes the client socket to
 * SocketAddressInterceptor.connect. The result holds the same socket and records the local and
 * remote addresses with a PLAINTEXT protection level. It keeps the attributes it was given, leaves
 * the input Attributes untouched, and sets no security object.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import io.grpc.Attributes;
import io.grpc.Grpc;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocketAddressInterceptorTest {

    @Test
    public void recordsBothAddressesAsPlaintextAndKeepsOtherAttributes() throws Exception {
        Attributes.Key<String> other = Attributes.Key.create("other");
        Attributes args = Attributes.EMPTY.toBuilder().set(other, "kept").build();
        // Port 0 lets the system pick a free port, and the backlog is 1. accepted is the
        // server-side end, so its remote address is the client's local address.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
                Socket socket = new Socket(server.getInetAddress(), server.getLocalPort());
                Socket accepted = server.accept()) {
            ConnectResult result = new SocketAddressInterceptor().connect(socket, args);
            assertSame(socket, result.socket);
            assertEquals(accepted.getRemoteSocketAddress(), result.attributes.get(Grpc.TRANSPORT_ATTR_LOCAL_ADDR));
            assertEquals(server.getLocalSocketAddress(), result.attributes.get(Grpc.TRANSPORT_ATTR_REMOTE_ADDR));
            assertEquals(ProtectionLevel.PLAINTEXT, result.attributes.get(SecurityAttrs.SECURITY_LEVEL));
            assertEquals("kept", result.attributes.get(other));
            // The input Attributes object is not modified; the addresses appear only in the
            // returned copy.
            assertNull(args.get(Grpc.TRANSPORT_ATTR_LOCAL_ADDR));
            assertNull(result.security);
        }
    }
}
