package org.cocos2dx;

/**
 * 上下文的拓展
 */
public abstract class ContextRunnable implements Runnable {

    public final aat context;
    
    public ContextRunnable(aat context) {
        this.context = context;
    }

    @Override
    public final void run() {
        final aat previous = context.ca();
        try {
            execute();
        } finally {
            context.cs(previous);
        }
    }
    
    public abstract void execute();
}
