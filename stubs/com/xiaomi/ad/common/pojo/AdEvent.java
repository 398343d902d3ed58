// Stand-in for the ad SDK, an ad service.
package com.xiaomi.ad.common.pojo;

public class AdEvent {
	public final int mType;

	public AdEvent(int type) {
		mType = type;
	}

	public String name() {
		return "type " + mType;
	}
}
