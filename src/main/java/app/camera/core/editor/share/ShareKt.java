package app.camera.core.editor.share;

import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import app.ads.init.FullScreenAdResultCallback;

import lib.share.api.core.AiEffectRewardAdLoader;

/**
 * Loads a reward ad of the AI effect page through the ad manager (as LotteryActivity's reward
 * loader): the listener hears how the ad went, the callback the reward it gives.
 */
public final class ShareKt {
    public static void shareWithCallback(AiEffectRewardAdLoader helper, String target, String title, String target2,
                                         String text, String url, AdIdentity identity, AdEventListener listener,
                                         FullScreenAdResultCallback callback) {
        helper.load(target, title, target2, text, url, identity, listener, callback);
    }
}
