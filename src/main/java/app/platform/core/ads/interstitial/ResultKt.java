package app.platform.core.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.device.CoreSdk;
import app.ads.listener.NativeAdEventListener;
import sdk.ad.core.listener.Comment;
import app.ads.nativead.NativeAdController;
import sdk.ad.core.nativead.Protocol;
import sdk.ad.core.nativead.StatusBarHelper;
import app.ads.model.AdEvent;
import ads.core.util.AdError2;
import app.toast2.ToastUtils;
import app.base.common.StringDecoder;
import app.platform.core.ads.track.Analytics;
import app.ad.splash2.PickCloudAdConfig;
import app.platform.core.ads.interstitial.unit.AdUnitResolver;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultKt implements NativeAdEventListener {
    public final int adType;
    public final Context context;
    public boolean debug;
    public boolean loaded;
    public Companion indicatorListener;
    public StatusBarHelper nativeAd;
    public final String placementId;
    public final String tag;
    public final Lazy<String> labelLazy;

    // Resolves the label for the placement on first use.
    static final class AdCloseAction extends Lambda<String> implements Function0<String> {
        @Override
        public final String invoke() {
            return AdUnitResolver.getClickUrl().formatLabel(this.placementId);
        }
        final String placementId;


        AdCloseAction(String placementId, int arity) {
            super(arity);
            this.placementId = placementId;
        }
    }

    public interface Companion {
        void showIndicatorView(StatusBarHelper ad);
    }

    public ResultKt(Context context, int adType, String placementId, String str) {
        Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        this.context = context;
        this.adType = adType;
        this.placementId = placementId;
        this.debug = false;
        this.tag = this.debug ? StringDecoder.decode("") : "";
        this.labelLazy = LazyKt.lazy(new AdCloseAction(placementId, 0));
    }

    @Override
    public void onAdShown() {
        reportEvent(this.placementId, getLabel(), StringDecoder.decode(""), this.nativeAd, null);
    }

    @Override
    public void onAdClicked() {
        reportEvent(this.placementId, getLabel(), StringDecoder.decode(""), this.nativeAd, null);
    }

    @Override
    public void onAdDismissed() {
    }

    public final void startLoad() {
        if (!canRequest()) {
            return;
        }
        if (this.debug) {
            Log.d(this.tag, StringDecoder.decode("") + this.adType + StringDecoder.decode("") + this.placementId + StringDecoder.decode("") + getLabel());
        }
        String id = this.placementId;
        String label = getLabel();
        Intrinsics.checkNotNullExpressionValue(label, StringDecoder.decode(""));
        fetchAd(id, label);
    }

    public final boolean canRequest() {
        if (InterstitialState.getInstance().isInitialized()) {
            if (this.debug) {
                Log.d(this.tag, StringDecoder.decode(""));
            }
            return false;
        }
        if (this.adType == 0 || TextUtils.isEmpty(this.placementId)) {
            return false;
        }
        if (PickCloudAdConfig.getConfig().isEnabled(this.adType)) {
            return true;
        }
        if (this.debug) {
            Log.i(this.tag, StringDecoder.decode(""));
        }
        return false;
    }

    public final void reportEvent(String str, String label, String str2, StatusBarHelper ad, String str3) {
        String category = StringDecoder.decode("");
        String unitId;
        Analytics.trackEvent$default(category, null, str2, str, label, null, StringDecoder.decode(""), null, str3, unitId = ad != null ? ad.getUnitId() : null, null, null, null, null, null, null, 64512, null);
        if (this.debug) {
            Log.d(this.tag, StringDecoder.decode("") + category + StringDecoder.decode("") + str + StringDecoder.decode("") + label + StringDecoder.decode("") + str2 + StringDecoder.decode("") + unitId + StringDecoder.decode("") + str3);
        }
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public final void destroy() {
        boolean zIsAdReady = isAdReady();
        StatusBarHelper ad = this.nativeAd;
        if (ad != null) {
            ad.setListener(null);
        }
        if (!zIsAdReady) {
            EventBus2.cache(getLabel(), this.nativeAd);
            if (this.debug) {
                Log.d(this.tag, StringDecoder.decode(""));
            }
            reportEvent(this.placementId, getLabel(), StringDecoder.decode(""), this.nativeAd, "");
        }
        this.indicatorListener = null;
    }

    public final void setListener(Companion listener) {
        this.indicatorListener = listener;
    }

    public final boolean isAdReady() {
        StatusBarHelper ad = this.nativeAd;
        if (!(ad != null ? ad.isLoaded() : false)) {
            StatusBarHelper ad2 = this.nativeAd;
            if (!(ad2 != null ? ad2.isShowing() : false)) {
                StatusBarHelper ad3 = this.nativeAd;
                if (!(ad3 != null ? ad3.isFailed() : false)) {
                    return false;
                }
            }
        }
        return true;
    }

    public final StatusBarHelper getAd() {
        if (this.nativeAd != null) {
            reportEvent(this.placementId, getLabel(), StringDecoder.decode(""), this.nativeAd, null);
        }
        return this.nativeAd;
    }

    public final void fetchAd(String str, String str2) {
        if (isContextDestroyed()) {
            if (this.debug) {
                Log.d(this.tag, StringDecoder.decode(""));
                return;
            }
            return;
        }
        if (TextUtils.isEmpty(str2)) {
            if (this.debug) {
                ToastUtils.toast(CoreSdk.getContext(), StringDecoder.decode("") + str, 10000);
                return;
            }
            return;
        }
        String adUnitId = AdUnitResolver.getClickUrl().buildUrl(str);
        StatusBarHelper cached = EventBus2.get(str2);
        if (cached != null) {
            this.nativeAd = cached;
            StatusBarHelper ad = this.nativeAd;
            if (ad != null) {
                ad.setListener(this);
            }
            if (!this.loaded) {
                this.loaded = true;
                Companion listener = this.indicatorListener;
                if (listener != null) {
                    listener.showIndicatorView(cached);
                }
                if (this.debug) {
                    Log.d(this.tag, StringDecoder.decode(""));
                }
                if (this.indicatorListener != null) {
                    reportEvent(this.placementId, getLabel(), StringDecoder.decode(""), cached, null);
                }
            }
            reportEvent(this.placementId, getLabel(), StringDecoder.decode(""), cached, StringDecoder.decode(""));
            return;
        }
        if (this.debug) {
            Log.d(this.tag, StringDecoder.decode("") + adUnitId);
        }
        ToastUtils toastUtils = ToastUtils.INSTANCE;
        Protocol.ProtocolHelper protocolHelper = new Protocol.ProtocolHelper(toastUtils);
        protocolHelper.setRetryCount(1);
        protocolHelper.setTimeout(40);
        Protocol protocol = protocolHelper.getProtocol();
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        String label = getLabel();
        final NativeAdController controller = new NativeAdController(applicationContext, label, adUnitId, protocol);
        if (this.debug) {
            Log.d(this.tag, StringDecoder.decode(""));
        }
        controller.setListener(new Comment() {
            @Override
            public void onLoaded(StatusBarHelper statusBarHelper, boolean z) {
                Intrinsics.checkNotNullParameter(statusBarHelper, StringDecoder.decode(""));
                if (ResultKt.this.debug) {
                    Log.d(ResultKt.this.tag, StringDecoder.decode("") + str);
                }
                ResultKt.this.nativeAd = statusBarHelper;
                StatusBarHelper ad = ResultKt.this.nativeAd;
                if (ad != null) {
                    ad.setListener(ResultKt.this);
                }
                if (!ResultKt.this.loaded) {
                    ResultKt.this.loaded = true;
                    Companion listener = ResultKt.this.indicatorListener;
                    if (listener != null) {
                        listener.showIndicatorView(statusBarHelper);
                    }
                    if (ResultKt.this.debug) {
                        Log.d(ResultKt.this.tag, StringDecoder.decode(""));
                    }
                    if (ResultKt.this.indicatorListener != null) {
                        ResultKt.this.reportEvent(ResultKt.this.placementId, ResultKt.this.getLabel(), StringDecoder.decode(""), statusBarHelper, null);
                    }
                }
                ResultKt.this.reportEvent(ResultKt.this.placementId, ResultKt.this.getLabel(), StringDecoder.decode(""), statusBarHelper, StringDecoder.decode(""));
            }

            @Override
            public void onError(AdError2 adError, AdEvent event) {
                Intrinsics.checkNotNullParameter(adError, StringDecoder.decode(""));
                if (ResultKt.this.debug) {
                    Log.d(ResultKt.this.tag, StringDecoder.decode("") + adError + StringDecoder.decode("") + str);
                }
            }

            @Override
            public void onFailed(AdError2 adError) {
                Intrinsics.checkNotNullParameter(adError, StringDecoder.decode(""));
                if (ResultKt.this.debug) {
                    Log.d(ResultKt.this.tag, StringDecoder.decode("") + adError + StringDecoder.decode("") + str);
                }
                ResultKt.this.reportEvent(str, str2, StringDecoder.decode(""), null, adError.message);
            }

            @Override
            public void onEvent(AdEvent event) {
            }
        });
        controller.load();
        reportEvent(this.placementId, getLabel(), StringDecoder.decode(""), null, null);
    }

    public final String getLabel() {
        return (String) this.labelLazy.getValue();
    }

    public final boolean isContextDestroyed() {
        if (this.debug) {
            Log.d(this.tag, StringDecoder.decode(""));
        }
        Context context = this.context;
        if (context == null) {
            if (this.debug) {
                Log.d(this.tag, StringDecoder.decode("") + context + " ");
            }
            return true;
        }
        if (context instanceof Activity) {
            if (this.debug) {
                Log.d(this.tag, StringDecoder.decode("") + ((Activity) context).isFinishing());
            }
            return ((Activity) context).isFinishing() || ((Activity) context).isDestroyed();
        }
        return false;
    }
}
