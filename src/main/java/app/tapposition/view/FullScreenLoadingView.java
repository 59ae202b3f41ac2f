/*
 * Provides a full-screen loading view that inflates its layout, starts a full-screen ad load into
 * fl_ad_container, and sizes a top spacer depending on whether that ad can be shown. The
 * constructor posts one spacer update. When the loader reports ready, markReady posts another
 * update on the main-thread handler and then requests layout. release cancels pending posts,
 * destroys the loader and nulls it, so any later update treats the ad as not shown. View lookups
 * go through viewCache.
 */
package app.tapposition.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.filter.camera.lite.tricks.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.device.CoreSdk;

import app.account.dialog.SafetyChecks;
import app.camera.core.feature.ads.panel.BasePanel;
import app.camera.core.feature.ads.AdLoader;
import app.camera.core.feature.effect.FilterKind;
import app.age.list.ImageShareHelper;

@SuppressLint({"ViewConstructor"})
public final class FullScreenLoadingView extends BaseLoadingView {
    // Set to true by markReady when the loader reports ready; nothing in this class sets it back.
    public boolean ready;
    public final String functionType;
    // Filter index for functionType; it selects the ad panel and is passed to AdLoader.
    public final int index;
    // Bound to the main looper, so markReady's spacer update runs on the UI thread whichever
    // thread delivers the ready callback.
    public final Handler handler;
    public AdLoader adLoader;
    public Runnable topSpaceRunnable;
    public Map<Integer, View> viewCache;

    public static final void updateTopSpace(final FullScreenLoadingView loadingView) {
        // If the spacer or its layout params are missing, the height is left unchanged.
        View topSpace = loadingView.findViewCached(R.id.v_full_screen_top_space);
        ViewGroup.LayoutParams params = null;
        if (topSpace != null) {
            params = topSpace.getLayoutParams();
        }

        if (params != null) {
            ViewGroup.LayoutParams layoutParams = params;
            ImageShareHelper helper = ImageShareHelper.INSTANCE;
            Context context = CoreSdk.getContext();
            // 仅当广告已加载且未命中检查时为 true
            boolean adVisible;
            if (!SafetyChecks.isCompromised()) {
                checkLoaded: {
                    AdLoader loader = this_adLoader(loadingView);
                    if (loader != null) {
                        AdLoader it = loader;
                        if (it.isLoaded()) {
                            adVisible = true;
                            break checkLoaded;
                        }
                    }

                    adVisible = false;
                }
            } else {
                adVisible = false;
            }

            // The argument is the inverse of adVisible: for example, after release adLoader is
            // null, so adVisible is false and true is passed.
            layoutParams.height = helper.computeImageSize(context, adVisible ^ true);
        }

    }

    private static AdLoader this_adLoader(FullScreenLoadingView loadingView) {
        return loadingView.adLoader;
    }

    public static final void markReady(FullScreenLoadingView loadingView) {
        loadingView.ready = true;
        // Changing params.height alone does not trigger a layout pass, so requestLayout follows
        // the update.
        loadingView.handler.post(() -> {
            updateTopSpace(loadingView);
            View topSpace = loadingView.findViewCached(R.id.v_full_screen_top_space);
            if (topSpace != null) {
                topSpace.requestLayout();
            }
        });
    }

    public final String getFunctionType() {
        return this.functionType;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void release() {
        View topSpace = this.findViewCached(R.id.v_full_screen_top_space);
        if (topSpace != null) {
            topSpace.removeCallbacks(this.topSpaceRunnable);
        }

        this.topSpaceRunnable = null;
        // Clears every pending post on this handler, including a markReady update that has not run
        // yet.
        this.handler.removeCallbacksAndMessages((Object)null);
        AdLoader loader = this.adLoader;
        if (loader != null) {
            AdLoader it = loader;
            it.destroy();
        }

        this.adLoader = null;
    }

    // Caches only non-null results keyed by id; a missing view is not cached, so it is looked up
    // again on each call.
    public View findViewCached(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = (View)cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(Integer.valueOf(id), view);
            } else {
                view = null;
            }
        }

        return view;
    }

    public FullScreenLoadingView(Context context, String functionType) {
        super(context, (AttributeSet)null, 0);
        this.viewCache = new LinkedHashMap<>();
        this.functionType = functionType;
        this.index = FilterKind.INSTANCE.getIndex(this.functionType);
        // Creating this view also changes FilterKind's current filter to functionType.
        FilterKind.INSTANCE.setCurrentFilter(this.functionType);
        this.handler = new Handler(Looper.getMainLooper());
        // Must come before any findViewCached call, because lookups on an empty view return null.
        LayoutInflater.from(context).inflate(R.layout.general_full_screen_loading_view, this);
        this.topSpaceRunnable = () -> updateTopSpace(FullScreenLoadingView.this);
        View topSpace = this.findViewCached(R.id.v_full_screen_top_space);
        if (topSpace != null) {
            topSpace.post(this.topSpaceRunnable);
        }

        if (this.adLoader == null) {
            // The loader renders into fl_ad_container using the panel for this index, and its
            // ready callback routes to markReady.
            AdLoader loader = new AdLoader( CoreSdk.getContext(),
                this.index, BasePanel.getPanel(this.index),
                AdLoader.AdType.FULL_SCREEN,
                (FrameLayout)this.findViewCached(R.id.fl_ad_container));
            loader.setOnReadyListener(() -> markReady(FullScreenLoadingView.this));
            this.adLoader = loader;
        }

    }
}
