/*
 * Abstract native-ad model that holds the creative's text, image URLs, rating and display flags,
 * which adapters fill in through the setters, and forwards ad, install, video and dislike events
 * to listeners. Each forwarding method checks for a missing listener and does nothing when none is
 * set, so callers can fire events before any listener is attached. The install listener is held
 * weakly, while the other listeners are held strongly. Subclasses supply the view work through
 * prepare, clear, destroy and resume.
 */
package ads.hulk.nativead.base;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

import ads.format.AdAction;
import ads.format.AdCategory;
import app.ads.listener.AdInstallListener;
import app.ads.listener.NativeAdEventListener;
import app.ads.listener.DislikeListener;
import app.ads.listener.VideoAdListener;
import ads.mediation.core.model.BaseAd;

public abstract class BaseNativeAd extends BaseAd {
    /**
     * The annotation applies to the isBanner field declared just below.
     */
    @SuppressWarnings({"unused", "RedundantSuppression"})

    public boolean isBanner;
    public boolean isNative;

    /**
     * Boxed so it can be null when no rating was supplied; no getter is defined, so readers use
     * the field directly.
     */
    public Double StarRating;

    public String Title;
    public String Text;
    public String CallToAction;
    public String IconImageUrl;
    public String MainImageUrl;

    /**
     * Only written through setInstallOffer; no getter is defined here.
     */
    public boolean isInstallOffer;

    public boolean isPangolinAd;
    public boolean isExpressAd;

    /**
     * Null until setDownloadEventListener runs, and its target can be garbage-collected, so
     * install callbacks may be silently dropped if the caller keeps no other reference to the
     * listener.
     */
    public WeakReference<AdInstallListener> mAdInstallListener;

    public NativeAdEventListener mNativeEventListener;

    public VideoAdListener mAdVideoListener;

    public DislikeListener mtDislikeListener;

    /**
     * Both start at DEFAULT, so the getters never return null unless a setter was given null.
     */
    public AdCategory adCategory = AdCategory.DEFAULT;
    public AdAction adAction = AdAction.DEFAULT;

    /**
     * Returns the same value as getMainImageUrl, the main image URL.
     */
    public final String getNativeType() {
        return MainImageUrl;
    }

    public final boolean isBanner() {
        return this.isBanner;
    }

    public final boolean isNative() {
        return this.isNative;
    }



    public final boolean isPangolinAd() {
        return this.isPangolinAd;
    }

    public final boolean isExpressAd() {
        return this.isExpressAd;
    }



    public final String getText() {
        return this.Text;
    }

    public final String getTitle() {
        return this.Title;
    }

    public final String getCallToAction() {
        return this.CallToAction;
    }

    public final String getIconImageUrl() {
        return this.IconImageUrl;
    }

    public final String getMainImageUrl() {
        return this.MainImageUrl;
    }

    public final NativeAdEventListener getNativeEventListener() {
        return this.mNativeEventListener;
    }

    public final void setInstallOffer(boolean installOffer) {
        isInstallOffer = installOffer;
    }

    public final void setPangolinAd(boolean pangolinAd) {
        isPangolinAd = pangolinAd;
    }

    public final void setExpressAd(boolean expressAd) {
        isExpressAd = expressAd;
    }

    public final AdCategory getAdCategory() {
        return this.adCategory;
    }

    public final AdAction getAdAction() {
        return adAction;
    }

    public final void setNative(boolean isNative) {
        this.isNative = isNative;
    }

    public final void setBanner(boolean isBanner) {
        this.isBanner = isBanner;
    }

    public final void setStarRating(Double starRating) {
        this.StarRating = starRating;
    }

    public final void setTitle(String title) {
        this.Title = title;
    }

    public final void setText(String text) {
        this.Text = text;
    }

    public final void setCallToAction(String callToAction) {
        this.CallToAction = callToAction;
    }

    public final void setIconImageUrl(String iconImageUrl) {
        this.IconImageUrl = iconImageUrl;
    }

