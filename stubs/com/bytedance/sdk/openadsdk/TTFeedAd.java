/*
 * Stand-in for the Pangle (Pangolin) ad SDK's TTFeedAd (com.bytedance.sdk.openadsdk), which can't be had:
 * a feed ad, which may hold a video. The stand-in's is PlaceholderFeedAd (an image ad: no video plays).
 */
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
    void setVideoAdListener(VideoAdListener listener);

    interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }
}
