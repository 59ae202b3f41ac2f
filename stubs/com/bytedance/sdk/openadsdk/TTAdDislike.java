/*
 * Stand-in for the Pangle (Pangolin) ad SDK's TTAdDislike (com.bytedance.sdk.openadsdk), which can't be
 * had: the "not interested" dialog of an ad. The stand-in's ads have none (getDislikeDialog gives null).
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    void showDislikeDialog();

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
