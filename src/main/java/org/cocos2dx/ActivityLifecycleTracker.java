package org.cocos2dx;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks the lifecycle of the application's {@link android.app.Activity Activity}s.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

	/** Logged when a lifecycle event arrives without a tracker */
	public final static String nullTrackerMessage =
			PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
	public final static String className = ActivityLifecycleTracker.class.getName();
	public static LevelLogger logger = LevelLogger.getInstance();

	/** Analytics tracker reference */
	public AnalyticsTracker tracker = null;

	/**
	 * @param tracker Tracker instance
	 */
	public ActivityLifecycleTracker(AnalyticsTracker tracker) {
		if (null == tracker) {
			logger.error(className, PairResolver.resolve(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
		} else {
			this.tracker = tracker;
			this.tracker.init();
		}
	}

	/**
	 * @return Current system time in milliseconds
	 */
	public long currentTime() {
		return System.currentTimeMillis();
	}

	/**
	 * @param activity Activity being created
	 * @param savedInstanceState Current activity state
	 */
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

	/**
	 * @param activity Activity being destroyed
	 */
	@Override
	public void onActivityDestroyed(Activity activity) {}

	@Override
	public void onActivityPaused(Activity activity) {
		if (null == tracker) {
			logger.error(className, nullTrackerMessage);
		} else {
			tracker.onPause(currentTime());
		}
	}

	@Override
	public void onActivityResumed(Activity activity) {
		if (null == tracker) {
			logger.error(className, nullTrackerMessage);
		} else {
			tracker.onResume(currentTime());
		}
	}

	/**
	 * @param activity Activity happening
	 * @param outState Bundles where to put your state
	 */
	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

	@Override
	public void onActivityStarted(Activity activity) {}

	@Override
	public void onActivityStopped(Activity activity) {}
}
