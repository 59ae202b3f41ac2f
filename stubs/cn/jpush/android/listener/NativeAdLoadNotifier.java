/*
 * Stand-in for the union-ad SDK's notifier of a native-ad load: hands the ads loaded, or the
 * error, to the app's load listener (none given: nothing to tell).
 */
package cn.jpush.android.listener;

import java.util.List;

import cn.jiguang.union.ads.nativ.api.JNativeAdError;
import cn.jiguang.union.ads.nativ.callback.OnNativeAdLoadListener;
import cn.jpush.android.admodel.AdItem;

public class NativeAdLoadNotifier {
    public final OnNativeAdLoadListener listener;

    public NativeAdLoadNotifier(OnNativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void onLoaded(List<AdItem> ads) {
        if (listener != null) {
            listener.onLoaded(ads);
        }
    }

    public void onError(JNativeAdError error) {
        if (listener != null) {
            listener.onError(error);
        }
    }
}
