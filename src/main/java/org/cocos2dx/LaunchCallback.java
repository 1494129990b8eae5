package org.cocos2dx;

import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Intent launchIntent;
    public final boolean shouldLaunch;
    public final Context launchContext;

    public LaunchCallback(boolean shouldLaunch, Context launchContext, Intent launchIntent) {
        super(0);
        this.shouldLaunch = shouldLaunch;
        this.launchContext = launchContext;
        this.launchIntent = launchIntent;
    }

    public final void runLaunch() {
        if (shouldLaunch) {
            ServiceLauncher.callStartForegroundService(ServiceLauncher.instance, launchContext, launchIntent);
        }
    }

    @Override
    public Unit invoke() {
        runLaunch();
        return Unit.INSTANCE;
    }
}