    public final void setMainImageUrl(String mainImageUrl) {
        this.MainImageUrl = mainImageUrl;
    }


    public final void setmNativeEventListener(NativeAdEventListener mNativeEventListener) {
        this.mNativeEventListener = mNativeEventListener;
    }

    /**
     * Unlike most setters here it is not final, so subclasses may override it.
     */
    public void setAdVideoListener(VideoAdListener mAdVideoListener) {
        this.mAdVideoListener = mAdVideoListener;
    }


    public final void setAdAction(AdAction actionType) {
        this.adAction = actionType;
    }

    public final void setAdCategory(AdCategory categoryType) {
        this.adCategory = categoryType;
    }

    public final void setDislikeListener(DislikeListener dislikeListener) {
        this.mtDislikeListener = dislikeListener;
    }


    /**
     * The list is a raw List, so its element type is not enforced here.
     */
    public abstract void prepare(NativeAdHolder nativeAdHolder, List views);

    public abstract void clear(View view);

    public abstract void destroy();

    /**
     * Each call replaces the previous reference; passing null yields a reference whose get()
     * returns null, which turns the install callbacks into no-ops.
     */
    public void setDownloadEventListener(AdInstallListener installListener) {
        mAdInstallListener = new WeakReference<>(installListener);
    }



    /**
     * Click and impression events reach only the single listener set through
     * setmNativeEventListener.
     */
    public void notifyAdClicked() {
        if (mNativeEventListener != null)
            mNativeEventListener.onAdClicked();
    }

    public void notifyAdImpressed() {
        if (mNativeEventListener != null)
            mNativeEventListener.onAdImpression();
    }

    public void dislikeCancel() {
        if (mtDislikeListener != null)
            mtDislikeListener.onCancel();
    }

    /**
     * Position and value are passed through unchanged; their meaning is defined by the
     * DislikeListener caller.
     */
    public void dislikeSelected(int position, String value) {
        if (mtDislikeListener != null)
            mtDislikeListener.onSelected(position, value);
    }

    // install offer listeners
    public void onInstalled(String packageName) {
        // get() is read once, so the listener cannot be collected between the check and the call.
        AdInstallListener listener = mAdInstallListener != null ? mAdInstallListener.get() : null;
        if (listener != null)
            listener.onInstalled(packageName);
    }

    /**
     * Uses the same single read of the weak reference as onInstalled.
     */
    public void onDownloadFinished(String packageName) {
        AdInstallListener listener = mAdInstallListener != null ? mAdInstallListener.get() : null;
        if (listener != null)
            listener.onDownloadFinished(packageName);
    }

    public void onDownloadFailed(String packageName) {
        AdInstallListener listener = mAdInstallListener != null ? mAdInstallListener.get() : null;
        if (listener != null)
            listener.onDownloadFailed(packageName);
    }

    public void onDownloadStart(String packageName) {
        AdInstallListener listener = mAdInstallListener != null ? mAdInstallListener.get() : null;
        if (listener != null)
            listener.onDownloadStart(packageName);
    }

    public abstract void resume();

    /**
     * The video callbacks are no-ops until setAdVideoListener has been called with a non-null
     * listener.
     */
    public void onVideoLoad() {
        if (mAdVideoListener != null)
            mAdVideoListener.onVideoLoad();
    }

    public void onVideoAdComplete() {
        if (mAdVideoListener != null)
            mAdVideoListener.onVideoAdComplete();
    }

    public void onVideoAdPaused() {
        if (mAdVideoListener != null)
            mAdVideoListener.onVideoAdPaused();
    }

    public void onVideoAdContinuePlay() {
        if (mAdVideoListener != null)
            mAdVideoListener.onVideoAdContinuePlay();
    }

    public void onVideoAdStartPlay() {
        if (mAdVideoListener != null)
            mAdVideoListener.onVideoAdStartPlay();
    }
}
