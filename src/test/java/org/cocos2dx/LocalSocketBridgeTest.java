/*
 * Checks that LocalSocketBridge.create throws UnsupportedOperationException in this test runtime,
 * while a socket from LocalSocketFactory can be created and closed without connecting.
 */
package org.cocos2dx;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.net.LocalSocketAddress;
import java.net.Socket;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalSocketBridgeTest {

    @Test
    public void createWithoutImplementationIsUnsupported() {
        assertThrows(UnsupportedOperationException.class,
                () -> LocalSocketBridge.create("sock", LocalSocketAddress.Namespace.ABSTRACT));
    }

    @Test
    public void factorySocketStartsUnconnected() throws Exception {
        // createSocket returns a socket that has not connected anywhere yet; it is closed at the
        // end of the test.
        Socket socket = new LocalSocketFactory("sock", LocalSocketAddress.Namespace.ABSTRACT).createSocket();
        assertFalse(socket.isConnected());
        socket.close();
    }
}
