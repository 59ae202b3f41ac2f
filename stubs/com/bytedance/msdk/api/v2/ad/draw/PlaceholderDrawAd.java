/*
 * Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the draw ad that the stand-in serves, titled with
 * its ad unit id, opening a page (action text "Open"). Rendered for an express listener, it hands a placeholder view to
 * onRenderSuccess, then tells it was shown (a tap on that view: a click); self-rendered, its registered views
 * call back clicked. Its price is 0.
 */
package com.bytedance.msdk.api.v2.ad.draw;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;
import java.util.UUID;

import standin.PlaceholderAdView;

final class PlaceholderDrawAd extends GMDrawAd {
    /** The SDK's interaction type of an ad that opens a page. */
    static final int INTERACTION_LANDING_PAGE = 3;

    private final Context context;
    private final String adUnitId;
    private final GMAdEcpmInfo ecpmInfo;
    private PlaceholderAdView expressView;
    private boolean destroyed;

    PlaceholderDrawAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.ecpmInfo = new GMAdEcpmInfo("pangle", 1, adUnitId, "0", UUID.randomUUID().toString());
    }

    @Override
    public String getTitle() {
        return adUnitId;
    }

    @Override
    public String getActionText() {
        return "Open";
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

    private void onClick() {
        if (drawAdListener != null && !destroyed) {
            drawAdListener.onAdClick();
        }
    }

    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public void render() {
        if (destroyed || !(drawAdListener instanceof GMDrawExpressAdListener)) {
            return;
        }
        if (expressView == null) {
            expressView = new PlaceholderAdView(context, adUnitId, PlaceholderAdView.NATIVE_COLOR, false);
            expressView.setOnClickListener(v -> {
                if (drawAdListener != null && !destroyed) {
                    drawAdListener.onAdClick();
                }
            });
        }
        // the SDK's sizes of an ad that takes the width it is given
        ((GMDrawExpressAdListener) drawAdListener).onRenderSuccess(-1, -2);
        drawAdListener.onAdShow();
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
