package com.bramerel.edit.free;

import android.content.Context;

import common.protocol.AgreementUrlProvider;

/** The app's protocol pages, shipped in its assets. */
public final class AppProtocolHelper implements AgreementUrlProvider {
    public static final String PAGES = "file:///android_asset/protocol/";

    @Override
    public String withActivity(Context context) {
        return PAGES + "user_agreement.html";
    }

    @Override
    public String withDialogActivity(Context context) {
        return PAGES + "privacy_policy.html";
    }
}
