/*
 * Robolectric tests for the launch screen, all driven through launch(), which checks that the
 * package's launch intent targets SplashAdActivity and then runs its setup lifecycle. The stubbed
 * AdPuppetManager keeps the last listener and reports an error at once, or throws sFailure, so the
 * tests call that listener by hand to act as the ad service. Both static fields are shared by all
 * tests, so a test must reset them.
 */
package org.cocos2dx.lua;

import static android.view.KeyEvent.*;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.*;

import android.content.Intent;
import android.os.SystemClock;
import android.view.*;
import com.xiaomi.ad.common.pojo.AdEvent;
import com.xiaomi.ad.puppet.AdPuppetManager;
import org.dalrino.mi.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {
	private SplashAdActivity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("org.dalrino.mi");
		assertEquals(SplashAdActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(SplashAdActivity.class, intent).setup().get();
	}

	@Test
	public void seventhFailureOpensGameAfter500ms() {
		// Read before launch so that the 500 ms delay counts from the ad request. Idling to
		// requested + 499 stops 1 ms short of the deadline, and the next 1 ms reaches it.
		long requested = SystemClock.uptimeMillis();
		SplashAdActivity splash = launch();
		assertEquals(7, ShadowLog.getLogsForTag("SplashAdActivity").size());
		idleMainLooper(requested + 499 - SystemClock.uptimeMillis(), MILLISECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
		idleMainLooper(1, MILLISECONDS);
		Intent game = shadowOf(splash).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), splash.getPackageManager().resolveActivity(game, 0).activityInfo.name);
		assertTrue(splash.isFinishing());
		// If the request throws, the splash must still finish instead of crashing.
		AdPuppetManager.sFailure = new IllegalStateException();
		assertTrue(launch().isFinishing());
		AdPuppetManager.sFailure = null;
	}

	@Test
	public void startShowsPictureUntilAdLoads() {
		AdPuppetManager.sLastListener = null;
		View picture = launch().findViewById(R.id.splash_default_picture);
		AdPuppetManager.sLastListener.onAdLoaded();
		assertEquals(View.VISIBLE, picture.getVisibility());
		// The picture only hides after queued main-looper tasks run, not inside onAdLoaded.
		idleMainLooper();
		assertEquals(View.GONE, picture.getVisibility());
	}

	@Test
	public void adEventsOneToThreeOpenGame() {
		for (int type = 0; type < 5; type++) {
			SplashAdActivity splash = launch();
			AdPuppetManager.sLastListener.onAdEvent(new AdEvent(type));
			// For types 0 to 4, only 1, 2 and 3 finish the splash.
			assertEquals(type > 0 && type < 4, splash.isFinishing());
		}
	}

	@Test
	public void backIsSwallowed() {
		SplashAdActivity splash = launch();
		splash.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_BACK));
		splash.dispatchKeyEvent(new KeyEvent(ACTION_UP, KEYCODE_BACK));
		assertFalse(splash.isFinishing());
		// Any key other than back is not consumed, so dispatch returns false.
		assertFalse(splash.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_A)));
	}
}
