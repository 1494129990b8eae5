/*
 * Checks that BufferFactory clamps requested sizes between its minimum and maximum, and that a
 * BufferByteSink tracks position and remaining space as bytes are written. It also checks that
 * HttpRequestLines puts the full URL in the request line only for plain http sent through an HTTP
 * proxy.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;

import java.net.Proxy;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ByteSinkTest {

    @Test
    public void factoryClampsSizeAndSinkCountsWrites() {
        BufferByteSink sink = (BufferByteSink) new BufferFactory().createBuffer(10);
        // A request for 10 comes back with MIN_BUFFER_SIZE remaining, so 10 is below the minimum
        // and is raised to it.
        assertEquals(BufferFactory.MIN_BUFFER_SIZE, sink.getRemaining());
        sink.writeByte((byte) 'a');
        // Offset 1 and length 2 write only 'b' and 'c'. With the earlier 'a' that makes three
        // bytes: position 3, remaining MIN_BUFFER_SIZE - 3, content "abc".
        sink.write(new byte[] {'x', 'b', 'c', 'y'}, 1, 2);
        assertEquals(3, sink.getPosition());
        assertEquals(BufferFactory.MIN_BUFFER_SIZE - 3, sink.getRemaining());
        assertEquals("abc", sink.getBuffer().readUtf8());
        assertEquals(BufferFactory.MAX_BUFFER_SIZE, new BufferFactory().createBuffer(Integer.MAX_VALUE).getRemaining());
    }

    @Test
    public void requestLineUsesAbsoluteFormOnlyForPlainHttpThroughProxy() {
        Request plain = new Request.Builder().url("http://127.0.0.1:8080/a/b?q=1").build();
        Request secure = new Request.Builder().url("https://127.0.0.1/c").build();
        assertEquals(true, HttpRequestLines.buildRequestLine(plain, Proxy.Type.HTTP).startsWith("GET http://127.0.0.1:8080/a/b?q=1"));
        assertEquals(true, HttpRequestLines.buildRequestLine(plain, Proxy.Type.DIRECT).startsWith("GET /a/b?q=1"));
        // https through an HTTP proxy still gets the path-only form, because the absolute form is
        // expected only for plain http.
        assertEquals(true, HttpRequestLines.buildRequestLine(secure, Proxy.Type.HTTP).startsWith("GET /c"));
    }
}
