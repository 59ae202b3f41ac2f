/*
 * Stand-in for the Pangle (Pangolin) ad SDK's TTImage (com.bytedance.sdk.openadsdk), which can't be had:
 * an image of an ad, its address and size. The stand-in's ads have none (their images are null).
 */
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isValid() {
        return imageUrl != null && !imageUrl.isEmpty();
    }
}
