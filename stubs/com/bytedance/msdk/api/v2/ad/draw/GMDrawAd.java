/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): a loaded draw (full-screen video feed) ad. Its
 * material is what a subclass gives; by default it has none (no title, no image, no dislike dialog, no express
 * view), and rendering does nothing. */
package com.bytedance.msdk.api.v2.ad.draw;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;

public abstract class GMDrawAd extends TTLoadBase {
    public GMDrawAdListener drawAdListener;
    public GMVideoListener videoListener;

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

    public int getAdImageMode() {
        return 0;
    }

    public int getInteractionType() {
        return 0;
    }

    public boolean hasDislike() {
        return false;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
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
        this.videoListener = listener;
    }
}
