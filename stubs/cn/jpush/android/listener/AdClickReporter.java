/*
 * Stand-in for the union-ad SDK's notifier of a native ad's events: hands the ad's exposure,
 * click or error to the app's event listener.
 */
package cn.jpush.android.listener;

import android.view.View;

import cn.jiguang.union.ads.nativ.api.JNativeAdError;
import cn.jiguang.union.ads.nativ.callback.OnNativeAdEventListener;
import cn.jpush.android.admodel.AdItem;

public class AdClickReporter {
    public final OnNativeAdEventListener listener;

    public AdClickReporter(OnNativeAdEventListener listener) {
        this.listener = listener;
    }

    public void onAdExposed(AdItem ad) {
        if (listener != null) {
            listener.onAdExposed();
        }
    }

    public void onAdClicked(View view, AdItem ad) {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public void onError(JNativeAdError error) {
        if (listener != null) {
            listener.onError(error);
        }
    }
}
