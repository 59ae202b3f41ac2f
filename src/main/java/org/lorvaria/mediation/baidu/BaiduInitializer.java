package org.lorvaria.mediation.baidu;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.google.common.base.Strings;

import app.startup.AdNetworkInitializer;

/**
 * Starts the Baidu SDK with the app's key for the network; without a key the SDK can't start.
 */
public class BaiduInitializer implements AdNetworkInitializer {

    @Override
    public void initialize(@NonNull final Context context, @Nullable final AdNetworkInitializer.InitCallback callback) {
        String appKey = BaiduConfiguration.getInstance().getAppKey();
        if (Strings.isNullOrEmpty(appKey)) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        new BDAdConfig.Builder().setAppsid(appKey).build(context).init();
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
