// Stand-in for the ad SDK, an ad service.
package com.xiaomi.ad;

import com.xiaomi.ad.common.pojo.AdError;
import com.xiaomi.ad.common.pojo.AdEvent;

public interface AdListener {
	void onAdError(AdError error);
	void onAdEvent(AdEvent event);
	void onAdLoaded();
}
