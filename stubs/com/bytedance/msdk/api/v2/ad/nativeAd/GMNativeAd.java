/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): a loaded native ad. Its material is what a
 * subclass gives; by default it has none (no title, no image, no app, no dislike dialog, no express view).
 * Registering its views shows it: the listener set is told it was shown; rendering does nothing. */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.List;

public abstract class GMNativeAd extends TTLoadBase {
    public GMNativeAdListener nativeAdListener;

    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getSource() {
        return null;
    }

    public String getActionText() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return null;
    }

    public int getAdImageMode() {
        return 0;
    }

    public int getInteractionType() {
        return 0;
    }

    public GMNativeAdAppInfo getNativeAdAppInfo() {
        return null;
    }

    public boolean hasDislike() {
        return false;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return null;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    public boolean isExpressAd() {
        return false;
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        if (nativeAdListener != null) {
            nativeAdListener.onAdShow();
        }
    }

    public View getExpressView() {
        return null;
    }

    public void render() {
    }

    /** The network's logo for the ad; the stand-in's ads have none. */
    public View getAdLogoView() {
        return null;
    }

    public void resume() {
    }

    public void setVideoListener(GMVideoListener listener) {
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.nativeAdListener = listener;
    }
}
