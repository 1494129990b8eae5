package org.cocos2dx;

import io.grpc.Deadline;
import io.grpc.Status;
import java.io.InputStream;

public class NoOpListener implements CallResult {
    public static final NoOpListener DEFAULT = new NoOpListener();

    @Override
    public void setDecompressorRegistry(DecoderRegistry registry) {

    }

    @Override
    public void halfClose() {

    }

    @Override
    public void start(TaskExecutor listener) {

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
    public void onStream(InputStream stream) {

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
    public void setFullStreamDecompression(boolean isDown) {

    }

    @Override
    public Dispatcher getAttributes() {
        return Dispatcher.EMPTY;
    }

    @Override
    public void onReset() {

    }

    @Override
    public void flush() {

    }

    @Override
    public void appendDiagnostics(DiagnosticsBuilder x) {
        x.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setReady(boolean isDown) {

    }

    @Override
    public void request(int count) {

    }

    @Override
    public boolean isReady() {
        return false;
    }
}
