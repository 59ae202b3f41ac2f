package ads.sdk.core.loader;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import app.ad.ecpm.AdEcpmHelper;
import ads.core.model.AdCallback;
import ads.core.model.AdIdentity;
import ads.core.model.ErrorInfo;
import activity.tracker.Outcome;
import ads.core.model.ActivityLoader;
import ads.sdk.core.model.slot.AdLoader;
import app.ads.init.SlotConfig;
import activity.tracker.AdEventLogger;
import ads.sdk.core.model.tracker.PendingCall;
import app.base.common.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 激励视频广告加载器。
 */
public final class RewardVideoLoader extends ActivityLoader<SlotConfig, AdLoader> {

    /** 当前持有的 {@link GMRewardAd} 实例引用，用于销毁时释放。 */
    public GMRewardAd rewardAd;

    @Override
    public String getTag() {
        return StringDecoder.decode("");
    }

    @Override
    public String getName() {
        return StringDecoder.decode("");
    }

    @Override
    public PendingCall awaitConfig(final Function0<Unit> onReady) {
        return AdEcpmHelper.waitForConfig(onReady);
    }

    @Override
    public void load(final Activity activity, final SlotConfig slot, final AdCallback<AdLoader> callback) {
        final GMRewardAd ad = new GMRewardAd(activity, slot.getUnitId());
        this.rewardAd = ad;
        final GMAdSlotRewardVideo.Builder builder =
            new GMAdSlotRewardVideo.Builder()
            .setMuted(true).setVolume(0f)
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
            .setUseSurfaceView(false)
            .setOrientation(1)
            .setBidNotify(true);

        ad.loadAd(builder.build(), new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoCached() {
                boolean preload = isPreload();
                String platformName = AdEcpmHelper.getPlatformName(ad);
                Double ecpm = AdEcpmHelper.getEcpm(ad);

                AdEventLogger.INSTANCE.debug(StringDecoder.decode(""),
                    formatSlot(slot)
                    + StringDecoder.decode("")
                    + platformName
                    + StringDecoder.decode("")
                    + ecpm
                    + StringDecoder.decode("")
                    + preload
                    + StringDecoder.decode(""));
            }

            @Override
            public void onRewardVideoLoadFail(final AdError error) {
                boolean preload = isPreload();
                AdEventLogger.logDefault(AdEventLogger.INSTANCE, StringDecoder.decode(""),
                    formatSlot(slot)
                    + StringDecoder.decode("")
                    + preload
                    + StringDecoder.decode("")
                    + StringDecoder.decode(preload
                        ? ""
                        : "")
                    + StringDecoder.decode("")
                    + error
                    + '.', null, 4, null);
                if (preload) return; // 预加载不通知
                final AdIdentity result = new AdIdentity(Outcome.FAILED, new ErrorInfo(String.valueOf(error.code), error.message));
                dispatchResult(slot, result);
                callback.onResult(result);
            }

            @Override
            public void onRewardVideoAdLoad() {
                final boolean preload = isPreload();
                final String platformName = AdEcpmHelper.getPlatformName(ad);
                final Double ecpm = AdEcpmHelper.getEcpm(ad);
                AdEventLogger.INSTANCE.debug(StringDecoder.decode(""),
                    formatSlot(slot)
                    + StringDecoder.decode("")
                    + platformName
                    + StringDecoder.decode("")
                    + ecpm
                    + StringDecoder.decode("")
                    + preload
                    + StringDecoder.decode("")
                    + StringDecoder.decode(preload
                        ? ""
                        : "")
                    + '.');
                final RewardVideoAd result = new RewardVideoAd(ad, slot);
                if (preload) {
                    notifyLoaded(slot, result);
                    return;
                }
                notifyReady(slot, platformName, ecpm, false);
                callback.onLoad(result);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (rewardAd != null) rewardAd.destroy();
        rewardAd = null;
    }
}
