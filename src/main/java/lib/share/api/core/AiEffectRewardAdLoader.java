package lib.share.api.core;

import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import adkit.sdk.ads.loader.AdLoader;
import app.ads.init.FullScreenAdResultCallback;

/**
 * The ad manager of the AI effect page: it asks the ad kit for a slot's reward ad (a load with
 * a listener and a reward callback), or loads one ahead (share, with no listener).
 */
public final class AiEffectRewardAdLoader {
    public static final AiEffectRewardAdLoader INSTANCE = new AiEffectRewardAdLoader();

    public final void load(String target, String title, String target2, String text, String url, AdIdentity identity,
                           AdEventListener listener, FullScreenAdResultCallback callback) {
        AdLoader.INSTANCE.loadRewardAd(target, title + target2 + text + url, identity, listener, callback);
    }

    public final boolean share(String target, String image, String title, String target2, String text, String url) {
        AdLoader.INSTANCE.loadRewardAd(target, title + target2 + text + url, image, null, null);
        return true;
    }
}
