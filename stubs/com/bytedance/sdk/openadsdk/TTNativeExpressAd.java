/*
 * Stand-in for the Pangle (Pangolin) ad SDK's TTNativeExpressAd (com.bytedance.sdk.openadsdk), which can't
 * be had: a template (express) ad that renders its own view. The stand-in's is PlaceholderExpressAd.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {
    void setCanInterruptVideoPlay(boolean canInterrupt);

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void render();

    int getInteractionType();

    void setSlideIntervalTime(int intervalTime);

    void setDownloadListener(TTAppDownloadListener listener);

    void destroy();

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
