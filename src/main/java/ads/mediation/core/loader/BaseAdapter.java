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
import ads.core.model.AdCallback;
import ads.core.model.AdIdentity;
import ads.core.model.ErrorInfo;
import ads.core.model.FlowState;
import ads.core.model.ActivityLoader;
import app.view.panel.PanelBase;
import activity.tracker.AdEventLogger;
import activity.tracker.Outcome;
import app.base.common.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 开屏广告加载器实现。
 */
public final class BaseAdapter
    extends ActivityLoader<AdRequestWithInfo, PanelBase<AdRequestWithInfo>> {

    public GMSplashAd splashAd;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
        splashAd = null;
    }

    @Override
    public String describeRequest(@NonNull AdRequestWithInfo request) {
        return super.describeRequest(request) + StringDecoder.decode("") + request.getBaseInfo() + "]";
    }

    @Override
    public void doLoad(@NonNull Activity activity,
                       @NonNull AdRequestWithInfo request,
                       @NonNull AdCallback<PanelBase<AdRequestWithInfo>> callback) {
        GMSplashAd ad = new GMSplashAd(activity, request.getCodeId());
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
        BaseRequestInfo baseInfo = request.getBaseInfo();
        ad.loadAd(slot, baseInfo == null ? null : baseInfo.toNetworkRequestInfo(), new GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                var hasResult = isCancelled();
                // 第三个参数使用默认值
                AdEventLogger.warn$default(
                    AdEventLogger.INSTANCE,
                    StringDecoder.decode(""),
                    describeRequest(request) + StringDecoder.decode("") + hasResult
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
                    describeRequest(request)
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
                reportLoadFailed(request, adIdentity);
                callback.onResult(adIdentity);
            }

            @Override
            public void onSplashAdLoadSuccess() {
                var hasResult = isCancelled();
                var adNetworkName = AdEcpmHelper.getNetworkName(ad);
                var adEcpm = AdEcpmHelper.getBaseEcpm(ad);
                AdEventLogger.INSTANCE.log(
                    StringDecoder.decode(""),
                    describeRequest(request)
                        + StringDecoder.decode("") + adNetworkName
                        + StringDecoder.decode("") + adEcpm
                        + StringDecoder.decode("") + hasResult
                        + StringDecoder.decode("")
                        + StringDecoder.decode(hasResult
                            ? ""
                            : "") + '.'
                );
                StringUtils result = new StringUtils(ad, request);
                if (hasResult) {
                    notifyResult(request, result);
                    return;
                }
                reportLoadSuccess(request, adNetworkName, adEcpm, false);
                callback.onSuccess(result);
            }
        });
    }

    @Override
    public Outcome waitForConfig(@NonNull Function0<Unit> callback) {
        return AdEcpmHelper.waitForConfig(callback);
    }

    @Override
    public String getLogTag() {
        return StringDecoder.decode("");
    }

    @Override
    public String getLoaderName() {
        return StringDecoder.decode("");
    }

}
