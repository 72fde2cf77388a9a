// Stand-in for the AIR runtime's FlashRuntimeExtensions API: only the members this project calls.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext
{
	/**
	 * The app's activity, which the host hands to the runtime before any call.
	 */
	public static Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	/**
	 * Returns the static field set by the host, unlike the AIR runtime, where the context supplies
	 * the app's activity.
	 */
	public Activity getActivity()
	{
		return activity;
	}

	/**
	 * Hands the event to the app; here it is printed as one line.
	 */
	public void dispatchStatusEventAsync(String code, String level)
	{
		System.out.println("StatusEvent code=" + code + " level=" + level);
	}
}
