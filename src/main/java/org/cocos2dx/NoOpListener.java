package org.cocos2dx;

import java.io.InputStream;

public class NoOpListener implements CallResult {
    public static final NoOpListener DEFAULT = new NoOpListener();

    @Override
    public void onConfig(Config config) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onEvents(EventSink events) {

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
    public void onSize(int size) {

    }

    @Override
    public void onSource(Source2 source) {

    }

    @Override
    public void onDeadline(@WhenAnnotation Deadline deadline) {

    }

    @Override
    public void setFlag(boolean isDown) {

    }

    @Override
    public Dispatcher status() {
        return Dispatcher.EMPTY;
    }

    @Override
    public void onReset() {

    }

    @Override
    public void flush() {

    }

    @Override
    public void describe(Describer x) {
        x.write(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setReady(boolean isDown) {

    }

    @Override
    public void onCount(int count) {

    }

    @Override
    public boolean isClosed() {
        return false;
    }
}
