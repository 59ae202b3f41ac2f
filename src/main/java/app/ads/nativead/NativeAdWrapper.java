package app.ads.nativead;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.diversion.utility.ui.AnimationEffectButton;

import app.ads.listener.NativeAdEventListener;
import ads.hulk.nativead.base.HulkNativeAdBase;
import ads.hulk.nativead.base.NativeAdHolder;
import ads.mediation.core.model.BaseAdValidator;
import app.ads.nativead.core.NativeAdHookRegistry;
import app.ads.nativead.core.NativeAdHook;
import app.base.common.StringDecoder;

/**
 * Wraps one HulkNativeAdBase and exposes its fields with null and empty guards, so callers get "" or
 * false instead of a null when no ad is held.
 */
public class NativeAdWrapper extends BaseAdValidator implements Observer {

    public HulkNativeAdBase nativeAd;
    public String placementId;

    public boolean enabled = true;

    public NativeAdWrapper(Context context, HulkNativeAdBase nativeAdBase) {
        StringDecoder.decode("KR9VPkMvC008GwQrXQ==");
        context.getApplicationContext();

        this.nativeAd = nativeAdBase;
    }

    /**
     * Expired if the base validator says so; with no ad held, only the base check counts.
     */
    @Override
    public boolean isExpired() {
        if (super.isExpired()) {
            return true;
        }
        if (nativeAd == null) {
            return false;
        }
        return nativeAd.isExpired();
    }

    public boolean isBanner() {
        if (nativeAd == null) {
            return false;
        }
        return nativeAd.isBanner();
    }

    /**
     * Observer callback: the notifier passes a placement id, and only a non-empty String that
     * equals placementId destroys the ad. placementId must be set before notifications arrive, or
     * equals throws.
     */
    @Override
    public void update(Observable o, Object arg) {
        // A disabled helper ignores every notification.
        if (!enabled) {
            return;
        }
        String whereDiff = null;

        if (arg instanceof String) {
            whereDiff = (String) arg;
        }

        if (TextUtils.isEmpty(whereDiff)) {
            return;
        }

        if (placementId.equals(whereDiff)) {
            destroyAd();
        }
    }

    public String getTitle() {
        if (nativeAd != null && !TextUtils.isEmpty(nativeAd.getTitle())) {
            return nativeAd.getTitle();
        }
        return "";
    }

    public String getText() {
        if (nativeAd != null && !TextUtils.isEmpty(nativeAd.getText())) {
            return nativeAd.getText();
        }
        return "";
    }

    public String getSourceType() {
        if (nativeAd != null && !TextUtils.isEmpty(nativeAd.sourceTypeTag)) {
            return nativeAd.sourceTypeTag;
        }
        return "";
    }

    public String getUnitId() {
        if (nativeAd != null && !TextUtils.isEmpty(nativeAd.getUnitId())) {
            return nativeAd.getUnitId();
        }
        return "";
    }

    /**
     * Unlike the other getters, this one returns the ad's tag as it stands, which may be null or
     * empty.
     */
    @Override
    public String getSourceTag() {
        if (nativeAd == null) {
            return "";
        }
        return nativeAd.sourceTag;
    }

    public String getCallToAction() {
        if (nativeAd != null && !TextUtils.isEmpty(nativeAd.getCallToAction())) {
            return nativeAd.getCallToAction();
        }
        return "";
    }

    public boolean isRecordedImpression() {
        if (nativeAd != null) {
            return nativeAd.isRecordedImpression();
        }
        return false;
    }

    /**
     * Only applies when the holder's title view is an AnimationEffectButton; any other view type
     * is left untouched.
     */
    public final void updateRipple() {
        if (nativeAd != null && nativeAd.getMNativeStaticViewHolder() != null && nativeAd.getMNativeStaticViewHolder().titleView instanceof AnimationEffectButton) {
            // use title view
            ((AnimationEffectButton) (nativeAd.getMNativeStaticViewHolder().titleView)).setUnitId(getUnitId());
        }
    }

    /**
     * Both overloads bind with an empty background color; the single-argument form passes null for
     * clickableViews despite the annotation.
     */
    public void bindView(@NonNull final NativeAdViewBinding nativeViewBinder,
                         @NonNull final List<View> clickableViews) {
        doBind(nativeViewBinder, clickableViews, "");
    }

    public void bindView(@NonNull final NativeAdViewBinding nativeViewBinder) {
        doBind(nativeViewBinder, null, "");
    }

    /**
     * Binding is skipped for an expired, destroyed or absent ad, or while BasePanel reports
     * blocked. In those cases no receiver is told.
     */
    public void doBind(@NonNull final NativeAdViewBinding nativeViewBinder,
                       @NonNull final List<View> clickableViews, String immerseBgColor) {
        if (isExpired()) {
            return;
        }
        if (isAdDestroyed()) {
            return;
        }

        if (AdRuntime.isBlocked()) {
            return;
        }

        NativeAdHolder nativeAdHolder = NativeAdHolder.bind(nativeViewBinder.container, nativeViewBinder);

        if (nativeAd != null) {
            // The background color is stored as the parameter's extra before prepare runs, so
            // prepare can read it.
            if (nativeAd.mBaseAdParameter != null) {
                nativeAd.mBaseAdParameter.setExtra(immerseBgColor);
            }
            nativeAd.prepare(nativeAdHolder, clickableViews);
        }
        updateRipple();

        // Receivers are told only after prepare and the ripple update have run.
        for (NativeAdHook receiver : NativeAdHookRegistry.getInstance().getItems()) {
            receiver.onBind(this, nativeViewBinder, clickableViews);
        }
    }

    /**
     * No ad held counts as destroyed, so destroyAd and doBind do nothing then.
     */
    public boolean isAdDestroyed() {
        if (nativeAd == null) {
            return true;
        }
        return nativeAd.isDestroyed();
    }

    /**
     * Receivers are told before the listener reaches the ad, and are told even when no ad is held.
     */
    public void setEventListener(@Nullable NativeAdEventListener listener) {

        for (NativeAdHook receiver : NativeAdHookRegistry.getInstance().getItems()) {
            receiver.onListenerSet(this, listener, getUnitId());
        }
        if (nativeAd != null) {
            nativeAd.setNativeEventListener(listener);
        }
    }

    public String getSampleClassName() {
        if (nativeAd != null && !TextUtils.isEmpty(nativeAd.sampleClassName)) {
            return nativeAd.sampleClassName;
        }
        return "";
    }

    /**
     * Returns early if already destroyed, so destroy is not called twice on the same ad.
     */
    public void destroyAd() {
        if (isAdDestroyed()) {
            return;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public String getPlacementId() {
        return nativeAd != null ? nativeAd.getPlacementId() : "";
    }

    /** A helper holds an ad that has loaded already. */
    public boolean isLoading() {
        return false;
    }

    /** Shown once its impression is recorded; a shown ad is not shown again. */
    public boolean isShowing() {
        return isRecordedImpression();
    }

    public HulkNativeAdBase getNativeAd() {
        return nativeAd;
    }

}
