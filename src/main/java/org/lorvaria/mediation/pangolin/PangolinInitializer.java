package org.lorvaria.mediation.pangolin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.common.base.Strings;

import org.lorvaria.mediation.pangolin.init.TTAdManagerHolder;

import app.device.CoreSdk;
import app.startup.AdNetworkInitializer;
import app.ads.core.extras.SdkInitLogger;
import ads.config2.MediationSwitchPrefs;

import app.base.common.StringDecoder;

public class PangolinInitializer implements AdNetworkInitializer {

  public static final String TAG =
      StringDecoder.decode("");

  @SuppressLint("LongLogTag")
  @Override
  public void initialize(@NonNull Context context,
      @Nullable InitCallback callback) {
    String appKey = PangolinConfiguration.getInstance().getAppKey();
    if (Strings.isNullOrEmpty(appKey)) {
      if (callback != null) {
        callback.onFailure();
      }
      return;
    }

    boolean pangolinRangersApp = MediationSwitchPrefs.getInstance(context)
        .getBoolean(StringDecoder.decode(""));
    final long startTime = SystemClock.elapsedRealtime();
    if (pangolinRangersApp) {
      TTAdSdk.init(context,
          new TTAdConfig.Builder()
              .appId(appKey)
              .useTextureView(true) //Use TextureView for video playback
              .appName(TTAdManagerHolder.getAppName(CoreSdk.getContext()))
              .titleBarTheme(1)
              .allowShowNotify(true) //Whether to allow SDK to display notifications
              .allowShowPageWhenScreenLock(true) //Whether to display the landing page when the lock screen is on
              .debug(false) //webview debug
              .supportMultiProcess(false) //multi-process administration
              .build(),

          new TTAdSdk.InitCallback() {
            @Override
            public void fail(int code, String msg) {
              SdkInitLogger.trackFailure("", "", startTime,
                  StringDecoder.decode(""),
                  Boolean.toString(false), code + StringDecoder.decode("") + msg);
              if (callback != null) {
                callback.onFailure();
              }
            }

            @Override
            public void success() {
              SdkInitLogger.trackSuccess("", "", startTime,
                  StringDecoder.decode(""),
                  Boolean.toString(true));
              if (callback != null) {
                callback.onSuccess();
              }
            }
          });

    } else {
      TTAdSdk.init(context,
          new TTAdConfig.Builder()
              .appId(appKey)
              .useTextureView(true) //Use TextureView for video playback
              .appName(TTAdManagerHolder.getAppName(CoreSdk.getContext()))
              .titleBarTheme(1)
              .allowShowNotify(true) //Whether to allow SDK to display notifications
              .allowShowPageWhenScreenLock(true) //Whether to display the landing page when the lock screen is on
              .debug(false) //webview debug
              .directDownloadNetworkType(4, 3, 5, 1, 2, 6)
              .supportMultiProcess(false) //multi-process administration
              .build(),

          new TTAdSdk.InitCallback() {
            @Override
            public void fail(int code, String msg) {
              SdkInitLogger.trackFailure("", "", startTime,
                  StringDecoder.decode(""),
                  Boolean.toString(false), code + StringDecoder.decode("") + msg);
              if (callback != null) {
                callback.onFailure();
              }
            }

            @Override
            public void success() {
              SdkInitLogger.trackSuccess("", "", startTime,
                  StringDecoder.decode(""),
                  Boolean.toString(true));
              if (callback != null) {
                callback.onSuccess();
              }
            }
          });

    }
  }

}
