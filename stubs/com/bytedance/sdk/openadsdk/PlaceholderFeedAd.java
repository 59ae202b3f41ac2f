/*
 * Stand-in for the Pangle (Pangolin) ad SDK's feed and draw ads, which can't be had: a placeholder view
 * (a solid shape titled with the code id) with the button text "Open"; render hands it to the express
 * render listener; the registered views call back clicked (the creative views: creative click), and shown
 * follows on the next turn of the main loop. It opens a page, never a download, and has no images.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import standin.Overlay;
import standin.PlaceholderAdView;

final class PlaceholderFeedAd implements TTDrawFeedAd {
    private final Context context;
    private final String codeId;
    private ExpressRenderListener renderListener;
    private PlaceholderAdView view;

    PlaceholderFeedAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    @Override
    public int getInteractionType() {
        return PlaceholderExpressAd.INTERACTION_BROWSER;
    }

    @Override
    public String getTitle() {
        return codeId;
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getButtonText() {
        return "Open";
    }

    @Override
    public TTImage getIcon() {
        return null;
    }

    @Override
    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    @Override
    public int getImageMode() {
        return 0;
    }

    @Override
    public Bitmap getAdLogo() {
        return null;
    }

    @Override
    public View getAdView() {
        if (view == null) {
            view = new PlaceholderAdView(context, codeId, PlaceholderAdView.NATIVE_COLOR, false);
        }
        return view;
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return null;
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public void setActivityForDownloadApp(Activity activity) {
    }

    @Override
    public void setExpressRenderListener(ExpressRenderListener listener) {
        renderListener = listener;
    }

    @Override
    public void render() {
        if (renderListener != null) {
            renderListener.onRenderSuccess(getAdView(), 0f, 0f, true);
        }
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View v : clickViews) {
            v.setOnClickListener(clicked -> listener.onAdClicked(clicked, this));
        }
        for (View v : creativeViews) {
            v.setOnClickListener(clicked -> listener.onAdCreativeClick(clicked, this));
        }
        Overlay.post(() -> listener.onAdShow(this));
    }

    @Override
    public void destroy() {
        renderListener = null;
        view = null;
    }

    @Override
    public void setVideoAdListener(VideoAdListener listener) {
    }

    @Override
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    @Override
    public void setPauseIcon(Bitmap pauseIcon, int size) {
    }
}
