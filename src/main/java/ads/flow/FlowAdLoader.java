package ads.flow;

import java.util.Iterator;
import java.util.List;

import app.flow.screen.ScreenFlow;
import app.flow.screen.ScreenMarker;
import ads.core.model.AdIdentity;
import ads.loader.AdKitLoader;
import ads.mediation.networkrequest.AdRequestWithSize;
import ads.mediation.networkrequest.IntPair;
import core.storage.pref.editor.DensityUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

import app.ads.interstitial.NativeAdRequestDefaults;

public final class FlowAdLoader {
    public static final FlowAdLoader INSTANCE = new FlowAdLoader();
    /**
     * Built from a one-element array holding the same key that the $default helpers substitute for
     * extra when bit 32 is set.
     */
    public static final List<String> defaultKeys = CollectionsKt.listOf(new String[]{"main_info_flow_ad_key"});

    public final List<String> getDefaultKeys() {
        return defaultKeys;
    }

    /**
     * Loads one ad per key, in list order. A null list loads nothing. A null label is sent as an
     * empty string, but title, extra and expiry are passed through unchanged, even when null.
     */
    public final void loadAds(List<String> keys, float widthDp, float heightDp, String title, String label, String extra, Long expiry) {
        if (keys == null) {
            return;
        }
        Iterator<String> it = keys.iterator();
        while (it.hasNext()) {
            String key = it.next();
            INSTANCE.loadAdSimple(key, widthDp, heightDp, title, label == null ? "" : label, extra, expiry);
        }
    }

    /**
     * Same as loadAds, but each key gets its own fresh pair of callback wrappers. onSuccess and
     * onFailure may therefore be called once for each key.
     */
    public final void loadAdsWithCallbacks(List<String> keyList, float widthDp, float heightDp, String title, String label, String extra, Long expiry, boolean isFlow, Function1<? super ScreenFlow<AdRequestWithSize, ScreenMarker>, Unit> onSuccess, Function1<? super AdIdentity, Unit> onFailure) {
        if (keyList == null) {
            return;
        }
        Iterator<String> it = keyList.iterator();
        while (it.hasNext()) {
            String key = it.next();
            INSTANCE.loadAdWithCallbacks(key, widthDp, heightDp, title, label == null ? "" : label, extra, expiry, isFlow, new ScreenFlowCallback(onSuccess), new IdentityCallback(onFailure));
        }
    }

    public final String defaultTitle() {
        return NativeAdRequestDefaults.Companion.getDefaultTitle();
    }

    public final String defaultLabel() {
        return NativeAdRequestDefaults.Companion.getDefaultLabel();
    }

    public final long defaultExpiry() {
        return NativeAdRequestDefaults.Companion.getDefaultExpiry();
    }

    /**
     * Width and height arrive in dp and reach the loader in pixels. Unlike the list methods, a
     * null label is passed through here as is.
     */
    public final void loadAdSimple(Object key, float widthDp, float heightDp, String title, String label, String extra, Long expiry) {
        AdKitLoader.INSTANCE.load(key, new IntPair(DensityUtil.dp2px(widthDp), DensityUtil.dp2px(heightDp)), title, label, extra, expiry);
    }

    /**
     * The callbacks are wrapped again, so each result passes through two wrappers before reaching
     * the caller's function.
     */
    public final void loadAdWithCallbacks(Object str, float f, float f2, String str2, String str3, String str4, Long l, boolean isFlow, Function1<? super ScreenFlow<AdRequestWithSize, ScreenMarker>, Unit> onSuccess, Function1<? super AdIdentity, Unit> onFailure) {
        AdKitLoader.INSTANCE.loadWithCallbacks(str, new IntPair(DensityUtil.dp2px(f), DensityUtil.dp2px(f2)), str2, str3, str4, l, isFlow, new ScreenFlowResultLambda(onSuccess), new FailureCallbackLambda(onFailure));
    }

    // Each set bit in i replaces the matching argument with its default value
    public static void loadAdsWithDefaults$default(FlowAdLoader companion, List list, float f, float f2, String str, String str2, String str3, Long l, int i, Object obj) {
        // Bit 1 forces the list to null, so loadAds returns without loading anything.
        if ((i & 1) != 0) {
            list = null;
        }
        if ((i & 2) != 0) {
            // The default size is 156 x 208 dp. It is converted to pixels only later, in
            // loadAdSimple.
            f = 156.0f;
        }
        if ((i & 4) != 0) {
            f2 = 208.0f;
        }
        if ((i & 8) != 0) {
            str = companion.defaultTitle();
        }
        if ((i & 16) != 0) {
            str2 = companion.defaultLabel();
        }
        if ((i & 32) != 0) {
            // Bit 32 replaces extra, not the keys, with the default key string.
            str3 = "main_info_flow_ad_key";
        }
        if ((i & 64) != 0) {
            l = Long.valueOf(companion.defaultExpiry());
        }
        companion.loadAds(list, f, f2, str, str2, str3, l);
    }

    // Each set bit in i replaces the matching argument with its default value
    public static void loadAdsWithCallbacksDefaults$default(FlowAdLoader companion, List list, float f, float f2, String str, String str2, String str3, Long l, boolean z, Function1 resultCallback, Function1 resultCallback2, int i, Object obj) {
        List list2;
        float f3;
        float f4;
        String defaultTitle;
        String defaultLabel;
        String str4;
        Long defaultExpiry;
        boolean z2;
        // The bits match loadAdsWithDefaults$default, plus bit 128 for isFlow. For example, i = 8
        // | 128 replaces only the title and sets isFlow to true.
        if ((i & 1) != 0) {
            list2 = null;
        } else {
            list2 = list;
        }
        if ((i & 2) != 0) {
            f3 = 156.0f;
        } else {
            f3 = f;
        }
        if ((i & 4) != 0) {
            f4 = 208.0f;
        } else {
            f4 = f2;
        }
        if ((i & 8) != 0) {
            defaultTitle = companion.defaultTitle();
        } else {
            defaultTitle = str;
        }
        if ((i & 16) != 0) {
            defaultLabel = companion.defaultLabel();
        } else {
            defaultLabel = str2;
        }
        if ((i & 32) != 0) {
            str4 = "main_info_flow_ad_key";
        } else {
            str4 = str3;
        }
        if ((i & 64) != 0) {
            defaultExpiry = Long.valueOf(companion.defaultExpiry());
        } else {
            defaultExpiry = l;
        }
        if ((i & 128) != 0) {
            // When bit 128 is set, isFlow defaults to true.
            z2 = true;
        } else {
            z2 = z;
        }
        companion.loadAdsWithCallbacks(list2, f3, f4, defaultTitle, defaultLabel, str4, defaultExpiry, z2, resultCallback, resultCallback2);
    }
}
