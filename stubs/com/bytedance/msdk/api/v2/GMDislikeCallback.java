/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): told what the user does in an ad's dislike dialog. */
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onCancel();

    void onRefuse();

    void onSelected(int position, String value);

    void onShow();
}
