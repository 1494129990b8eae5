/*
 * A ClientStream that does nothing with what it is given. Its void methods have empty bodies,
 * getAttributes gives Attributes.EMPTY and isReady reports false. appendDiagnostics adds whatever
 * string StringDecoder.decode yields for two empty byte arrays. DEFAULT is one shared instance;
 * the class holds no fields, so sharing it carries no state between users.
 */
package org.cocos2dx;

import io.grpc.Attributes;
import io.grpc.Deadline;
import io.grpc.Status;
import java.io.InputStream;

public class NoopClientStream implements ClientStream {
    public static final NoopClientStream DEFAULT = new NoopClientStream();

    @Override
    public void setDecompressorRegistry(DecoderRegistry registry) {

    }

    @Override
    public void halfClose() {

    }

    @Override
    public void start(InboundListener listener) {

    }

    @Override
    public void onName(String name) {

    }

    @Override
    public void onLevel(int level) {

    }

    @Override
    public void onMetrics(Metrics metrics) {

    }

    @Override
    public void writeMessage(InputStream message) {

    }

    @Override
    public void setMaxOutboundMessageSize(int size) {

    }

    @Override
    public void cancel(Status reason) {

    }

    @Override
    public void setDeadline(@WhenAnnotation Deadline deadline) {

    }

    @Override
    public void setFullStreamDecompression(boolean enabled) {

    }

    @Override
    public Attributes getAttributes() {
        return Attributes.EMPTY;
    }

    @Override
    public void onReset() {

    }

    @Override
    public void flush() {

    }

    @Override
    public void appendDiagnostics(DiagnosticsBuilder builder) {
        // Nothing about the stream's own state goes into the diagnostics.
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setReady(boolean ready) {

    }

    @Override
    public void request(int count) {

    }

    @Override
    public boolean isReady() {
        // The stream is never ready, whatever setReady or request were called with.
        return false;
    }
}
