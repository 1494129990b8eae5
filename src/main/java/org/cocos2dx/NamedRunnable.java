/*
 * Runs subclass work under a temporary thread name. The name is formatted once at construction and
 * set when run starts, and the old name is restored afterwards even if execute throws.
 */
package org.cocos2dx;

public abstract class NamedRunnable implements Runnable {
    public final String threadName;

    public NamedRunnable(String format, Object... args) {
        this.threadName = StringFormat.format(format, args);
    }

    public abstract void execute();

    @Override
    public final void run() {
        String oldThreadName = Thread.currentThread().getName();
        Thread.currentThread().setName(this.threadName);

        try {
            this.execute();
        } finally {
            Thread.currentThread().setName(oldThreadName);
        }

    }
}
