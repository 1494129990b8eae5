/*
 * Shared logger over android.util.Log that filters by an on/off switch and a minimum priority.
 * Each level method logs only when enabled is true and level is at or below that method's
 * priority. Otherwise it returns 0 in place of the byte count that Log returns. e, and the aliases
 * that call it, also pass the tag and message to the listener when one is set. printLine,
 * isLoggable and getStackTraceString go straight to Log without either check.
 */
package org.cocos2dx;

/**
 * Singleton wrapper around {@link android.util.Log} that drops messages when logging is
 * disabled or below the configured level. Error messages are also passed to the listener.
 */
public class LevelLogger {
    /**
     * Created once in the static block; getInstance, setLevel and setEnabled all hand out this one
     * object.
     */
    protected static LevelLogger instance;
    static {
        instance = new LevelLogger();
    }

    /**
     * Volatile, so a change made on one thread is seen by logging calls on other threads. The
     * constructor starts with enabled true and level INFO.
     */
    public volatile boolean enabled;
    public volatile int level;

    public LevelLogger() {
        enabled = true;
        level = android.util.Log.INFO;
    }

    public static LevelLogger getInstance() {
        return instance;
    }

    public int i(String tag, String msg) {
        if (enabled) {
            // Log priorities rise VERBOSE 2, DEBUG 3, INFO 4, WARN 5, ERROR 6, ASSERT 7. With the
            // default level INFO, i logs while v and d return 0.
            if (level <= android.util.Log.INFO) {
                return android.util.Log.i(tag, msg);
            }
        }
        return 0;
    }

    public int i(String tag, String msg, Throwable tr) {
        if (enabled) {
            if (level <= android.util.Log.INFO) {
                return android.util.Log.i(tag, msg, tr);
            }
        }
        return 0;
    }

    public int v(String tag, String msg) {
        if (enabled) {
            if (level <= android.util.Log.VERBOSE) {
                return android.util.Log.v(tag, msg);
            }
        }
        return 0;
    }

    public int v(String tag, String msg, Throwable tr) {
        if (enabled) {
            if (level <= android.util.Log.VERBOSE) {
                return android.util.Log.v(tag, msg, tr);
            }
        }
        return 0;
    }

    public int wtf(String tag, Throwable tr) {
        if (enabled) {
            // ASSERT is the highest priority, so wtf is dropped only when logging is disabled or
            // level was set above ASSERT.
            if (level <= android.util.Log.ASSERT) {
                return android.util.Log.wtf(tag, tr);
            }
        }
        return 0;
    }

    public int wtf(String tag, String msg) {
        if (enabled) {
            if (level <= android.util.Log.ASSERT) {
                return android.util.Log.wtf(tag, msg);
            }
        }
        return 0;
    }

    public int wtf(String tag, String msg, Throwable tr) {
        if (enabled) {
            if (level <= android.util.Log.ASSERT) {
                return android.util.Log.wtf(tag, msg, tr);
            }
        }
        return 0;
    }

    public int printLine(int priority, String tag, String msg) {
        return android.util.Log.println(priority, tag, msg);
    }

    public int d(String tag, String msg) {
        if (enabled) {
            if (level <= android.util.Log.DEBUG) {
                return android.util.Log.d(tag, msg);
            }
        }
        return 0;
    }

    public int d(String tag, String msg, Throwable tr) {
        if (enabled) {
            if (level <= android.util.Log.DEBUG) {
                return android.util.Log.d(tag, msg, tr);
            }
        }
        return 0;
    }

    public int w(String tag, Throwable tr) {
        if (enabled) {
            if (level <= android.util.Log.WARN) {
                return android.util.Log.w(tag, tr);
            }
        }
        return 0;
    }

    public String getStackTraceString(Throwable tr) {
        return android.util.Log.getStackTraceString(tr);
    }

    /**
     * Returns the shared instance so calls can be chained on it.
     */
    public LevelLogger setLevel(int level) {
        this.level = level;
        return instance;
    }

    public LevelLogger setEnabled(boolean enabled) {
        this.enabled = enabled;
        return instance;
    }

    public LogListener listener;

    public void setListener(LogListener listener) {
        this.listener = listener;
    }

    public boolean isLoggable(String tag, int level) {
        return android.util.Log.isLoggable(tag, level);
    }

    public int e(String tag, String msg) {
        if (enabled) {
            if (level <= android.util.Log.ERROR) {
                // The listener hears of the message before Log.e runs, and only when the message
                // passes both checks. It gets the tag and message but never the throwable.
                if (listener!=null) {
                    listener.onError(tag, msg);
                }
                return android.util.Log.e(tag, msg);
            }
        }
        return 0;
    }

    public int e(String tag, String msg, Throwable tr) {
        if (enabled) {
            if (level <= android.util.Log.ERROR) {
                if (listener!=null) {
                    listener.onError(tag, msg);
                }
                return android.util.Log.e(tag, msg, tr);
            }
        }
        return 0;
    }

    public int w(String tag, String msg) {
        if (enabled) {
            if (level <= android.util.Log.WARN) {
                return android.util.Log.w(tag, msg);
            }
        }
        return 0;
    }

    public int w(String tag, String msg, Throwable tr) {
        if (enabled) {
            if (level <= android.util.Log.WARN) {
                return android.util.Log.w(tag, msg, tr);
            }
        }
        return 0;
    }

    /**
     * info, warn, error and errorWithThrowable call i, w and e, so the same enabled and level
     * checks apply to them.
     */
    public int info(String tag, String msg) {
        return i(tag, msg);
    }

    public int warn(String tag, String msg) {
        return w(tag, msg);
    }

    public int error(String tag, String msg) {
        return e(tag, msg);
    }

    public int errorWithThrowable(String tag, String msg, Throwable tr) {
        return e(tag, msg, tr);
    }
}
