/*
 * Checks the helper that fills in default arguments for Buffered.buffer. Recorder keeps the
 * context, capacity and policy it is handed, so each assertion shows which arguments the mask bits
 * replaced and which passed through unchanged.
 */
package org.cocos2dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BufferedFlowTest {
    /**
     * Keeps the last arguments given to buffer and returns itself, so the helper's result can be
     * checked with assertSame. collect does nothing and returns Unit at once.
     */
    static final class Recorder implements Buffered<String> {
        CoroutineContextHolder context;
        int capacity;
        BufferPolicy policy;

        @Override
        public Flow<String> buffer(CoroutineContextHolder context, int capacity, BufferPolicy policy) {
            this.context = context;
            this.capacity = capacity;
            this.policy = policy;
            return this;
        }

        @Override
        public Object collect(FlowCollector<? super String> collector, Continuation<? super kotlin.Unit> continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }

    @Test
    public void defaultsFillOnlyMaskedArguments() {
        Recorder flow = new Recorder();
        // Mask 1|4 = 5 sets the first and third bits, so the null context and null policy are
        // expected to become EmptyContext.INSTANCE and BufferPolicy.DEFAULT. The capacity bit (2)
        // is clear, so the 8 passes through.
        assertSame(flow, Buffered.DefaultImpls.bufferWithDefaults(flow, null, 8, null, 1 | 4, null));
        assertSame(EmptyContext.INSTANCE, flow.context);
        assertEquals(8, flow.capacity);
        assertSame(BufferPolicy.DEFAULT, flow.policy);
        // With mask 2 only the capacity bit is set, so the passed 8 is replaced by the default -3,
        // while the given context and policy are kept.
        Buffered.DefaultImpls.bufferWithDefaults(flow, EmptyContext.INSTANCE, 8, BufferPolicy.DEFAULT, 2, null);
        assertEquals(-3, flow.capacity);
    }

    @Test(expected = UnsupportedOperationException.class)
    public void superCallMarkerIsRejected() {
        // A non-null last argument is expected to make the helper throw instead of calling buffer.
        Buffered.DefaultImpls.bufferWithDefaults(new Recorder(), null, 0, null, 0, new Object());
    }
}
