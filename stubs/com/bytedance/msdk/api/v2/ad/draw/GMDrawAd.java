/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): a loaded draw (full-screen video feed) ad. Its
 * material is what a subclass gives; by default it has none (no title, no image, no dislike dialog, no express
 * view, no logo), and rendering does nothing. Registering the views of a self-rendered draw ad tells it was shown. */
package com.bytedance.msdk.api.v2.ad.draw;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public abstract class GMDrawAd extends TTLoadBase {
    public GMDrawAdListener drawAdListener;

    public String getTitle() {
        return null;
    }

    public String getDescription() {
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

    public String getActionText() {
        return null;
    }

    public int getAdImageMode() {
        return 0;
    }

    public int getInteractionType() {
        return 0;
    }

    public boolean hasDislike() {
        return false;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return null;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        if (drawAdListener != null) {
            drawAdListener.onAdShow();
        }
    }

    /** The network's logo for the ad; the stand-in's ads have none. */
    public View getAdLogoView() {
        return null;
    }

    public void resume() {
    }

    public View getExpressView() {
        return null;
    }

    public void render() {
    }

    public void setDrawAdListener(GMDrawAdListener listener) {
        this.drawAdListener = listener;
    }

    public void setVideoListener(GMVideoListener listener) {
    }
}
