package ads.sdk.core.loader;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import app.ad.ecpm.AdEcpmHelper;
import ads.core.model.AdLoadCallback;
import ads.core.model.AdIdentity;
import ads.core.model.ErrorInfo;
import activity.tracker.Outcome;
import ads.core.model.FlowState;
import ads.core.model.loader.BaseCachingAdLoader;
import ads.loader.RewardAdAdapter;
import app.ads.init.FullScreenAd;
import app.ads.init.SlotConfig;
import activity.tracker.AdEventLogger;
import app.base.common.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 激励视频广告加载器。
 */
public final class RewardVideoLoader extends BaseCachingAdLoader.Companion<SlotConfig, FullScreenAd> {

    /** 当前持有的 {@link GMRewardAd} 实例引用，用于销毁时释放。 */
    public GMRewardAd rewardAd;

    @Override
    public String eventName() {
        return StringDecoder.decode("");
    }

    @Override
    public String sourceName() {
        return StringDecoder.decode("");
    }

    @Override
    public Outcome startTask(final Function0<Unit> onReady) {
        return AdEcpmHelper.waitForConfig(onReady)::dispose;
    }

    @Override
    public void loadInActivity(final Activity activity, final SlotConfig slot, final AdLoadCallback<FullScreenAd> callback) {
        final GMRewardAd ad = new GMRewardAd(activity, slot.getAdUnitId());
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
                boolean preload = isCancelled();
                String platformName = AdEcpmHelper.getAdNetworkRitId(ad);
                Double ecpm = AdEcpmHelper.parseEcpm(ad);

                AdEventLogger.INSTANCE.debug(StringDecoder.decode(""),
                    describe(slot)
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
                boolean preload = isCancelled();
                AdEventLogger.logDefault(AdEventLogger.INSTANCE, StringDecoder.decode(""),
                    describe(slot)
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
                final AdIdentity result = new AdIdentity(FlowState.FAILED, new ErrorInfo(String.valueOf(error.code), error.message));
                report(slot, result);
                callback.onResult(result);
            }

            @Override
            public void onRewardVideoAdLoad() {
                final boolean preload = isCancelled();
                final String platformName = AdEcpmHelper.getAdNetworkRitId(ad);
                final Double ecpm = AdEcpmHelper.parseEcpm(ad);
                AdEventLogger.INSTANCE.debug(StringDecoder.decode(""),
                    describe(slot)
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
                final RewardAdAdapter result = new RewardAdAdapter(ad, slot);
                if (preload) {
                    put(slot, result);
                    return;
                }
                reportFilled(slot, platformName, ecpm, false);
                callback.onUpdate(result);
            }
        });
    }

    @Override
    public void cancel() {
        super.cancel();
        if (rewardAd != null) rewardAd.destroy();
        rewardAd = null;
    }
}
