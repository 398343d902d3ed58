// Stand-in for the ad SDK, an ad service: with no ad network, each request gets an error.
package com.xiaomi.ad.puppet;

import android.app.Activity;
import com.xiaomi.ad.AdListener;
import com.xiaomi.ad.common.pojo.AdError;

public class AdPuppetManager {
	// for tests
	public static AdListener sLastListener;
	public static RuntimeException sFailure;

	public static void requestSplashAd(Activity activity, String positionId, AdListener listener) {
		sLastListener = listener;
		if (sFailure != null) throw sFailure;
		listener.onAdError(new AdError());
	}
}
