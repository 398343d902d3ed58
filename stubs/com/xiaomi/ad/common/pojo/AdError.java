// Stand-in for the ad SDK, an ad service.
package com.xiaomi.ad.common.pojo;

public class AdError {
}
