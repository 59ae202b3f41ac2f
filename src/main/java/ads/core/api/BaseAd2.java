/*
 * Tracks the lifecycle of a shown ad, from call-show and exposure through display, click, reward
 * and dismiss, and turns each notify call into a subclass record hook plus listener callbacks.
 * Boolean flags shared across the notify methods make most events run their record hook once per
 * instance, while dismiss and the display stats report repeat on every call. Subclasses supply the
 * record hooks and the load, show and destroy behaviour. Listeners are plain fields set by setters
 * and may be null, in which case that callback is skipped.
 */
package ads.core.api;

import ads.config2.LocalFlags;
import app.ads.listener.AdDismissListener;
import app.ads.listener.RewardAdEventListener;
import app.ads.listener.AdInstallListener;
import ads.mediation.core.model.BaseAd;
import app.ads.nativead.AdReward;
import app.sdk.core.config.AdStatsReporter;
import app.device.CoreSdk;

import app.base.common.StringDecoder;

public abstract class BaseAd2 extends BaseAd {
    public static final boolean DEBUG = false;
    public static final String TAG = StringDecoder.decode("KR9VPkMjC0owJA8eXCceFQNNPAwNK10=");

    /**
     * Main listener for impression, click, dismiss and reward callbacks; getEventListener also
     * returns it.
     */
    public RewardAdEventListener mEventListener;
    /**
     * Second listener, notified after mEventListener for impression, click and dismiss but never
     * for rewards.
     */
    public AdDismissListener mInnerEventListener;
    public AdInstallListener mAdInstallListener;
    public boolean isClicked;
    public boolean isDisplayed;
    public boolean isRecorded;
    public boolean isExposure;
    public boolean isCallShowAd;

    public boolean isClicked() {
        return this.isClicked;
    }

    public boolean isDisplayed() {
        return this.isDisplayed;
    }

    public boolean isRewarded() {
        return this.isRecorded;
    }

    public abstract boolean isDestroyed();

    public abstract boolean isAdLoaded();

    public abstract void show();

    public abstract void destroy();

    public abstract void recordImp();

    public abstract void recordClick();

    public abstract void recordDismiss();

    public abstract void recordReward();

    public abstract void recordExposure();

    public abstract void recordCallShowAd();

    public void notifyCallShowAd() {
        // Records only while the local flag is on; when it is off the guard stays false, so a
        // later call made after enabling can still record once.
        if (LocalFlags.getFlags(CoreSdk.getContext()).isCallShowAdEnabled() && !isCallShowAd) {
            isCallShowAd = true;
            recordCallShowAd();
        }
    }

    public void notifyAdExposure() {
        if (!isExposure) {
            isExposure = true;
            recordExposure();
        }
    }

    public void notifyRewarded(AdReward reward) {
        // recordReward runs once, yet the listener below is handed the reward on every call.
        if (!this.isRecorded) {
            this.isRecorded = true;
            this.recordReward();
        }
        if (mEventListener != null) {
            this.mEventListener.attachDismissCallback(reward);
        }
    }

    public void notifyAdDisplayed() {
        if (!this.isDisplayed) {
            this.isDisplayed = true;
            this.recordImp();

            if (this.mEventListener != null) {
                this.mEventListener.onAdImpression();
            }

            if (this.mInnerEventListener != null) {
                this.mInnerEventListener.onAdImpression();
            }
        }

        // Sits outside the guard, so the display report is sent on each call, repeats included.
        AdStatsReporter.reportDisplay(mBaseAdParameter);
    }

    public void notifyAdClicked() {
        if (!this.isClicked) {
            this.recordClick();

            AdStatsReporter.reportClick(mBaseAdParameter);

            if (this.mEventListener != null && !this.isClicked) {
                this.mEventListener.onAdClicked();
            }

            if (this.mInnerEventListener != null && !this.isClicked) {
                this.mInnerEventListener.onAdClicked();
            }

            // Set only after both listeners run, so they still see isClicked() as false inside
            // their callbacks; a second call skips everything, reportClick included.
            this.isClicked = true;
        }
    }

    public void notifyAdDismissed() {
        // No guard here: each call records and notifies again.
        this.recordDismiss();

        if (this.mEventListener != null) {
            this.mEventListener.onAdDismissed();
        }

        if (this.mInnerEventListener != null) {
            this.mInnerEventListener.onAdDismissed();
        }
    }

    // Download
    public void onDownloadStart(String url) {
        // Download and install events go only to the install listener and are dropped when none is
        // set.
        if (this.mAdInstallListener != null) {
            this.mAdInstallListener.onDownloadStart(url);
        }
    }

    public void onDownloadFailed(String url) {
        if (this.mAdInstallListener != null) {
            this.mAdInstallListener.onDownloadFailed(url);
        }
    }

    public void onDownloadFinished(String url) {
        if (this.mAdInstallListener != null) {
            this.mAdInstallListener.onDownloadFinished(url);
        }
    }

    public void onInstalled(String url) {
        if (this.mAdInstallListener != null) {
            this.mAdInstallListener.onInstalled(url);
        }
    }

    public void setEventListener(RewardAdEventListener listener) {
        this.mEventListener = listener;
    }

    public void setInnerrEventListener(AdDismissListener listener) {
        this.mInnerEventListener = listener;
    }

    public void setDownloadEventListener(AdInstallListener listener) {
        this.mAdInstallListener = listener;
    }

    public RewardAdEventListener getEventListener() {
        return this.mEventListener;
    }
}
