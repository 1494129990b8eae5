package org.cocos2dx;

import android.app.Application;

/** The running app as a whole: which of its processes this code runs in. */
public final class AppCore {
    public static final AppCore INSTANCE = new AppCore();

    /** Name of the process this code runs in (the package name for the main process). */
    public String getProcessName() {
        return Application.getProcessName();
    }
}
