package com.camera.core.feature.state;

import android.content.Context;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.device.CoreSdk;

/**
 * The gift types the user has already taken (a type is marked once its content is opened) and
 * whether the gift page's reward video has been watched.
 */
public final class GiftUsagePrefs {
    public static final GiftUsagePrefs INSTANCE = new GiftUsagePrefs();
    public static final String PREFS = "gift_used";

    public final void markUsed(String giftType) {
        if (giftType == null) {
            return;
        }
        Context context = CoreSdk.getContext();
        CommonSharedPrefs.putBoolean(PREFS, context, giftType, true);
    }

    public final void markShown(boolean shown) {
        CommonSharedPrefs.putBoolean(PREFS, CoreSdk.getContext(), "reward_shown", shown);
    }
}
