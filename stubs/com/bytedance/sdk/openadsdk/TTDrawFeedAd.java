/*
 * Stand-in for the Pangle (Pangolin) ad SDK's TTDrawFeedAd (com.bytedance.sdk.openadsdk), which can't be
 * had: a full-screen (draw) feed ad. The stand-in's is PlaceholderFeedAd.
 */
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;

public interface TTDrawFeedAd extends TTFeedAd {
    void setCanInterruptVideoPlay(boolean canInterrupt);

    void setPauseIcon(Bitmap pauseIcon, int size);
}
