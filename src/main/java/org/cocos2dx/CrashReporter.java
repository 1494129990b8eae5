/*
 * Installs itself once as the JVM's default uncaught exception handler, keeping whatever handler
 * was there before. On a crash it first logs the throwable's text through DataStore, if that store
 * is enabled. It then passes the crash to the earlier handler, or waits briefly and ends the
 * process when there was none.
 */
package org.cocos2dx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Default uncaught exception handler that records the crash before handing it to the previous
 * handler, or ending the process when there is none.
 */
public class CrashReporter
    implements Thread.UncaughtExceptionHandler
{
    public static CrashReporter instance = null;

    public static final int EXIT_DELAY_MS = 400;

    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter() {
        // The earlier handler must be read before the next line replaces it; reversed,
        // defaultHandler would point at this object and the crash would loop back into itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /** Creates the single handler instance on first call. */
    public static void install() {
        if (instance == null) {
            synchronized (CrashReporter.class) {
                // The second check inside the lock stops a racing caller from building a second
                // handler, which would chain to the first.
                if (instance == null) instance = new CrashReporter();
            }
        }
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable throwable) {
        DataStore.withInstance(new DataStore.Callback() {
            @Override
            public void apply(DataStore ds) {
                // When the store is disabled nothing is logged, but the crash is still passed on
                // below.
                if (ds.isEnabled()) {
                    try {
                        JSONObject data = new JSONObject();
                        data.put(
                            PairResolver.resolve(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {})),
                            throwable.toString());
                        ds.logEvent(PairResolver.resolve(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {})), data, true);
                    } catch (JSONException e) {
                    }
                }
            }
        });

        // This runs even if JSON building failed, because that exception is swallowed above.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        } else {
            exitProcess();
        }
    }

    public final void exitProcess() {
        try {
            // Waits 400 ms before killing the process; an interrupt only prints its trace and the
            // kill still follows.
            Thread.sleep(EXIT_DELAY_MS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }
}
