package ads.mediation.core.loader;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import app.ad.ecpm.AdEcpmHelper;
import ads.mediation.networkrequest.AdRequestWithInfo;
import ads.mediation.networkrequest.BaseRequestInfo;
import ads.core.model.AdLoadCallback;
import ads.core.model.AdIdentity;
import ads.core.model.ErrorInfo;
import ads.core.model.FlowState;
import ads.core.model.loader.BaseCachingAdLoader;
import ads.loader.SplashAdAdapter;
import app.view.panel.PanelBase;
import activity.tracker.AdEventLogger;
import activity.tracker.Outcome;
import app.base.common.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 开屏广告加载器实现。
 */
public final class GroMoreSplashAdLoader
    extends BaseCachingAdLoader.Companion<AdRequestWithInfo, PanelBase<AdRequestWithInfo>> {

    public GMSplashAd splashAd;

    @Override
    public void cancel() {
        super.cancel();
        if (splashAd != null) {
            splashAd.destroy();
        }
        splashAd = null;
    }

    @Override
    public String describe(@NonNull AdRequestWithInfo request) {
        return super.describe(request) + StringDecoder.decode("") + request.getRequestInfo() + "]";
    }

    @Override
    public void loadInActivity(@NonNull Activity activity,
                       @NonNull AdRequestWithInfo request,
                       @NonNull AdLoadCallback<PanelBase<AdRequestWithInfo>> callback) {
        GMSplashAd ad = new GMSplashAd(activity, request.getAdUnitId());
        splashAd = ad;

        GMAdSlotSplash slot =
            new GMAdSlotSplash.Builder()
                .setImageAdSize(UIUtils.getScreenWidth(activity), UIUtils.getScreenHeight(activity))
                .setSplashPreLoad(false)
                .setMuted(true)
                .setVolume(0f)
                .setTimeOut(15_000)
                .setSplashButtonType(1)
                .setDownloadType(1)
                .setSplashShakeButton(true)
                .build();
        BaseRequestInfo baseInfo = request.getRequestInfo();
        ad.loadAd(slot, baseInfo == null ? null : baseInfo.toNetworkRequestInfo(), new GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                var hasResult = isCancelled();
                // 第三个参数使用默认值
                AdEventLogger.warn$default(
                    AdEventLogger.INSTANCE,
                    StringDecoder.decode(""),
                    describe(request) + StringDecoder.decode("") + hasResult
                        + StringDecoder.decode(""),
                    null,
                    4,
                    null
                );
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                var hasResult = isCancelled();
                // 第三个参数使用默认值
                AdEventLogger.warn$default(
                    AdEventLogger.INSTANCE,
                    StringDecoder.decode(""),
                    describe(request)
                        + StringDecoder.decode("")
                        + hasResult
                        + StringDecoder.decode("")
                        + StringDecoder.decode(hasResult
                            ? ""
                            : "")
                        + StringDecoder.decode("") + adError + '.',
                    null,
                    4,
                    null
                );

                if (hasResult) {
                    return;
                }

                AdIdentity adIdentity = new AdIdentity(FlowState.FAILED, new ErrorInfo(String.valueOf(adError.code), adError.message));
                report(request, adIdentity);
                callback.onResult(adIdentity);
            }

            @Override
            public void onSplashAdLoadSuccess() {
                var hasResult = isCancelled();
                var adNetworkName = AdEcpmHelper.getAdNetworkRitId(ad);
                var adEcpm = AdEcpmHelper.parseEcpm(ad);
                AdEventLogger.INSTANCE.log(
                    StringDecoder.decode(""),
                    describe(request)
                        + StringDecoder.decode("") + adNetworkName
                        + StringDecoder.decode("") + adEcpm
                        + StringDecoder.decode("") + hasResult
                        + StringDecoder.decode("")
                        + StringDecoder.decode(hasResult
                            ? ""
                            : "") + '.'
                );
                SplashAdAdapter result = new SplashAdAdapter(ad, request);
                if (hasResult) {
                    put(request, result);
                    return;
                }
                reportFilled(request, adNetworkName, adEcpm, false);
                callback.onUpdate(result);
            }
        });
    }

    @Override
    public Outcome startTask(@NonNull Function0<Unit> callback) {
        return AdEcpmHelper.waitForConfig(callback)::dispose;
    }

    @Override
    public String eventName() {
        return StringDecoder.decode("");
    }

    @Override
    public String sourceName() {
        return StringDecoder.decode("");
    }

}
