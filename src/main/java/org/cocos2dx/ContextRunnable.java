/*
 * Runs subclass work with a given gRPC Context attached as current, and restores the previous
 * context afterward even if execute throws.
 */
package org.cocos2dx;

import io.grpc.Context;

/**
 * 上下文的拓展
 */
public abstract class ContextRunnable implements Runnable {

    public final Context context;
    
    public ContextRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        final Context previous = context.attach();
        try {
            execute();
        } finally {
            context.detach(previous);
        }
    }
    
    public abstract void execute();
}
