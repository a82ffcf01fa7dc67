/*
 * Shows a full-screen interstitial ad and then sends the user on to MainActivity. Each
 * showInterstitial call builds a new ad on the UI thread, attaches a listener and starts the load.
 * The listener shows the ad as soon as it loads. A failed load and a closed ad take the same path:
 * MainActivity starts in a cleared new task and the host activity finishes.
 */
package com.dev.audio.reader.activities;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.garrerel.al.moustajab.ad3iya.islamiya.sawtiya.ahladev.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;

public class AdmobAd {
	int flg = 0;
	private static final String TAG = "Ads";
	private InterstitialAd interstitialAd;

	private Activity hostActivity;

	private Timer waitTimer;

	public AdmobAd(Activity ac) {
		hostActivity = ac;
	}

	public void showInterstitial() {
		// The setup is posted to the UI thread so that callers on a background thread, such as a
		// timer, can call this method.
		hostActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				Log.d(TAG, "ads");
				// Create the interstitial.

				interstitialAd = new InterstitialAd(hostActivity);
				interstitialAd.setAdUnitId(hostActivity.getResources().getString(R.string.admob_interstitial));
				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						Log.d("LOG_TAG", "onAdLoaded");

						interstitialAd.show();

					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						// Code to be executed when an ad request fails.
						Log.d("LOG_TAG", "onAdFailedToLoad");
						// A failed load reuses the close handler, so the user still reaches
						// MainActivity instead of staying on the host screen.
						onAdClosed();

					}

					@Override
					public void onAdClosed() {

						Log.e("add colse", "onclose");
						
						Intent i = new Intent(hostActivity,
								MainActivity.class);
						// Combined with NEW_TASK, this flag clears the existing task's activities,
						// so pressing Back in MainActivity does not return to this screen.
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						hostActivity.startActivity(i);
						hostActivity.finish();

					}

				});

				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("")

						.build();

				interstitialAd.loadAd(adRequest);

			}
		});
	}


}
