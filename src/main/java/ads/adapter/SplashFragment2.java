package ads.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.edit.free.widget.ZzHorizontalProgressBar;
import com.filter.camera.lite.MainService;
import com.lanbezo.camerahorcts.R;

import org.json.JSONException;
import org.json.JSONObject;

import ad.listener.CompositeAdLoadListener;
import ad.listener.CompositeAd;
import ad.splash.base.SplashAdConfig;
import ads.core.util.AdError2;
import ads.format.AdStatusType;
import app.ad.core.ui.viewmodel.RestartViewModel;
import app.ads.listener.SplashAdActionListener;
import app.ads.model.AdEvent;
import app.base.common.StringDecoder;
import app.cache.update.CloudStorage;
import app.launch.core.PrivacyStartupGate;
import app.privacy.ui.DialogHost;
import kotlin.Unit;
import misadex.mediation.core.loader.CustomNetworkAdLoader;

/**
 * The splash of the launcher: the splash animation, the privacy agreement on the first start, then the
 * splash ad. Agreeing runs the app in its full mode, refusing in the basic mode; once the splash ad is
 * over (or none came in time) the RestartViewModel's state turns true and the launcher moves on.
 */
public final class SplashFragment2 extends Fragment {
    /** The cloud configuration key of the splash ad's placement ("source:code"). */
    public static final String KEY_SPLASH_PLACEMENT = "ads.splash.placement";
    /** How long a splash ad may take to load. */
    public static final long AD_LOAD_TIMEOUT_MS = 3000L;
    /** How long the splash waits for an ad before it moves on. */
    public static final long WAIT_MS = 4000L;
    public static final long TICK_MS = 50L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public LottieAnimationView splashView;
    public TextView skipView;
    public ZzHorizontalProgressBar progressBar;
    public FrameLayout adContainer;
    public RestartViewModel viewModel;
    public DialogHost agreementDialog;
    public CompositeAd splashAd;
    public long waitStart;
    public boolean adShown;
    public boolean finished;

    public final Runnable waitTick = new Runnable() {
        @Override
        public void run() {
            long elapsed = System.currentTimeMillis() - waitStart;
            if (progressBar != null) {
                progressBar.setProgress((int) Math.min(100L, elapsed * 100L / WAIT_MS));
            }
            if (adShown) {
                return;
            }
            if (elapsed >= WAIT_MS) {
                finish();
            } else {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RestartViewModel.class);
        splashView = view.findViewById(R.id.splash_lottie);
        skipView = view.findViewById(R.id.splash_skip);
        progressBar = view.findViewById(R.id.splash_progress);
        adContainer = view.findViewById(R.id.splash_ad_container);
        progressBar.setMax(100);
        skipView.setOnClickListener(v -> finish());
        MainService.Companion.getOrThrow().onSplashViewCreated(this, splashView, skipView, progressBar);

        if (PrivacyStartupGate.Companion.isPrivacyAgreed()) {
            MainService.Companion.getOrThrow().onPrivacyAgreementAgreed(this, splashView, skipView, progressBar);
            startSplash();
        } else {
            showAgreement();
        }
    }

    /** The privacy agreement, from the dialog factory the app registers. */
    public void showAgreement() {
        skipView.setVisibility(View.GONE);
        agreementDialog = DialogHost.DialogHostFactory.REGISTRY.getFactory().create(requireActivity(), () -> {
            onAgreed();
            return Unit.INSTANCE;
        }, () -> {
            onDisagreed();
            return Unit.INSTANCE;
        });
        agreementDialog.show();
    }

    public void onAgreed() {
        Context context = requireContext();
        PrivacyStartupGate.Companion.agree(context);
        MainService.Companion.getOrThrow().onPrivacyAgreementAgreed(this, splashView, skipView, progressBar);
        startSplash();
    }

    /** Refused: the app runs in its basic mode, without the splash ad. */
    public void onDisagreed() {
        AdDisplayPolicy.instance.setState(requireContext(), AdDisplayPolicy.Event.LAUNCHER);
        finish();
    }

    public void startSplash() {
        AdDisplayPolicy.instance.setState(requireContext(), AdDisplayPolicy.Event.MAIN);
        skipView.setVisibility(View.VISIBLE);
        waitStart = System.currentTimeMillis();
        handler.post(waitTick);
        loadSplashAd();
    }

    /** Requests the splash ad of the configured placement through the mediation. */
    public void loadSplashAd() {
        String placement = CloudStorage.getString(KEY_SPLASH_PLACEMENT, null);
        if (TextUtils.isEmpty(placement)) {
            return;
        }
        SplashAdConfig parameter = new SplashAdConfig();
        parameter.status = AdStatusType.SPLASH;
        parameter.placementId = placement;
        parameter.unitId = placement;
        parameter.timeout = AD_LOAD_TIMEOUT_MS;
        parameter.cacheEnabled = false;
        int index = placement.indexOf(':');
        try {
            parameter.paramJson = new JSONObject()
                    .put(StringDecoder.decode(""), index < 0 ? placement : placement.substring(index + 1)).toString();
        } catch (JSONException e) {
            return;
        }
        CustomNetworkAdLoader.showIndicatorView(requireContext(), parameter, new CompositeAdLoadListener() {
            @Override
            public void onAdLoaded(CompositeAd ad, boolean isCacheData) {
                showSplashAd(ad);
            }

            @Override
            public void onAdEvent(AdEvent event) {
            }

            @Override
            public void onAdFailed(AdError2 error, AdEvent event, boolean isCacheData) {
                finish();
            }
        });
    }

    public void showSplashAd(CompositeAd ad) {
        if (finished || !isAdded() || ad.fullscreenAd == null) {
            if (ad != null) {
                ad.destroy();
            }
            return;
        }
        splashAd = ad;
        adShown = true;
        skipView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        ad.fullscreenAd.setEventListener(new SplashAdActionListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdTimeOver() {
                finish();
            }

            @Override
            public void onAdSkip() {
                finish();
            }
        });
        ad.show(adContainer);
    }

    /** The splash is over: the launcher moves on. Later calls change nothing. */
    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        handler.removeCallbacks(waitTick);
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing() && viewModel != null) {
            viewModel.finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
    }
}
