package com.camera.core.feature.router;

import android.content.Context;

import com.lanbezo.camerahorcts.R;

import app.toast2.ToastUtils;

/**
 * What the gift page does with a gift type it can not open: it tells the user so.
 */
public final class GiftRouter {

    public static void showError(Context context, String giftType) {
        ToastUtils.showToast(context, context.getString(R.string.cs_gift_unavailable, giftType));
    }
}
