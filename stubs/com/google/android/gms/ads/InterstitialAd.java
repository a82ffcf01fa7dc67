// Stand-in for Google Mobile Ads: no ad is fetched; a load reports onAdLoaded, or with no network
// a network error, on the main thread; show() onAdClosed at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private AdListener listener = new AdListener() {
	};

	private final Context context;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() == null) {
					listener.onAdFailedToLoad(2);
				} else {
					listener.onAdLoaded();
				}
			}
		});
	}

	public void show() {
		listener.onAdClosed();
	}
}
