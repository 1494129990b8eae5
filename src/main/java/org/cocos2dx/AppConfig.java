package org.cocos2dx;

/** Switch for the app's own service launching ({@link ServiceLauncher}); on unless turned off. */
public final class AppConfig {
    public static boolean enabled = true;
}
