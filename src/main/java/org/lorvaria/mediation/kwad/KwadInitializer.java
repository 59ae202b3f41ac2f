package org.lorvaria.mediation.kwad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Strings;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import app.startup.AdNetworkInitializer;
import app.sdk.core.env.SdkEnvironment;
import app.sdk.core.env.AdCacheSwitch;

import app.base.common.StringDecoder;

public class KwadInitializer implements AdNetworkInitializer {
    public static final String TAG = StringDecoder.decode("");

    @SuppressLint("LongLogTag")
    @Override
    public void initialize(@NonNull final Context context, @Nullable final AdNetworkInitializer.InitCallback callback) {
        String appKey = KwadConfiguration.getInstance().getAppKey();
        if (Strings.isNullOrEmpty(appKey)) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId(appKey)
                .appName(SdkEnvironment.getInstance().getAppName())
                .showNotification(true)
                .debug(false)
                .build()
        );
        KsAdSDK.setPersonalRecommend(true);
        KsAdSDK.setProgrammaticRecommend(true);
        AdCacheSwitch.cache(true);

        Intent intent = new Intent(StringDecoder.decode(""));
        context.sendBroadcast(intent);

        if (callback != null) {
            callback.onSuccess();
        }

    }

}
