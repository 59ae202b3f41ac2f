/*
 * Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the native ad that the stand-in serves, a large-image
 * ad that opens a page: titled with its ad unit id, with the action text "Open" and no image. Registering its views
 * shows it (the listener is told it was shown); a tap on a registered view tells it of a click. Its price is 0.
 * Rendered for an express listener, it hands a placeholder view to onRenderSuccess, then tells it was shown (a tap
 * on that view: a click).
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;

import standin.PlaceholderAdView;

import java.util.List;
import java.util.UUID;

final class PlaceholderNativeAd extends GMNativeAd {
    /** The SDK's image mode of a large image, and its interaction type of an ad that opens a page. */
    static final int IMAGE_MODE_LARGE = 3;
    static final int INTERACTION_LANDING_PAGE = 3;

    private final Context context;
    private final String adUnitId;
    private PlaceholderAdView expressView;
    private final GMAdEcpmInfo ecpmInfo;
    private boolean destroyed;

    PlaceholderNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.ecpmInfo = new GMAdEcpmInfo("pangle", 1, adUnitId, "0", UUID.randomUUID().toString());
    }

    @Override
    public String getTitle() {
        return adUnitId;
    }

    @Override
    public String getDescription() {
        return "";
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
        for (View view : clickViews) {
            view.setOnClickListener(v -> onClick());
        }
        for (View view : creativeViews) {
            view.setOnClickListener(v -> onClick());
        }
        super.registerView(activity, container, clickViews, creativeViews, binder);
    }

    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public void render() {
        if (destroyed || !(nativeAdListener instanceof GMNativeExpressAdListener)) {
            return;
        }
        if (expressView == null) {
            expressView = new PlaceholderAdView(context, adUnitId, PlaceholderAdView.NATIVE_COLOR, false);
            expressView.setOnClickListener(v -> onClick());
        }
        // the SDK's sizes of an ad that takes the width it is given
        ((GMNativeExpressAdListener) nativeAdListener).onRenderSuccess(-1, -2);
        nativeAdListener.onAdShow();
    }

    private void onClick() {
        if (nativeAdListener != null && !destroyed) {
            nativeAdListener.onAdClick();
        }
    }

    @Override
    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    @Override
    public boolean isReady() {
        return !destroyed;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
