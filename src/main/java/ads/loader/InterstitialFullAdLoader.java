package ads.loader;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ads.core.model.AdLoadCallback;
import ads.core.model.AdIdentity;
import ads.core.model.loader.BaseCachingAdLoader;
import ads.core.model.ErrorInfo;
import ads.core.model.FlowState;
import app.flow.view.ActivityRequest;
import app.flow.view.ViewFlow;
import activity.tracker.AdEventLogger;
import activity.tracker.Outcome;
import app.ad.ecpm.AdEcpmHelper;
import app.base.common.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class InterstitialFullAdLoader extends BaseCachingAdLoader.Companion<ActivityRequest, ViewFlow.ViewLeaf> {

    public GMInterstitialFullAd interstitialAd;

    // Static bridges used by the anonymous load callback.
    public static final void reportSuccess(InterstitialFullAdLoader loader, ActivityRequest request, String bidId, Double ecpm, boolean preloading) {
        loader.reportFilled(request, bidId, ecpm, preloading);
    }

    public static final String adKeyOf(InterstitialFullAdLoader loader, ActivityRequest request) {
        return loader.describe(request);
    }

    public static final void attach(InterstitialFullAdLoader loader, ActivityRequest request, AdIdentity result) {
        loader.report(request, result);
    }

    @Override
    public String sourceName() {
        return StringDecoder.decode("");
    }

    @Override
    public String eventName() {
        return StringDecoder.decode("");
    }

    @Override
    public void loadInActivity(final Activity activity, final ActivityRequest request, final AdLoadCallback<ViewFlow.ViewLeaf> callback) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(request, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        GMInterstitialFullAd newAd = new GMInterstitialFullAd(activity, request.getAdUnitId());
        interstitialAd = newAd;
        newAd.loadAd(new GMAdSlotInterstitialFull.Builder().setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()).setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setImageAdSize(600, 600).setMuted(true).setVolume(0f).setOrientation(1).setBidNotify(true).build(), new GMInterstitialFullAdLoadCallback() {

            @Override
            public void onInterstitialFullLoadFail(AdError error) {
                Intrinsics.checkNotNullParameter(error, StringDecoder.decode(""));
                final boolean preloading = isCancelled();
                AdEventLogger.log(AdEventLogger.INSTANCE, StringDecoder.decode(""), adKeyOf(InterstitialFullAdLoader.this, request) + StringDecoder.decode("") + preloading + StringDecoder.decode("") + (preloading ? StringDecoder.decode("") : StringDecoder.decode("")) + StringDecoder.decode("") + error + '.', null, 4, null);
                if (preloading) {
                    return;
                }
                final AdIdentity identity = new AdIdentity(FlowState.FAILED, new ErrorInfo(String.valueOf(error.code), error.message));
                attach(InterstitialFullAdLoader.this, request, identity);
                callback.onResult(identity);
            }

            @Override
            public void onInterstitialFullAdLoad() {
                final boolean preloading = isCancelled();
                final String bidId = AdEcpmHelper.getAdNetworkRitId(newAd);
                final Double ecpm = AdEcpmHelper.parseEcpm(newAd);
                AdEventLogger.INSTANCE.debug(StringDecoder.decode(""), adKeyOf(InterstitialFullAdLoader.this, request) + StringDecoder.decode("") + bidId + StringDecoder.decode("") + ecpm + StringDecoder.decode("") + preloading + StringDecoder.decode("") + (preloading ? StringDecoder.decode("") : StringDecoder.decode("")) + '.');
                final AdInteractionCallback wrapper = new AdInteractionCallback(newAd, request);
                if (preloading) {
                    put(request, wrapper);
                    return;
                }
                reportSuccess(InterstitialFullAdLoader.this, request, bidId, ecpm, false);
                callback.onUpdate(wrapper);
            }

            @Override
            public void onInterstitialFullCached() {
                final boolean preloading = isCancelled();
                final String bidId = AdEcpmHelper.getAdNetworkRitId(newAd);
                final Double ecpm = AdEcpmHelper.parseEcpm(newAd);
                AdEventLogger.INSTANCE.debug(StringDecoder.decode(""), adKeyOf(InterstitialFullAdLoader.this, request) + StringDecoder.decode("") + bidId + StringDecoder.decode("") + ecpm + StringDecoder.decode("") + preloading + StringDecoder.decode(""));
            }
        });
    }

    @Override
    public Outcome startTask(final Function0<Unit> closeSignal) {
        Intrinsics.checkNotNullParameter(closeSignal, StringDecoder.decode(""));
        return AdEcpmHelper.waitForConfig(closeSignal)::dispose;
    }

    @Override
    public void cancel() {
        super.cancel();
        GMInterstitialFullAd localAd = interstitialAd;
        if (localAd != null) {
            localAd.destroy();
        }
        interstitialAd = null;
    }

}
