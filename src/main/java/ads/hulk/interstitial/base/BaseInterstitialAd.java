package ads.hulk.interstitial.base;

import app.ads.listener.AdInstallListener;
import app.ads.listener.AdDismissListener;
import app.sdk.core.config.AdStatsReporter;
import app.base.common.StringDecoder;
import app.device.CoreSdk;
import ads.config2.LocalFlags;

public abstract class BaseInterstitialAd<EventListener extends AdDismissListener, Parmeter> extends ads.mediation.core.model.BaseAd {

    public static final String TAG = StringDecoder.decode("");
    public static final boolean DEBUG = false;

    public EventListener mEventListener;
    public AdInstallListener mAdInstallListener;
    public AdDismissListener mInnerEventListener;
    public boolean isExposure;
    public boolean isCallShowAd;
    public boolean isClicked;
    public boolean isDisplayed;

    public EventListener getEventListener() {
        return mEventListener;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public boolean isDisplayed() {
        return isDisplayed;
    }

    public abstract boolean isAdLoaded();

    public abstract void recordImp();

    public abstract void recordClick();

    public abstract void recordDismiss();

    public abstract void recordExposure();

    public void notifyAdClicked() {
        if (!isClicked) {
            recordClick();
            AdStatsReporter.reportClick(mBaseAdParameter);
            if (mEventListener != null && !isClicked) {
                mEventListener.onAdClicked();
            }
            if (mInnerEventListener != null && !isClicked) {
                mInnerEventListener.onAdClicked();
            }
            isClicked = true;
        }
    }

    public void notifyAdDismissed() {
        recordDismiss();
        if (mEventListener != null) {
            mEventListener.onAdDismissed();
        }
        if (mInnerEventListener != null) {
            mInnerEventListener.onAdDismissed();
        }
    }

    public void notifyAdDisplayed() {
        if (!isDisplayed) {
            isDisplayed = true;
            recordImp();

            if (mEventListener != null) {
                mEventListener.onAdImpression();
            }
            if (mInnerEventListener != null) {
                mInnerEventListener.onAdImpression();
            }
        }
        AdStatsReporter.reportImpression(mBaseAdParameter);
    }

    public void notifyAdExposure() {
        if (!isExposure) {
            isExposure = true;
            recordExposure();
        }
    }

    public void onDownloadFailed(String downloadUrl) {
        if (mAdInstallListener != null) {
            mAdInstallListener.onDownloadFailed(downloadUrl);
        }
    }

    public void onDownloadFinished(String downloadUrl) {
        if (mAdInstallListener != null) {
            mAdInstallListener.onDownloadFinished(downloadUrl);
        }
    }

    public void onDownloadStart(String downloadUrl) {
        if (mAdInstallListener != null) {
            mAdInstallListener.onDownloadStart(downloadUrl);
        }
    }

    public void onInstalled(String packageName) {
        if (mAdInstallListener != null) {
            mAdInstallListener.onInstalled(packageName);
        }
    }

    public void setDownloadEventListener(AdInstallListener downloadListener) {
        mAdInstallListener = downloadListener;
    }

    public void setEventListener(EventListener eventListener) {
        mEventListener = eventListener;
    }

    public void setInnerrEventListener(AdDismissListener eventListener) {
        mInnerEventListener = eventListener;
    }

    public abstract void show();

    public abstract void destroy();

    public abstract boolean isDestroyed();

    public void notifyCallShowAd() {
        boolean isCallShowing = LocalFlags.get(CoreSdk.getContext()).shouldCallShowAd();
        if (isCallShowing && !isCallShowAd) {
            isCallShowAd = true;
            recordCallShowAd();
        }
    }

    public abstract void recordCallShowAd();
}
