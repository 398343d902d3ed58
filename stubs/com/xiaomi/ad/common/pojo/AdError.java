// Stand-in for the ad SDK, an ad service.
package com.xiaomi.ad.common.pojo;

public class AdError {
	private final String mPositionId;

	public AdError(String positionId) {
		mPositionId = positionId;
	}

	public String toString() {
		return "no ad for " + mPositionId;
	}
}
