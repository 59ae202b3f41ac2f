/*
 * Stand-in for the Pangle (Pangolin) ad SDK's TTBannerAd (com.bytedance.sdk.openadsdk), which can't be had:
 * only the type, which the adapters' crawlers name; the stand-in SDK serves no ad of it.
 */
package com.bytedance.sdk.openadsdk;

public interface TTBannerAd {
}
