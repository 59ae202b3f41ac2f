/*
 * Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: the native ad loader.
 * loadFeedAd answers on the next turn of the main loop: one placeholder native ad (titled with the ad place
 * id) for an ad place id that is a positive number, else onNoAd; loadExpressAd the same with one express
 * (SDK-rendered) ad.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import standin.Overlay;

public class BaiduNativeManager {
    private final Context context;
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    private boolean validAdPlaceId() {
        try {
            return Long.parseLong(adPlaceId) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        Overlay.post(() -> {
            if (!validAdPlaceId()) {
                listener.onNoAd(-1, "invalid ad place id");
                return;
            }
            listener.onNativeLoad(Collections.singletonList(new XAdNativeResponse(adPlaceId)));
        });
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        Overlay.post(() -> {
            if (!validAdPlaceId()) {
                listener.onNoAd(-1, "invalid ad place id");
                return;
            }
            listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context, adPlaceId)));
        });
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNativeFail(int errorCode, String message);

        void onNoAd(int errorCode, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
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
