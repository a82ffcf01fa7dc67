/*
 * Shared timing constants and a verbose log helper that uses one fixed tag.
 */
package com.dev.audio.reader.commun;

import android.util.Log;

public class AppConstantes {
	public static final int SPLASH_WAIT_TIME = 3000;

	public static void log(String msg) {
		Log.v("AMITAFF_SERVICES_LIB", msg);
	}

	/**
	 * 40 * 1000 gives 40000 ms.
	 */
	public static final int timeToShowAds = 40 * 1000;
	public static final int numberOfTimeToShowAds = 10;
	public static final int Ad_Time=5000;
}
