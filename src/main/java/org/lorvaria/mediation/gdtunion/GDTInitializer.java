package org.lorvaria.mediation.gdtunion;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Strings;
import com.qq.e.comm.managers.GDTAdSdk;

import app.startup.AdNetworkInitializer;

/**
 * Starts the GDT SDK with the app's key for the network; without a key the SDK can't start.
 */
public class GDTInitializer implements AdNetworkInitializer {

    @Override
    public void initialize(@NonNull final Context context, @Nullable final AdNetworkInitializer.InitCallback callback) {
        String appKey = GDTConfiguration.getInstance().getAppKey();
        if (Strings.isNullOrEmpty(appKey)) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        GDTAdSdk.init(context, appKey);
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
