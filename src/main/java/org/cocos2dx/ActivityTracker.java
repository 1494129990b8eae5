/*
 * Tracks the application's activities through lifecycle callbacks registered on the Application.
 * It keeps a map of live activities plus the current top and foreground ones, and turns
 * per-activity callbacks into app-level events for ActivityListener objects: first activity
 * created, last one destroyed, app returning to the foreground, app leaving it. getInstance
 * supplies the shared tracker, and register must run before any event can arrive. The finish
 * methods close activities by exact class and drop them from the same map the callbacks maintain.
 * Lifecycle callbacks run on the main thread and nothing here is locked, so other calls belong on
 * that thread too.
 */
package org.cocos2dx;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;

import java.util.ArrayList;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Live activities keyed by keyFor, filled in onActivityCreated and emptied by
     * onActivityDestroyed and the finish methods; whether it is empty decides when onCreated and
     * onDestroyed listeners fire.
     */
    public final ArrayMap<String, Activity> activities = new ArrayMap<String, Activity>();

    /**
     * Walked with for-each in each callback, so a listener that adds or removes listeners from
     * inside a callback triggers ConcurrentModificationException.
     */
    public final ArrayList<ActivityListener> listeners = new ArrayList<ActivityListener>();

    public Application application;

    /**
     * Activity most recently resumed and not yet stopped; null means the app is in the background,
     * which gates onResumed and onStopped.
     */
    public Activity foregroundActivity;

    /**
     * Last activity created or resumed; cleared when that same activity is destroyed.
     */
    public Activity topActivity;

    public static volatile ActivityTracker instance;

    /**
     * Double-checked lazy creation: the volatile field lets the unlocked first check see a fully
     * built instance, and the lock stops two threads from both creating one.
     */
    public static ActivityTracker getInstance() {
        if(instance == null)
            synchronized (ActivityTracker.class) {
                if(instance == null)
                    instance = new ActivityTracker();
            }
        return instance;
    }

    /**
     * Works only when the application context is an Application; otherwise application stays null,
     * no callbacks are registered and the tracker never receives events.
     */
    public void register(@NeverNull Context context) {
        Context applicationContext = context.getApplicationContext();
        application = applicationContext instanceof Application? (Application)applicationContext:null;
        if(application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public Application getApplication() {
        return application;
    }

    public void addListener(ActivityListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ActivityListener listener) {
        listeners.remove(listener);
    }

    /**
     * Joins the full class name and the hex hash code, so class a.Main with hashCode 255 gives the
     * key "a.Mainff".
     */
    public static String keyFor(Object o) {
        return o.getClass().getName() + Integer.toHexString(o.hashCode());
    }

    @Override
    public void onActivityCreated(Activity activity, @MaybeNull Bundle savedInstanceState) {
        DebugLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{activity.getClass().getSimpleName()});
        // Listeners hear onCreated only when nothing is tracked yet, meaning the first activity of
        // the process or the first one after all were destroyed.
        if (activities.size() == 0) {
            for (ActivityListener listener : listeners) {
                listener.onCreated(activity);
            }
            DebugLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{activity.getClass().getSimpleName()});
        }
        activities.put(keyFor(activity), activity);
        topActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        DebugLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{activity.getClass().getSimpleName()});
        activities.remove(keyFor(activity));
        if (topActivity == activity) {
            topActivity = null;
        }
        // An empty map after removal means the last tracked activity is gone, so listeners hear
        // onDestroyed with it.
        if (activities.size() == 0) {
            for (ActivityListener listener : listeners) {
                listener.onDestroyed(activity);
            }
            DebugLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{activity.getClass().getSimpleName()});
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        DebugLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{activity.getClass().getSimpleName()});
    }

    @Override
    public void onActivityResumed(Activity activity) {
        DebugLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{activity.getClass().getSimpleName()});
        // Fires only when the resumed activity is already top and nothing is in the foreground.
        // Trace: launching A sets top to A on create, so resuming A fires; opening B sets top to
        // B, but B resumes while A is still foreground, so nothing fires; going home stops B and
        // clears foreground; resuming B again fires.
        if (topActivity == activity && foregroundActivity == null) {
            for (ActivityListener listener : listeners) {
                listener.onResumed(activity);
            }
            DebugLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{activity.getClass().getSimpleName()});
        }
        topActivity = activity;
        foregroundActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        DebugLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{activity.getClass().getSimpleName()});
    }

    @Override
    public void onActivityStarted(Activity activity) {
        DebugLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{activity.getClass().getSimpleName()});
    }

    @Override
    public void onActivityStopped(Activity activity) {
        DebugLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{activity.getClass().getSimpleName()});
        // Foreground is cleared only for the current one: when A stops after B has resumed,
        // foreground stays B and no onStopped fires.
        if (foregroundActivity == activity) {
            foregroundActivity = null;
        }
        // Also fires when foreground was already null before this stop.
        if (foregroundActivity == null) {
            for (ActivityListener listener : listeners) {
                listener.onStopped(activity);
            }
            DebugLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{activity.getClass().getSimpleName()});
        }
    }

    public void finishActivity(Class<? extends Activity> cls) {
        if(cls == null) return;
        // Loops over a snapshot of the keys so removing inside the loop does not disturb it;
        // matches the exact class, not subclasses, and finishes only the first unfinished match in
        // map order.
        for (String key : activities.keySet().toArray(new String[0])) {
            Activity activity = activities.get(key);
            if (activity != null && !activity.isFinishing() && activity.getClass().equals(cls)) {
                activity.finish();
                // Dropping the entry now means the later onActivityDestroyed removal finds
                // nothing, and its empty-map check sees the already reduced map.
                activities.remove(key);
                break;
            }
        }
    }

    @SafeVarargs
    public final void finishActivitiesExcept(Class<? extends Activity> ... classes) {
        // Finishes every tracked activity that is not already finishing and whose exact class is
        // absent from classes; a null array finishes them all.
        for (String key : activities.keySet().toArray(new String[0])) {
            Activity activity = activities.get(key);
            if (activity != null && !activity.isFinishing()) {
                if(classes != null) {
                    boolean noFinish = false;
                    for (Class<? extends Activity> cls : classes) {
                        if (activity.getClass().equals(cls))
                            noFinish = true;
                    }
                    if(noFinish)
                        continue;
                }
                activity.finish();
                activities.remove(key);
            }
        }
    }

    public void finishAll() {
        // The cast makes Java pass an array holding one null rather than a null array; no class
        // equals null, so every activity is finished.
        finishActivitiesExcept((Class<? extends Activity>)null);
    }

    @MaybeNull
    public Activity getForegroundActivity() {
        return foregroundActivity;
    }

    @MaybeNull
    public Activity getTopActivity() {
        return topActivity;
    }

    public boolean hasForegroundActivity() {
        return getForegroundActivity()!=null;
    }

    /**
     * Receives the app-level events derived above, each with the activity that triggered it.
     */
    public interface ActivityListener {
        void onCreated(Activity activity);
        void onDestroyed(Activity activity);
        void onResumed(Activity activity);
        void onStopped(Activity activity);
    }
}
