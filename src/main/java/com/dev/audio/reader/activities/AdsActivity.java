/*
 * Entry screen that uses a connectivity check to choose between going straight to MainActivity and
 * showing an interstitial first. A one-shot Timer delays the chosen action, by 100 ms when offline
 * and 1000 ms when online, and posts it back to the UI thread. Both routes end with MainActivity
 * in a fresh task and this activity finished, either here or in AdmobAd's listener.
 */
package com.dev.audio.reader.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.dev.audio.reader.commun.AmRequestQueue;
import com.garrerel.al.moustajab.ad3iya.islamiya.sawtiya.ahladev.R;
import com.google.android.gms.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

public class AdsActivity extends Activity {
	ConnectionDetector cd;
	private Timer waitTimer;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features cannot be requested once the
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ads);

		// Created for its side effect before any list adapter calls AmRequestQueue.getInstance();
		// the reference itself is not kept.
		new AmRequestQueue(this);

		AdView adView = findViewById(R.id.adView);

		waitTimer = new Timer();

		/*****
		 * check for internet
		 */
		cd = new ConnectionDetector(getApplicationContext());
		if (!cd.isConnectingToInternet()) {
			Log.e("INTERENET", "no internet");
			waitTimer.schedule(new TimerTask() {
				public void run() {
					// Cancelling from inside the task stops the timer's thread once this single
					// run has fired.
					waitTimer.cancel();
					AdsActivity.this.runOnUiThread(new Runnable() {
						public void run() {

							startMainActivity();
						}
					});
				}
			}, 100);

		} else {
			Log.e("INTERENET", "internet");
			waitTimer.schedule(new TimerTask() {
				public void run() {
					waitTimer.cancel();
					AdsActivity.this.runOnUiThread(new Runnable() {
						public void run() {

							// The ad loads asynchronously, and this activity stays open until
							// AdmobAd's listener finishes it after the ad closes or fails to load.
							new AdmobAd(AdsActivity.this).showInterstitial();

						}
					});
				}
			}, 1000);

		}

	}

	private void startMainActivity() {
		Intent i = new Intent(this, MainActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
		finish();

	}

}
