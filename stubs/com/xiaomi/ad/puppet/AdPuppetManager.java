// Stand-in for the ad SDK, an ad service: with no ad network, each request gets an error.
package com.xiaomi.ad.puppet;

import android.app.Activity;
import com.xiaomi.ad.AdListener;
import com.xiaomi.ad.common.pojo.AdError;

public class AdPuppetManager {
	public static AdListener sLastListener; // for tests

	public static void requestSplashAd(Activity activity, String positionId, AdListener listener) {
		sLastListener = listener;
		listener.onAdError(new AdError(positionId));
	}
}
