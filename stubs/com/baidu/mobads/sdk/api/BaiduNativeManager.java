/*
 * Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: the native ad loader.
 * loadFeedAd answers on the next turn of the main loop: one placeholder native ad (titled with the ad place
 * id) for an ad place id that is a positive number, else onNoAd.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import standin.Overlay;

public class BaiduNativeManager {
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        Overlay.post(() -> {
            long id;
            try {
                id = Long.parseLong(adPlaceId);
            } catch (NumberFormatException e) {
                id = 0;
            }
            if (id <= 0) {
                listener.onNoAd(-1, "invalid ad place id");
                return;
            }
            listener.onNativeLoad(Collections.singletonList(new XAdNativeResponse(adPlaceId)));
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int errorCode, String message);

        void onNoAd(int errorCode, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
