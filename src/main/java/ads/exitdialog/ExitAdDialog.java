/*
 * Shows a bottom dialog with two buttons and an ad area. The Yes button finishes the host
 * activity. The Think Again button only closes the dialog. When the view is created, the dialog
 * logs a screen event, hides the system bars and calls loadAd. loadAd creates an AdLoader once and
 * binds it to the ad container. It shows the container when an ad loads and hides it when the ad
 * is dismissed. onDestroyView destroys the loader and clears the view cache. altVariant chooses
 * the slot and the event names, so setAltVariant should run before loadAd first creates the
 * loader.
 */
package ads.exitdialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.gyf.immersionbar.BarHide;

import app.statusbar.core.StatusBarHelper;
import app.base.common.StringDecoder;
import app.ad.splash.BaseBottomDialog;
import app.platform.content.sink.AppEventLogger;
import app.base.common.core.advert.AdLoader;
import app.base.common.core.advert.ClickTracker;
import app.base.common.core.advert.config.AdTypeConfig;

import app.device.CoreSdk;

public final class ExitAdDialog extends BaseBottomDialog {
    /**
     * Created lazily by loadAd and destroyed and nulled in onDestroyView, so a recreated view gets
     * a new loader bound to its new container.
     */
    public AdLoader adLoader;

    public static final Companion Companion;
    public boolean altVariant;
    // Set at construction and updated by setAltVariant.
    public int slotId;
    /**
     * Caches views by id for the current view hierarchy only, which is why clearViews must run
     * when that hierarchy is destroyed.
     */
    public Map<Integer, View> viewCache;

    static {
        // The decoded value is not used.
        StringDecoder.decode("JgNPMDgRP0owHyMPVzALCB5KEQQABlYy");
        Companion = new Companion(null);
    }

    public ExitAdDialog() {
        // altVariant is still false at this point, so every new dialog starts with slotId 109
        // until setAltVariant is called.
        this.slotId = altVariant ? 108 : 109;
        viewCache = new LinkedHashMap();
    }

    public static final void onYesClick(ExitAdDialog dialog, View view) {
        // Logs under the event name chosen by altVariant and then finishes the whole host
        // activity, not just the dialog.
        AppEventLogger.logEvent(StringDecoder.decode(dialog.altVariant ? "AgZWJhgTD2YDJDE1VToZFQ9LLA==" : "AgZWJhgTD2YDJDE1TSAfDx5YNwEE"), null, null, null, null, null, null, null, null, null, null, null, null, StringDecoder.decode("GA9K"), null, null, null, 122878, null);
        // The dialog may already be detached, so the activity can be null here.
        Activity activity = dialog.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public static final void hideAdContainer(ExitAdDialog dialog) {
        ((FrameLayout) dialog.getCachedView(R.id.fl_ad_container)).setVisibility(View.GONE);
    }

    /**
     * Uses the same event name as onYesClick but a different second decoded value, then closes
     * only the dialog; state loss is allowed so this still works after the host has saved its
     * state.
     */
    public static final void onThinkAgainClick(ExitAdDialog dialog, View view) {
        AppEventLogger.logEvent(StringDecoder.decode(dialog.altVariant ? "AgZWJhgTD2YDJDE1VToZFQ9LLA==" : "AgZWJhgTD2YDJDE1TSAfDx5YNwEE"), null, null, null, null, null, null, null, null, null, null, null, null, StringDecoder.decode("FQJQOwY+C1s6GBU="), null, null, null, 122878, null);
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both branches leave the field null, so the next loadAd builds a fresh loader.
        AdLoader adLoader;
        AdLoader adLoader2 = this.adLoader;
        if (adLoader2 != null) {
            adLoader2.destroy();
            adLoader = null;
        } else {
            adLoader = null;
        }
        this.adLoader = adLoader;
        clearViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) getCachedView(R.id.tvYes)).setOnClickListener(v -> onYesClick(this, v));
        ((TextView) getCachedView(R.id.tvThinkAgain)).setOnClickListener(v -> onThinkAgainClick(this, v));
        AppEventLogger.logScreen(StringDecoder.decode(altVariant ? "AgZWJhgTD2YDJDE1VToZFQ9LLA==" : "AgZWJhgTD2YDJDE1TSAfDx5YNwEE"), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        StatusBarHelper statusBar = StatusBarHelper.attach(this);
        statusBar.hideBar(BarHide.FLAG_HIDE_BAR);
        statusBar.setFullScreen(false);
        statusBar.apply();
        // Runs last, after the view exists, because the loader needs getCachedView to find the
        // container.
        loadAd();
    }

    /**
     * Affects event names logged afterwards and the slot used when the loader is created.
     */
    public final void setAltVariant(boolean z) {
        this.altVariant = z;
        // For example, setAltVariant(true) gives slot 108; an already created loader keeps the
        // slot it was built with.
        this.slotId = z ? 108 : 109;
    }

    public final void loadAd() {
        // Only the first call builds a loader with the slot, its configured ad type and the
        // container; later calls reuse it.
        if (adLoader == null) {
            int id = slotId;
            AdLoader loader = new AdLoader(CoreSdk.getContext(), id, AdTypeConfig.getType(id), AdLoader.Style.PLACEMENT, (FrameLayout) getCachedView(R.id.fl_ad_container));
            loader.setOnDismissListener(() -> {
                hideAdContainer(this);
            });
            loader.setListener(new AdLoader.Listener() {
                @Override
                public void onAdLoaded() {
                    FrameLayout container = (FrameLayout) ExitAdDialog.this.getCachedView(R.id.fl_ad_container);
                    // The view may already be gone when the callback fires, so the container can
                    // be null.
                    if (container != null) {
                        container.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAdClick() {
                    ClickTracker.track(this);
                }

                @Override
                public void onAdFailed() {
                }
            });
            this.adLoader = loader;
        }
        // load runs on every call, using the event name for the current variant.
        AdLoader currentLoader = this.adLoader;
        if (currentLoader != null) {
            currentLoader.load(StringDecoder.decode(this.altVariant ? "AgZWJhgTD2YDJDE1VToZFQ9LLA==" : "AgZWJhgTD2YDJDE1TSAfDx5YNwEE"));
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The returned dialog uses slot 109 unless setAltVariant(true) is called before it is
         * shown.
         */
        public final ExitAdDialog newInstance() {
            return new ExitAdDialog();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Checks the cache first, then searches the current root view and caches only views it finds;
     * it returns null when there is no view or no match, so a later call tries the lookup again.
     */
    public View getCachedView(int i) {
        View view = this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
                if (view != null) {
                    this.viewCache.put(Integer.valueOf(i), view);
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.nj;
    }
}
