/*
 * Implements each of the seven activity lifecycle callbacks with a body that only passes every
 * argument, with its parameter name, to a_2.r and does nothing else. A subclass can override just
 * the callbacks it needs and inherit these empty reactions for the rest.
 */
package ua.com.wl.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.afollestad.materialdialogs.utils.a_2;

/**
 * Default implementation of the [Application.ActivityLifecycleCallbacks]
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

	/**
	 * No callback keeps state or acts on the activity, so the order in which the platform calls
	 * them has no effect here.
	 */
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		a_2.r(activity, "activity");
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		a_2.r(activity, "activity");
	}

	@Override
	public void onActivityPaused(Activity activity) {
		a_2.r(activity, "activity");
	}

	@Override
	public void onActivityResumed(Activity activity) {
		a_2.r(activity, "activity");
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		a_2.r(activity, "activity");
		a_2.r(outState, "outState");
	}

	@Override
	public void onActivityStarted(Activity activity) {
		a_2.r(activity, "activity");
	}

	@Override
	public void onActivityStopped(Activity activity) {
		a_2.r(activity, "activity");
	}
}
