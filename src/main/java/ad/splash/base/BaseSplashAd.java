/*
 * Base class for splash ads that turns ad events into once-only state flags, per-ad record hooks,
 * stats reports and listener callbacks. Subclasses supply loading, showing and the record methods.
 * setEventListener wraps the caller's listener in a dynamic proxy backed by a ListenerProxy
 * handler, which is later told the dismiss method and released on dismissal or destroy. Download
 * and install events pass straight through to an optional AdInstallListener.
 */
package ad.splash.base;

import android.view.ViewGroup;

import androidx.annotation.CallSuper;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import sdk.ads.mediation.core.proxy.handler.ListenerProxy;
import app.sdk.core.config.AdStatsReporter;
import ads.mediation.core.model.BaseAd;
import ads.config2.LocalFlags;
import ad.callback.AdDismissCallback;
import app.device.CoreSdk;
import app.base.common.StringDecoder;
import app.ads.listener.AdInstallListener;
import app.ads.listener.SplashAdActionListener;

public abstract class BaseSplashAd<EventListener extends SplashAdActionListener, Parmeter>
        extends BaseAd
        implements AdDismissCallback {
    public static final String TAG = StringDecoder.decode("KR9VPkMjC0owPhEGWCYFIA4=");
    public static final boolean DEBUG = false;

    public AdInstallListener mAdInstallListener;
    /**
     * Created in setEventListener and null until then, which is why destroy and onAdDismissed
     * check it.
     */
    public ListenerProxy<EventListener> mSplashEventListenerHandler;
    /**
     * Holds the proxy, not the caller's object, once wrapping succeeds, and is null until a
     * listener is set, so every notify method checks it.
     */
    public EventListener mEventListener;

    public abstract boolean isAdLoaded();
    public abstract boolean isDestroyed();
    public abstract void show(ViewGroup container);

    public abstract void recordClick();
    public abstract void recordExposure();
    public abstract void recordCallShowAd();
    public abstract void recordImp();
    public abstract void recordDismiss();

    /**
     * Overrides must call super so the listener handler is released; with no listener set this
     * does nothing.
     */
    @CallSuper
    public void destroy() {
        if (null != mSplashEventListenerHandler) {
            mSplashEventListenerHandler.release();
        }
    }

    public EventListener getEventListener() {
        return mEventListener;
    }

    public boolean isDisplayed;

    public boolean isDisplayed() {
        return isDisplayed;
    }

    public boolean isClicked;

    public boolean isClicked() {
        return isClicked;
    }

    /**
     * Only the first call counts: isClicked is set before recording, reporting and calling
     * onAdClicked, so repeated calls produce one click.
     */
    public void notifyAdClicked() {
        if (!isClicked) {
            isClicked = true;
            recordClick();
            AdStatsReporter.reportClick(mBaseAdParameter);
            if (mEventListener != null) {
                mEventListener.onAdClicked();
            }
        }
    }

    public void notifyAdDisplayed() {
        if (!isDisplayed) {
            isDisplayed = true;
            recordImp();
            if (mEventListener != null) {
                mEventListener.onAdImpression();
            }
        }
        // This sits outside the guard, so stats get an impression on every call while recordImp
        // and onAdImpression run once.
        AdStatsReporter.reportImp(mBaseAdParameter);
    }

    public boolean isExposure;

    /**
     * Once-only like clicks, but with no stats report or listener callback.
     */
    public void notifyAdExposure() {
        if (!isExposure) {
            isExposure = true;
            recordExposure();
        }
    }

    /**
     * Skip and time-over both end in recordDismiss, called after the listener whether or not one
     * is set, and neither has a once-only guard.
     */
    public void notifyAdSkip() {
        if (mEventListener != null) {
            mEventListener.onAdSkip();
        }
        recordDismiss();
    }

    public void notifyAdTimeOver() {
        if (mEventListener != null) {
            mEventListener.onAdTimeOver();
        }
        recordDismiss();
    }

    public boolean isCallShowAd;

    public void notifyCallShowAd() {
        // Records only when the local flag allows it, and only the first time; with the flag off
        // isCallShowAd stays false, so a later call can still record.
        if (LocalFlags.get(CoreSdk.getContext()).shouldCallShowAd() && !isCallShowAd) {
            isCallShowAd = true;
            recordCallShowAd();
        }
    }

    @Override
    public void onAdDismissed(Method method) {
        if (null != mSplashEventListenerHandler) {
            // The dismiss method is set before release, and destroy then releases the handler a
            // second time.
            mSplashEventListenerHandler.setDismissMethod(method);
            mSplashEventListenerHandler.release();
        }
        destroy();
    }

    public void setEventListener(EventListener eventListener) {
        // The handler wraps the original listener and must exist before the proxy, since the proxy
        // routes every call through it.
        mSplashEventListenerHandler = new ListenerProxy<>(eventListener);
        // Wrap the listener in a proxy so the handler sees every callback.
        try {
            // The proxy implements only SplashAdActionListener; if this throws, for example
            // getClass on a null listener, the error is caught and the unwrapped argument is kept.
            eventListener = (EventListener) Proxy.newProxyInstance(
                    eventListener.getClass().getClassLoader(),
                    new Class[] { SplashAdActionListener.class },
                    mSplashEventListenerHandler);
        } catch (Exception e) { }
        // The handler is bound to this ad even when wrapping failed.
        mSplashEventListenerHandler.bind(this);
        mEventListener = eventListener;
    }

    public void setDownloadEventListener(AdInstallListener installListener) {
        mAdInstallListener = installListener;
    }

    /**
     * Each download callback is dropped when no AdInstallListener was set.
     */
    public void onDownloadFailed(String pkgName) {
        if (null != mAdInstallListener) {
            mAdInstallListener.onDownloadFailed(pkgName);
        }
    }

    public void onDownloadFinished(String pkgName) {
        if (null != mAdInstallListener) {
            mAdInstallListener.onDownloadFinished(pkgName);
        }
    }

    public void onDownloadStart(String pkgName) {
        if (null != mAdInstallListener) {
            mAdInstallListener.onDownloadStart(pkgName);
        }
    }

    public void onInstalled(String pkgName) {
        if (null != mAdInstallListener) {
            mAdInstallListener.onInstalled(pkgName);
        }
    }
}
