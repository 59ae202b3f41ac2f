/*
 * Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the banner ad. A load is answered on the next turn
 * of the main loop: once the SDK is started and the ad unit is set, loaded; else a failure. Its banner view is the
 * app's own rendering of a placeholder native ad (large image mode, titled with the ad unit id, action text
 * "Open") when the app renders native banners, else a placeholder view; registered views (or a tap on the
 * placeholder) call back clicked, and the view calls back shown. No auction: its price is 0.
 */
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import standin.PlaceholderAdView;

public class GMBannerAd extends TTLoadBase {
    /** The SDK's image mode of a large-image ad, and interaction type of an ad that opens a page. */
    static final int IMAGE_MODE_LARGE = 3;
    static final int INTERACTION_LANDING_PAGE = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String adUnitId;
    private GMBannerAdListener listener;
    private GMNativeToBannerListener nativeToBannerListener;
    private GMAdEcpmInfo ecpmInfo;
    private boolean destroyed;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotBanner slot, final GMBannerAdLoadCallback callback) {
        handler.post(() -> {
            if (destroyed || callback == null) {
                return;
            }
            if (!GMMediationAdSdk.configLoadSuccess()) {
                callback.onAdFailedToLoad(new AdError(AdError.ERROR_CODE_NOT_INIT, "sdk not initialized"));
            } else if (TextUtils.isEmpty(adUnitId)) {
                callback.onAdFailedToLoad(new AdError(AdError.ERROR_CODE_NO_AD, "no ad unit"));
            } else {
                ecpmInfo = new GMAdEcpmInfo("pangle", 1, adUnitId, "0", UUID.randomUUID().toString());
                callback.onAdLoaded();
            }
        });
    }

    @Override
    public boolean isReady() {
        return ecpmInfo != null && !destroyed;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void setNativeToBannerListener(GMNativeToBannerListener listener) {
        this.nativeToBannerListener = listener;
    }

    public View getBannerView() {
        if (!isReady()) {
            return null;
        }
        View view;
        if (nativeToBannerListener != null) {
            view = nativeToBannerListener.getGMBannerViewFromNativeAd(new GMNativeAdInfo() {
                @Override
                public String getTitle() {
                    return adUnitId;
                }

                @Override
                public String getActionText() {
                    return "Open";
                }

                @Override
                public int getAdImageMode() {
                    return IMAGE_MODE_LARGE;
                }

                @Override
                public int getInteractionType() {
                    return INTERACTION_LANDING_PAGE;
                }

                @Override
                public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
                    for (View clickView : clickViews) {
                        if (clickView != null) {
                            clickView.setOnClickListener(v -> onClick());
                        }
                    }
                    for (View creativeView : creativeViews) {
                        if (creativeView != null) {
                            creativeView.setOnClickListener(v -> onClick());
                        }
                    }
                }
            });
        } else {
            view = new PlaceholderAdView(activity, adUnitId, PlaceholderAdView.BANNER_COLOR, false);
            view.setOnClickListener(v -> onClick());
        }
        handler.post(() -> {
            if (listener != null && !destroyed) {
                listener.onAdShow();
            }
        });
        return view;
    }

    private void onClick() {
        if (listener != null && !destroyed) {
            listener.onAdClicked();
        }
    }

    @Override
    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return Collections.emptyList();
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return Collections.emptyList();
    }

    /** The SDK's account of each network it asked; the stand-in asks none. */
    public List<String> getAdLoadInfoList() {
        return Collections.emptyList();
    }

    public void onResume() {
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
