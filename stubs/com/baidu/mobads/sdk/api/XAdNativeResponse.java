/*
 * Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: the SDK's native ad. The
 * placeholder is a plain image ad titled with its ad place id; registered, a tap on a click view calls back
 * clicked, and it calls back exposed on the next turn of the main loop.
 */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

import standin.Overlay;

public class XAdNativeResponse implements NativeResponse {
    private final String title;

    XAdNativeResponse(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public String getAdMaterialType() {
        return MaterialType.NORMAL.getValue();
    }

    @Override
    public boolean isNeedDownloadApp() {
        return false;
    }

    @Override
    public int getECPMLevel() {
        return 0;
    }

    /** The bid won at the second price; the stand-in never pays. */
    @Override
    public void biddingSuccess(String secondPrice) {
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClick());
        }
        Overlay.post(listener::onADExposed);
    }
}
