package org.lorvaria.mediation.elnoto.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.lang.ref.WeakReference;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;

import ads.format.AdStatusType;
import app.support.util.PatternValidator;
import ad.splash.base.SplashAdConfig;
import ad.splash.base.SplashAdListener;
import ad.splash.base.FullscreenAd;
import ads.core.util.AdErrorCode;
import ads.core.util.AdError2;
import ads.core.util.ActivityHolder;
import ads.mediation.core.sdk.mediation.analytics.BlockedAdSourceChecker;
import ads.config2.MediationSwitchPrefs;
import app.ads.mediation.ecpm.AdSdkInitializer;
import app.ads.mediation.ecpm.EcpmSource;
import sdk.ads.common.platform.mediation.report.AdShowReporter;
import org.lorvaria.mediation.gdtunion.model.ResolveAdData;
import app.device.CoreSdk;

import app.base.common.StringDecoder;

@SuppressLint("LongLogTag")
public class ElnoToSplashAd extends BaseCustomNetWork<SplashAdConfig, SplashAdListener> {

    public SplashAdImpl currentAd;

    static {
        StringDecoder.decode("");
    }

    @Override
    public boolean isSupport() {
        try {
            Class.forName(StringDecoder.decode(""));
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void loadAd(Context context, SplashAdConfig baseRequestParameter,
                          SplashAdListener newAdViewResponseListener) {
        currentAd = new SplashAdImpl(context, baseRequestParameter, newAdViewResponseListener);
        currentAd.load();
    }

    @Override
    public String getSourceTag() {
        return StringDecoder.decode("");
    }

    @Override
    public String getSourceParseTag() {
        return StringDecoder.decode("");
    }

    @Override
    public void init(Context context) {
        super.init(context);
        AdSdkInitializer.init(context);
    }

    @Override
    public void destroy() {
        if (currentAd != null) {
            currentAd.destroy();
        }
    }

    public static class SplashAdImpl extends FullscreenAd implements EcpmSource {

        public GMSplashAd splashAd;
        public boolean adLoaded;
        public FrameLayout splashLayout;
        public ViewGroup parentView;

        public SplashAdImpl(Context context, SplashAdConfig splashAdParameter,
                            SplashAdListener splashAdListener) {
            super(context, splashAdParameter, splashAdListener);
        }

        @Override
        public FullscreenAd onHulkAdSucceed(Object o) {
            bindAd((GMSplashAd) o);
            return this;
        }

        @Override
        public void setContentAd(Object o) {
            setContentAd((GMSplashAd) o);
        }

        public FullscreenAd<GMSplashAd> bindAd(GMSplashAd ad) {
            return this;
        }

        public void setContentAd(GMSplashAd ad) {
        }

        @Override
        public boolean onHulkAdError(AdError2 error) {
            return false;
        }

        @Override
        public long getExpiredTime() {
            return 30 * 60 * 1000;
        }

        @Override
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.SPLASH;
        }

        @Override
        public boolean isAdLoaded() {
            return adLoaded;
        }

        @Override
        public void onHulkAdDestroy() {
            try {
                if (parentView != null && splashLayout != null) {
                    parentView.removeView(splashLayout);
                    parentView = null;
                }
                if (splashAd != null) {
                    splashAd.destroy();
                    splashAd = null;
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void show(ViewGroup parentView) {
            String unitId = AdSdkInitializer.getRitId(splashAd).orNull();
            if (BlockedAdSourceChecker.getInstance().isBlocked(unitId)) return;

            if (MediationSwitchPrefs.getInstance(CoreSdk.getContext()).isSuppressed(unitId,
                    StringDecoder.decode(""))) return;

            if (parentView == null || splashLayout == null || !adLoaded) return;
            notifyCallShowAd();

            this.parentView = parentView;
            parentView.removeAllViews();
            splashLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (splashAd != null) {
                        splashAd.setAdSplashListener(new GMSplashAdListener() {
                            @Override
                            public void onAdShow() {
                                AdShowReporter.report(mBaseAdParameter, SplashAdImpl.this);
                                notifyAdDisplayed();
                            }

                            @Override
                            public void onAdShowFail(AdError adError) {
                                notifyAdTimeOver();
                            }

                            @Override
                            public void onAdSkip() {
                                notifyAdSkip();
                            }

                            @Override
                            public void onAdDismiss() {
                                notifyAdTimeOver();
                            }

                            @Override
                            public void onAdClicked() {
                                notifyAdClicked();
                            }
                        });
                        splashAd.showAd(splashLayout);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                }
            });
            if (splashLayout.getParent() != null && splashLayout.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) splashLayout.getParent();
                parent.removeView(splashLayout);
            }
            parentView.addView(splashLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        @Override
        public boolean isExpired() {
            return super.isExpired();
        }

        @Override
        public boolean isAdDestroyed() {
            return isDestroyed();
        }

        @Override
        public void onHulkAdLoad() {
            boolean isConfigLoadSuccess = GMMediationAdSdk.configLoadSuccess();
            if (!isConfigLoadSuccess) {
                if (!AdSdkInitializer.isInitialized()) {
                    AdSdkInitializer.init(mContext);
                }
                AdError2 adError = new AdError2(AdErrorCode.EXTRA_RESULT_CHANGED.code,
                        AdErrorCode.EXTRA_RESULT_CHANGED.message);
                fail(adError, adError.message);
                return;
            }
            loadSplashAd(mPlacementId);
        }

        public final void loadSplashAd(String adCodeId) {
            splashLayout = new FrameLayout(mContext);
            WeakReference<Activity> activityWeakReference =
                    ActivityHolder.getInstance().getActivity();
            if (activityWeakReference == null || activityWeakReference.get() == null) {
                AdError2 adError = new AdError2(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.message);
                fail(adError, adError.message);
                return;
            }
            // The container sits in the decor view while the ad loads
            ViewGroup decor = (ViewGroup) activityWeakReference.get().getWindow().getDecorView();
            decor.addView(splashLayout);
            this.splashAd = new GMSplashAd(activityWeakReference.get(), adCodeId);
            GMAdSlotSplash.Builder builder =
                    new GMAdSlotSplash.Builder().setImageAdSize(
                            UIUtils.getScreenWidth(activityWeakReference.get()),
                            UIUtils.getScreenHeight(activityWeakReference.get())).setSplashPreLoad(true)
                            .setMuted(false).setVolume(1.0F).setTimeOut(3000).setSplashButtonType(1);
            if (MediationSwitchPrefs.getInstance(mContext).isEnabled(mBaseAdParameter.directDownload)) {
                builder.setDownloadType(1);
            } else {
                builder.setDownloadType(0);
            }
            GMAdSlotSplash adSlot = builder.build();
            this.splashAd.loadAd(adSlot, null, new GMSplashAdLoadCallback() {
                @Override
                public void onSplashAdLoadSuccess() {
                    adLoaded = true;
                    if (splashLayout != null && splashLayout.getParent() != null
                            && splashLayout.getParent() instanceof ViewGroup) {
                        ((ViewGroup) splashLayout.getParent()).removeView(splashLayout);
                    }
                    succeed(splashAd);
                }

                @Override
                public void onSplashAdLoadFail(AdError adError) {
                    if (splashLayout != null && splashLayout.getParent() instanceof ViewGroup) {
                        ((ViewGroup) splashLayout.getParent()).removeView(splashLayout);
                    }
                    AdError2 error;
                    if (adError == null) {
                        error = new AdError2(AdErrorCode.LOAD_FAIL.code, AdErrorCode.LOAD_FAIL.message);
                        fail(error, "");
                        return;
                    }
                    error = new AdError2(AdErrorCode.LOAD_FAIL.code,
                            AdErrorCode.LOAD_FAIL.message,
                            StringDecoder.decode("") + adError.code, adError.message);
                    fail(error, PatternValidator.format(sourceTypeTag, StringDecoder.decode("") + adError.code + StringDecoder.decode("") + adError.message + StringDecoder.decode("")));
                }

                @Override
                public void onAdLoadTimeout() {
                    if (splashLayout != null && splashLayout.getParent() instanceof ViewGroup) {
                        ((ViewGroup) splashLayout.getParent()).removeView(splashLayout);
                    }
                    AdError2 error = new AdError2(AdErrorCode.LOAD_TIMEOUT.code, AdErrorCode.LOAD_TIMEOUT.message);
                    fail(error, PatternValidator.format(sourceTypeTag, StringDecoder.decode("") + error.message + StringDecoder.decode("") + error.code + StringDecoder.decode("")));
                }
            });
        }

        @Override
        public String getPlacementId() {
            if (splashAd != null) {
                GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
                if (showEcpm != null) {
                    return showEcpm.getAdNetworkRitId();
                }
            }
            return null;
        }

        @Override
        public GMAdEcpmInfo getShowEcpm() {
            return splashAd != null ? splashAd.getShowEcpm() : null;
        }

        @Override
        public ResolveAdData getResolveAdData() {
            return mResolveAdData;
        }

        @Override
        public boolean isAllowAddCache() {
            return false;
        }
    }
}
