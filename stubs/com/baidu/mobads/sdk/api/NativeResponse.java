/*
 * Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: a native (feed) ad as the
 * SDK delivers it, with its texts, material type and the registration of the views it is shown in.
 */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface NativeResponse {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    String getAdMaterialType();

    boolean isNeedDownloadApp();

    int getECPMLevel();

    void biddingSuccess(String secondPrice);

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);

    enum MaterialType {
        NORMAL("normal"), VIDEO("video"), HTML("html");

        private final String value;

        MaterialType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    interface AdInteractionListener {
        void onAdUnionClick();

        void onAdClick();

        void onADExposed();

        void onADStatusChanged();

        void onADExposureFailed(int reason);
    }
}
