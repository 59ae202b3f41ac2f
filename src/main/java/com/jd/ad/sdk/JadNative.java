package com.jd.ad.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.jd.ad.sdk.core.an.JadNativeAdCallback;
import com.jd.ad.sdk.log.ErrorReporter;
import com.jd.ad.sdk.model.JadNativeSlot;
import com.jd.ad.sdk.model.error.JadError;
import com.jd.ad.sdk.widget.JadCustomController;

import app.base.common.StringDecoder;

/**
 * 原生广告入口类
 */
public class JadNative {

    public static JadNative getInstance() {
        return InstanceHolder.instance;
    }

    public void loadFeedAd(final Context context, final JadNativeSlot slot, final JadNativeAdCallback adListener) {
        if (context == null || slot == null) {
            ErrorReporter.reportError(StringDecoder.decode(""));
            if (adListener != null) {
                adListener.nativeAdDidFail(null, new JadError(StringDecoder.decode("")));
            }
            return;
        }
        slot.setLoadTime(System.currentTimeMillis());
        if (checkDeviceIds()) {
            JadAdNative.getInstance().loadFeedAd(context, slot, adListener);
        } else if (adListener != null) {
            adListener.nativeAdDidFail(null, new JadError(20045, StringDecoder.decode("")));
        }
    }

    public void loadInterstitialAd(final Context context, final JadNativeSlot slot, final JadNativeAdCallback adListener) {
        if (context == null || slot == null) {
            ErrorReporter.reportError(StringDecoder.decode(""));
            if (adListener != null) {
                adListener.nativeAdDidFail(null, new JadError(StringDecoder.decode("")));
            }
            return;
        }
        slot.setLoadTime(System.currentTimeMillis());
        if (checkDeviceIds()) {
            JadAdNative.getInstance().loadInterstitialAd(context, slot, adListener);
        } else if (adListener != null) {
            adListener.nativeAdDidFail(null, new JadError(20045, StringDecoder.decode("")));
        }
    }

    public void loadBannerAd(final Context context, final JadNativeSlot slot, final JadNativeAdCallback adListener) {
        if (context == null || slot == null) {
            ErrorReporter.reportError(StringDecoder.decode(""));
            if (adListener != null) {
                adListener.nativeAdDidFail(null, new JadError(StringDecoder.decode("")));
            }
            return;
        }
        slot.setLoadTime(System.currentTimeMillis());
        if (checkDeviceIds()) {
            JadAdNative.getInstance().loadBannerAd(context, slot, adListener);
        } else if (adListener != null) {
            adListener.nativeAdDidFail(null, new JadError(20045, StringDecoder.decode("")));
        }
    }

    public void loadSplashAd(final Context context, final JadNativeSlot slot, final JadNativeAdCallback adListener) {
        if (context == null || slot == null) {
            ErrorReporter.reportError(StringDecoder.decode(""));
            if (adListener != null) {
                adListener.nativeAdDidFail(null, new JadError(StringDecoder.decode("")));
            }
            return;
        }
        slot.setLoadTime(System.currentTimeMillis());
        if (checkDeviceIds()) {
            JadAdNative.getInstance().loadSplashAd(context, slot, adListener);
        } else if (adListener != null) {
            adListener.nativeAdDidFail(null, new JadError(20045, StringDecoder.decode("")));
        }
    }

    // Fails only when a controller is set and it offers no OAID, no phone-state access and no IMEI.
    private boolean checkDeviceIds() {
        JadCustomController controller = JadYunSdk.getController();
        if (controller == null) {
            ErrorReporter.reportError(StringDecoder.decode(""));
        } else {
            String oaid = controller.getOaid();
            boolean canUseReadPhoneState = controller.isCanUsePhoneState();
            String devImei = controller.getDevImei();
            if (TextUtils.isEmpty(oaid)) {
                ErrorReporter.reportError(StringDecoder.decode(""));
                ErrorReporter.reportInfo(StringDecoder.decode(""));
            } else {
                ErrorReporter.reportInfo(StringDecoder.decode(""));
            }
            if (!canUseReadPhoneState && TextUtils.isEmpty(devImei)) {
                ErrorReporter.reportError(StringDecoder.decode(""));
                ErrorReporter.reportInfo(StringDecoder.decode(""));
            } else {
                ErrorReporter.reportInfo(StringDecoder.decode(""));
            }
            if (TextUtils.isEmpty(oaid) && !canUseReadPhoneState && TextUtils.isEmpty(devImei)) {
                return false;
            }
        }
        return true;
    }

    public static class InstanceHolder {
        public static JadNative instance = new JadNative();
    }

}
