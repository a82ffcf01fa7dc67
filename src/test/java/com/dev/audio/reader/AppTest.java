/*
 * Robolectric tests of the launch handover, the list screen and row images. Launch tests drive
 * AdsActivity by sleeping and idling the main looper until it finishes, then check how
 * MainActivity was started. Network loss is simulated by clearing the active network info. Image
 * tests build single rows through AudioListAdapter, with a loopback HTTP server serving real PNG
 * bytes.
 */
package com.dev.audio.reader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.*;

import com.dev.audio.reader.activities.*;
import com.dev.audio.reader.commun.*;
import com.garrerel.al.moustajab.ad3iya.islamiya.sawtiya.ahladev.R;
import com.google.android.gms.ads.InterstitialAd;
import com.sun.net.httpserver.*;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private final Context context = RuntimeEnvironment.getApplication();

	private void goOffline() {
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}

	/**
	 * When adFails is true the network is dropped only after setup, so the launch begins online
	 * but main-thread work queued from it runs offline.
	 */
	private void assertLaunchOpensMainActivityAlone(boolean adFails) throws Exception {
		AdsActivity activity = Robolectric.buildActivity(AdsActivity.class).setup().get();
		if (adFails) {
			goOffline();
		}
		// Polls for at most 100 × 50 ms, about 5 s; idling runs the tasks queued on the main
		// looper, and the sleep gives background threads time.
		for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// The flags must equal exactly this pair, so MainActivity starts a fresh task that
		// replaces the launch one.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void onlineLaunchShowsTheInterstitialThenMainActivity() throws Exception {
		assertLaunchOpensMainActivityAlone(false);
		// The first launch must log onAdLoaded under LOG_TAG; the second, losing the network
		// mid-launch, must still reach MainActivity.
		assertEquals("onAdLoaded", ShadowLog.getLogsForTag("LOG_TAG").get(0).msg);
		assertLaunchOpensMainActivityAlone(true);
	}

	@Test
	public void offlineLaunchOpensMainActivityWithNoAd() throws Exception {
		// Offline before setup: the launch must reach MainActivity with nothing logged under
		// LOG_TAG.
		goOffline();
		assertLaunchOpensMainActivityAlone(false);
		assertTrue(ShadowLog.getLogsForTag("LOG_TAG").isEmpty());
	}

	@Test
	public void mainScreenShowsEachTitleWithTheDefaultImage() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) shadowOf(activity).getContentView();
		String[] titles = activity.getResources().getStringArray(R.array.audio_titles);
		assertEquals(titles.length, list.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
			assertNotNull(((ImageView) row.findViewById(R.id.ivSoundRow)).getDrawable());
		}
	}

	private ImageView rowImage(String image, String imageUrl) {
		return new AudioListAdapter(context, Arrays.asList(new Audio("t", image, imageUrl)))
				.getView(0, null, null).findViewById(R.id.ivSoundRow);
	}

	@Test
	public void rowNamedDrawableComesBeforeTheUrl() {
		// Although a URL is given, the row must use the drawable named sound_placeholder, checked
		// through ImageView's private mResource field, which records an image set by resource id.
		ImageView image = rowImage("sound_placeholder", "http://127.0.0.1:1/a.png");
		assertEquals(R.drawable.sound_placeholder, (int) ReflectionHelpers.getField(image, "mResource"));
	}

	@Test
	public void rowImageIsDownloadedAndAFailedDownloadIsLogged() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/a.png", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				// A length of 0 sends a chunked body, so the PNG is streamed without knowing its
				// size.
				exchange.sendResponseHeaders(200, 0);
				ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", exchange.getResponseBody());
				exchange.close();
			}
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort();
		// Sets the instance that AmRequestQueue.getInstance returns before any row is built.
		new AmRequestQueue(context);
		// /b.png has no handler, so the server answers 404 and that download fails with an
		// IOException.
		ImageView image = rowImage("", url + "/a.png"), missing = rowImage("", url + "/b.png");
		// Waits for both the failure log and the decoded bitmap; idling runs the posted
		// setImageBitmap call.
		for (int i = 0; i < 100 && (ShadowLog.getLogsForTag("AMITAFF_SERVICES_LIB").isEmpty()
				|| !(image.getDrawable() instanceof BitmapDrawable)); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		server.stop(0);
		assertTrue(image.getDrawable() instanceof BitmapDrawable);
		assertFalse(missing.getDrawable() instanceof BitmapDrawable);
		assertEquals(Log.VERBOSE, ShadowLog.getLogsForTag("AMITAFF_SERVICES_LIB").get(0).type);
	}

	@Test
	public void adManagerPreloadsAndRenewsTheInterstitial() {
		// The manager holds an interstitial from construction; createAd must replace it with a
		// different object.
		AdManager manager = new AdManager(Robolectric.buildActivity(MainActivity.class).setup().get());
		InterstitialAd first = manager.getAd();
		manager.createAd();
		assertNotSame(first, manager.getAd());
	}
}
