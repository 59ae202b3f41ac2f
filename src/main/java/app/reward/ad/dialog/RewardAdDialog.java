package app.reward.ad.dialog;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.common.StringDecoder;
import app.camera.core.common.ads.AdSessions;
import app.ads.interstitial.TimedInterstitialAdLoader;
import app.platform.content.sink.AppEventLogger;
import app.ad.splash.BaseBottomDialog;
import app.camera.util.ClickThrottle;
import app.toast2.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.camera.LoadingView;
import app.camera.LoopingLottieView;

public final class RewardAdDialog extends BaseBottomDialog {
    public static final Companion Companion;
    public boolean isRewarded;
    public boolean showLabel;
    public Function0<Unit> callback;
    public TimedInterstitialAdLoader adLoader;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final String requestKey = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
        Companion = new Companion(null);
    }

    public static final void onWatchAdClick(RewardAdDialog dialog, View view) {
        if (!ClickThrottle.allowShortClick()) return;

        dialog.loadAd();
        dialog.logEvent(StringDecoder.decode(""));
    }

    public static final Function0<Unit> getCallback(RewardAdDialog dialog) {
        return dialog.callback;
    }

    public static final void onCloseClick(RewardAdDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();
        dialog.logEvent(StringDecoder.decode(""));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (!this.isRewarded) logEvent(StringDecoder.decode(""));

        TimedInterstitialAdLoader loader = adLoader;
        if (loader != null) {
            loader.release(requestKey);
        }

        LoopingLottieView lottieView = (LoopingLottieView) findView(com.filter.camera.lite.R.id.lottie_view);
        if (lottieView != null && lottieView.isAnimating()) {
            lottieView = (LoopingLottieView) findView(com.filter.camera.lite.R.id.lottie_view);
            if (lottieView != null) {
                lottieView.cancelAnimation();
            }
        }
        clearViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdSessions.register(this.requestKey);

        ((TextView) findView(com.filter.camera.lite.R.id.tvReWardWatchAD)).setOnClickListener(v -> onWatchAdClick(this, v));
        ((ImageView) findView(com.filter.camera.lite.R.id.ivClose)).setOnClickListener(v -> onCloseClick(this, v));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImageView view2 = (ImageView) findView(com.filter.camera.lite.R.id.fixBkg);
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
            ImageView lottieView = (LoopingLottieView) findView(com.filter.camera.lite.R.id.lottie_view);
            if (lottieView != null) {
                lottieView.setVisibility(View.INVISIBLE);
            }
        } else {
            LoopingLottieView lottieView = (LoopingLottieView) findView(com.filter.camera.lite.R.id.lottie_view);
            if (lottieView != null) {
                lottieView.setImageAssetsFolder(StringDecoder.decode(""));
                lottieView.setAnimation(R.raw.r);
                lottieView.setInterruptWaitTime(1500);
                if (!lottieView.isAnimating()) {
                    lottieView.playAnimation();
                }
            }
        }

        setListener(new BaseBottomDialog.Companion() {
            @Override
            public void onCancel() {
                RewardAdDialog.this.logEvent(StringDecoder.decode(""));
            }

            @Override
            public void onConfirm() {
                BaseBottomDialog.Companion.DefaultImpls.onConfirm(this);
            }
        });

        // the int argument is the bitmask of parameters left at their defaults
        AppEventLogger.logShow(StringDecoder.decode(""),
                showLabel ? StringDecoder.decode("") : StringDecoder.decode(""), null, null, null,
                null, null, null, null, null, null, null, 4092, null);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }

    public final void loadAd() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        LoadingView loadingView = (LoadingView) findView(com.filter.camera.lite.R.id.circle_progress_bar);
        loadingView.startLoading();

        TimedInterstitialAdLoader loader = adLoader;
        if (loader == null) {
            loader = new TimedInterstitialAdLoader();
        }
        adLoader = loader;

        loader.init(activity, new TimedInterstitialAdLoader.BasePanel() {
            @Override
            public void showIndicatorView() {
                ((LoadingView) findView(com.filter.camera.lite.R.id.circle_progress_bar)).stopLoading();
            }

            @Override
            public void onClose() {
                ((LoadingView) findView(com.filter.camera.lite.R.id.circle_progress_bar)).stopLoading();
                dismissAllowingStateLoss();
                Function0<Unit> cb = RewardAdDialog.getCallback(RewardAdDialog.this);
                if (cb != null) cb.invoke();
            }

            @Override
            public void onError(ads.core.util.AdError2 error) {
                ((LoadingView) findView(com.filter.camera.lite.R.id.circle_progress_bar)).stopLoading();
                dismissAllowingStateLoss();
                Function0<Unit> cb = RewardAdDialog.getCallback(RewardAdDialog.this);
                if (cb != null) cb.invoke();
                ToastUtils.show(activity, R.string.abr);
            }
        });

        loader.loadAdWithKey(StringDecoder.decode(""), requestKey);
    }

    public final void setCallback(Function0<Unit> listener) {
        this.callback = listener;
    }

    public final void logEvent(String name) {
        // the int argument is the bitmask of parameters left at their defaults
        AppEventLogger.logClick(StringDecoder.decode(""),
                showLabel ? StringDecoder.decode("") : StringDecoder.decode(""), null, null, null,
                null, null, null, null, null, null, null, null, name, null, null, null, 122876, null);
    }

    public final void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }

    @Override
    public boolean canDismiss() {
        return !((LoadingView) findView(com.filter.camera.lite.R.id.circle_progress_bar)).isLoading();
    }

    public View findView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                }
            }
        }
        return view;
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.nn;
    }

    public static final class Companion {
        public Companion() {
        }

        public final RewardAdDialog newInstance() {
            return new RewardAdDialog();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
