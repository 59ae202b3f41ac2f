/*
 * Stand-in for the Pangle (Pangolin) ad SDK's template ad, which can't be had: render hands a placeholder
 * view (a solid shape titled with the code id) to onRenderSuccess, then calls back shown; a tap on the view
 * calls back clicked. It opens a page, never a download.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.Overlay;
import standin.PlaceholderAdView;

final class PlaceholderExpressAd implements TTNativeExpressAd {
    /** The SDK's interaction type of an ad that opens a page in the browser. */
    static final int INTERACTION_BROWSER = 2;

    private final Context context;
    private final String codeId;
    private ExpressAdInteractionListener listener;
    private PlaceholderAdView view;

    PlaceholderExpressAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    @Override
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void render() {
        if (view == null) {
            view = new PlaceholderAdView(context, codeId, PlaceholderAdView.NATIVE_COLOR, false);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(v, INTERACTION_BROWSER);
                }
            });
        }
        if (listener != null) {
            listener.onRenderSuccess(view, 0f, 0f);
            Overlay.post(() -> listener.onAdShow(view, INTERACTION_BROWSER));
        }
    }

    @Override
    public int getInteractionType() {
        return INTERACTION_BROWSER;
    }

    @Override
    public void setSlideIntervalTime(int intervalTime) {
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public void destroy() {
        listener = null;
        view = null;
    }
}
