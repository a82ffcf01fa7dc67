/*
 * Loads an image from a URL into an ImageView, starting a new thread for each request to open and
 * decode the stream into a Bitmap. The result is posted to the main looper because views may only
 * be changed on the UI thread. Each constructor call overwrites a static field with the new
 * instance, which getInstance returns; before any construction it returns null.
 */
package com.dev.audio.reader.commun;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class AmRequestQueue {

	private static AmRequestQueue instance;

	public AmRequestQueue(Context context) {
		instance = this;
	}

	public static AmRequestQueue getInstance() {
		return instance;
	}

	public void makeImageRequest(final String url, final ImageView imageView) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try (InputStream in = new URL(url).openStream()) {
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							imageView.setImageBitmap(bitmap);
						}
					});
				} catch (IOException e) {
					AppConstantes.log("image request failed: " + url + " " + e);
				}
			}
		}).start();
	}
}
