/*
 * Maps an ad type to the Activity class that should show it. The registry's class is preferred,
 * and the built-in Inland class is the fallback when the registry yields none. Before returning,
 * the chosen class is reported as an analytics event.
 */
package ad.listener.BasePanel;

import androidx.annotation.NonNull;

import org.galmera.mediation.activity.InlandInterActivity;
import org.galmera.mediation.activity.InlandNatActivity;
import org.galmera.mediation.activity.InlandSplActivity;

import app.registry.activity.ActivityRegistry;

import app.analytics.params.AdEventParams;

import app.base.common.StringDecoder;

/**
 * 按广告类型选择展示用的 Activity 并上报
 *
 */
public class Companion {
    @NonNull
    public static Class<?> getActivity(@NonNull AdType adType) {
        Class<?> activity;
        // Only the native, interstitial and splash types are handled; any other type throws before
        // anything is reported.
        switch (adType) {
            case AD_NATIVE:
                activity = ActivityRegistry.Companion.getNativeActivity()
                        .or(InlandNatActivity.class);
                break;
            case AD_INTERSTITIAL:
                activity = ActivityRegistry.Companion.randomInterActivity()
                        .or(InlandInterActivity.class);
                break;
            case AD_SPLASH:
                activity = ActivityRegistry.Companion.getSplashActivity()
                        .or(InlandSplActivity.class);
                break;
            default:
                throw new IllegalArgumentException(StringDecoder.decode("NARSOwIWBBkdGA0BeDYZCBxQIRQ1E0kwV0E=")
                        + adType);
        }

        // This event is built and reported on every successful call, carrying the type's code and
        // the chosen class's full name.
        AdEventParams builder = new AdEventParams();
        builder.setCategory(StringDecoder.decode("KR9VPiwNA1gm"));
        builder.setAction(StringDecoder.decode("Bg9NFA4VA088GRg="));
        builder.setAdType(adType.code);
        builder.setActivityName(activity.getName());
        builder.build().report();

        return activity;
    }
}
