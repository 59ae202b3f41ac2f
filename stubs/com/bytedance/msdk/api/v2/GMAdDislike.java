/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): an ad's dislike dialog. The stand-in has no dialog:
 * showing it tells the callback it was shown and cancelled. */
package com.bytedance.msdk.api.v2;

public class GMAdDislike {
    public GMDislikeCallback callback;

    public void setDislikeCallback(GMDislikeCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        if (callback != null) {
            callback.onShow();
            callback.onCancel();
        }
    }
}
