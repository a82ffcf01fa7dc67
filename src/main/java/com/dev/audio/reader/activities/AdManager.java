/*
 * Builds an interstitial ad for the given activity and starts loading it as soon as the manager is
 * constructed. Callers get that same instance through getAd, and it may still be loading when they
 * receive it.
 */
package com.dev.audio.reader.activities;

import android.app.Activity;

import com.garrerel.al.moustajab.ad3iya.islamiya.sawtiya.ahladev.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

	private InterstitialAd interstitialAd;
	private Activity hostActivity;

	static InterstitialAd ad;

	public AdManager(Activity hostActivity) {
		this.hostActivity = hostActivity;
		createAd();
	}

	/**
	 * Replaces the current interstitial with a new one tied to the host activity, using the ad
	 * unit id from string resources, and requests it at once, so calling it again discards the
	 * earlier instance.
	 */
	public void createAd() {

		interstitialAd = new InterstitialAd(hostActivity);
		interstitialAd.setAdUnitId(hostActivity.getResources().getString(
				R.string.admob_interstitial));

		AdRequest adRequest = new AdRequest.Builder().addTestDevice("").build();

		interstitialAd.loadAd(adRequest);
	}

	public InterstitialAd getAd() {
		return interstitialAd;
	}
}
