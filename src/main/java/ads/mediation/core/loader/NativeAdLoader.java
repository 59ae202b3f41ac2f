package ads.mediation.core.loader;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ads.core.model.AdLoadCallback;
import ads.core.model.AdIdentity;
import ads.core.model.ErrorInfo;
import ads.core.model.FlowState;
import ads.core.model.loader.BaseCachingAdLoader;
import app.flow.screen.ScreenFlow;
import app.flow.screen.ScreenMarker;
import activity.tracker.AdEventLogger;
import activity.tracker.Outcome;
import ads.core.mediation.loader.ElnotoNativeAdFlow;
import app.ad.ecpm.AdEcpmHelper;
import ads.mediation.networkrequest.AdRequestWithSize;
import ads.mediation.networkrequest.IntPair;
import app.base.common.StringDecoder;

/**
 * 聚合平台 native 广告的加载器
 */
public final class NativeAdLoader extends BaseCachingAdLoader.AppContextHolder2<AdRequestWithSize, ScreenFlow<AdRequestWithSize, ScreenMarker>> {

    public GMUnifiedNativeAd nativeAd;

    @Override
    public void cancel() {
        super.cancel();
        GMUnifiedNativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        this.nativeAd = null;
    }

    @Override
    public void loadInContext(Context context, final AdRequestWithSize request, final AdLoadCallback<ScreenFlow<AdRequestWithSize, ScreenMarker>> callback) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        Intrinsics.checkNotNull(request, StringDecoder.decode(""));
        Intrinsics.checkNotNull(callback, StringDecoder.decode(""));


        nativeAd = new GMUnifiedNativeAd(context, request.getAdUnitId());
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder();
        IntPair size = request.getSize();
        if (size != null) {
            builder.setImageAdSize(size.getWidth(), size.getHeight());
        }
        GMAdSlotNative adSlot = builder
                .setAdCount(1)//请求广告的数量
                .setMuted(true)//设置为静音模式
                .setBidNotify(true)//开启竞价回调
                .build();

        nativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                Intrinsics.checkNotNull(ads, StringDecoder.decode(""));
                boolean isCanceled = isCancelled();
                GMNativeAd loadedAd = CollectionsKt.firstOrNull(CollectionsKt.toMutableList(ads));
                if (loadedAd == null) {
                    AdEventLogger.log(AdEventLogger.INSTANCE, StringDecoder.decode(""), requestKey(NativeAdLoader.this, request) + StringDecoder.decode("") + isCanceled + StringDecoder.decode("") + (isCanceled ? StringDecoder.decode("") : StringDecoder.decode("")) + '.', null, 4, null);
                    if (isCanceled) {
                        return;
                    }
                    AdIdentity state = new AdIdentity(FlowState.FAILED, null);
                    reportFailure(NativeAdLoader.this, request, state);
                    callback.onResult(state);
                    return;
                }
                String adEcpmText = AdEcpmHelper.getEcpmText(loadedAd);
                Double ecpmDouble = AdEcpmHelper.getEcpm(loadedAd);
                AdEventLogger.INSTANCE.debug(StringDecoder.decode(""), requestKey(NativeAdLoader.this, request) + StringDecoder.decode("") + adEcpmText + StringDecoder.decode("") + ecpmDouble + StringDecoder.decode("") + isCanceled + StringDecoder.decode("") + (isCanceled ? StringDecoder.decode("") : StringDecoder.decode("")) + '.');
                ElnotoNativeAdFlow theResult = new ElnotoNativeAdFlow(loadedAd, request);
                if (isCanceled) {
                    put(request, theResult);
                    return;
                }
                reportSuccess(NativeAdLoader.this, request, adEcpmText, ecpmDouble, false);
                callback.onUpdate(theResult);
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                Intrinsics.checkNotNull(adError, StringDecoder.decode(""));
                boolean isCanceled = isCancelled();
                AdEventLogger.log(AdEventLogger.INSTANCE, StringDecoder.decode(""), requestKey(NativeAdLoader.this, request) + StringDecoder.decode("") + isCanceled + StringDecoder.decode("") + (isCanceled ? StringDecoder.decode("") : StringDecoder.decode("")) + StringDecoder.decode("") + adError + '.', null, 4, null);
                if (isCanceled) {
                    return;
                }
                AdIdentity state = new AdIdentity(FlowState.FAILED, new ErrorInfo(String.valueOf(adError.code), adError.message));
                reportFailure(NativeAdLoader.this, request, state);
                callback.onResult(state);
            }
        });
    }

    @Override
    public Outcome startTask(Function0<Unit> callback) {
        Intrinsics.checkNotNull(callback, StringDecoder.decode(""));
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

    public static final void reportSuccess(NativeAdLoader $this, AdRequestWithSize request, String ecpmText, Double ecpm, boolean isCached) {
        $this.reportFilled(request, ecpmText, ecpm, isCached);
    }

    public static final String requestKey(NativeAdLoader $this, AdRequestWithSize request) {
        return $this.describe(request);
    }

    public static final void reportFailure(NativeAdLoader $this, AdRequestWithSize request, AdIdentity state) {
        $this.report(request, state);
    }
}
