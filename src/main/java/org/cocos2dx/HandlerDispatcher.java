package org.cocos2dx;

import android.os.Handler;
import android.os.Looper;
import java.util.List;
import kotlin.Unit;

/** The main dispatcher: it runs work on the thread of the main {@link Looper} through a {@link Handler}. */
public final class HandlerDispatcher extends MainDispatcher implements DelaySupport {
    private final Handler handler;
    private final boolean immediate;
    private HandlerDispatcher immediateView;

    HandlerDispatcher(Handler handler, boolean immediate) {
        this.handler = handler;
        this.immediate = immediate;
    }

    @Override
    public void dispatchTask(CoroutineContextHolder context, Runnable block) {
        handler.post(block);
    }

    /** Always, but for the immediate view when already on the main thread. */
    @Override
    public boolean isDispatchNeeded(CoroutineContextHolder context) {
        return !immediate || Looper.myLooper() != handler.getLooper();
    }

    /** The main thread runs one block at a time already. */
    @Override
    public TaskDispatcher limitedParallelism(int parallelism) {
        return this;
    }

    @Override
    public synchronized MainDispatcher getImmediate() {
        if (immediate) {
            return this;
        }
        if (immediateView == null) {
            immediateView = new HandlerDispatcher(handler, true);
        }
        return immediateView;
    }

    @Override
    public void scheduleAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        Runnable resume = () -> continuation.resumeWith(Unit.INSTANCE);
        handler.postDelayed(resume, timeMillis);
        continuation.attachHandle(new CancelHandler() {
            @Override
            public void handleFailure(Throwable cause) {
                handler.removeCallbacks(resume);
            }
        });
    }

    @Override
    public Handle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContextHolder context) {
        handler.postDelayed(block, timeMillis);
        return () -> handler.removeCallbacks(block);
    }

    @Override
    public Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        return DelaySupport.Defaults.delay(this, timeMillis, continuation);
    }

    /** Makes the dispatcher over the main looper; registered for {@link DispatcherProvider#main()} as a service. */
    public static final class Provider implements DispatcherProvider {
        @Override
        public MainDispatcher createDispatcher(List<? extends DispatcherProvider> allProviders) {
            return new HandlerDispatcher(new Handler(Looper.getMainLooper()), false);
        }

        @Override
        public String getErrorHint() {
            return null;
        }

        @Override
        public int priority() {
            return 0;
        }
    }
}
