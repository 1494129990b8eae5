package org.cocos2dx;

import android.content.Context;
import android.content.Intent;

public final class LaunchCallback extends Lambda implements Factory {
    public final Intent $launchIntent;
    public final boolean $shouldLaunch;
    public final Context $launchContext;

    public LaunchCallback(boolean shouldLaunch, Context launchContext, Intent launchIntent) {
        super(0);
        this.$shouldLaunch = shouldLaunch;
        this.$launchContext = launchContext;
        this.$launchIntent = launchIntent;
    }

    public final void runLaunch() {
        if ($shouldLaunch) {
            ServiceLauncher.callCheckOreoStart(ServiceLauncher.instance, $launchContext, $launchIntent);
        }
    }

    @Override
    public Object invoke() {
        runLaunch();
        return Unit.INSTANCE;
    }
}
