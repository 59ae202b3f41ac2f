package app.base.common.ui.feature.preview.common.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.filter.camera.lite.tricks.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.camera.LoadingView;

import app.shell.activity.BaseLazyFragment;
import app.base.common.StringDecoder;
import ads.core.util.AdError2;
import app.ads.interstitial.InterstitialAdLoader;
import app.ads.nativead.NativeAd;
import app.base.common.core.advert.AdLoader;
import app.base.common.core.advert.config.AdTypeConfig;
import app.platform.content.sink.AppEventLogger;
import app.base.common.ui.feature.PreviewBannerAdPositions;
import app.age.list.BackPressListener;
import app.age.list.MagicConfig;
import app.age.list.PrivacyDialogFragment;
import app.age.list.ReaderStateHolder;
import app.age.list.Refreshable;
import app.age.main.feature.config.result.template.AgeResultTemplate;
import app.base.common.ui.feature.preview.common.mvp.PreviewResultPresenter;
import app.base.common.ui.feature.preview.common.mvp.PreviewResultView;
import app.base.common.ui.feature.preview.common.presenter.PreviewResultPresenterImpl;
import app.base.common.BaseResultView;
import app.base.common.ResultViewListener;
import app.base.common.ResultViewFactory;
import app.base.common.feature.tricks.TrickPageKeyResolver;
import app.device.CoreSdk;
import app.util.display.StatusBarHelper;

public final class PreviewResultFragment extends BaseLazyFragment implements PreviewResultView,
    BackPressListener, Refreshable {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public String sourceId = "";

    public String title = "";

    public String fileName = "";

    public List<AgeResultTemplate> items;

    public BaseResultView adView;

    public PreviewResultPresenter presenter;

    public AdLoader adLoader;

    public boolean closedByUser;

    public boolean adLoaded;

    public boolean loadingAnimationSet;

    public InterstitialAdLoader adManager;

    public PreviewResultFragment() {
    }

    // Consumes clicks on the loading overlay.
    public static final void onNoop(View view) {
    }

    public static final PreviewResultPresenter presenterOf(PreviewResultFragment analytics2) {
        return analytics2.presenter;
    }

    public static final void onBackClicked(PreviewResultFragment analytics2, View view) {
        analytics2.closedByUser = true;
        PreviewResultPresenter presenter = analytics2.presenter;
        if (presenter != null) {
            presenter.onCloseClicked();
        }
        ComponentActivity activity = analytics2.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public static final void markAdLoaded(PreviewResultFragment analytics2) {
        analytics2.adLoaded = true;
    }

    @Override
    public boolean onBackPressed() {
        if (!this.closedByUser) {
            PreviewResultPresenter presenter = this.presenter;
            if (presenter != null) {
                presenter.onBackPressed();
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PreviewResultPresenterImpl presenter = new PreviewResultPresenterImpl();
        presenter.attach(this);
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdLoader adLoader = this.adLoader;
        if (adLoader != null) {
            adLoader.destroy();
        }
        this.adLoader = null;
        BaseResultView resultView = this.adView;
        if (resultView != null) {
            resultView.cancelAnimation();
        }
        BaseResultView resultView2 = this.adView;
        if (resultView2 != null) {
            resultView2.clearListener();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        StatusBarHelper.apply(this, findView(R.id.statusBar));
        setupAdContainer();
        loadAdLoader();
        // Call with default arguments: only the event name is given.
        AppEventLogger.log(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        PreviewResultPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onViewReady();
        }
    }

    @Override
    public void onRefresh() {
        PreviewResultPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.refresh();
        }
    }

    public final void setupAdContainer() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FrameLayout frameLayout = (FrameLayout) findView(R.id.fl_loading_container);
        if (frameLayout != null) {
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PreviewResultFragment.onNoop(view);
                }
            });
        }
        BaseResultView achievementNotificationView = ResultViewFactory.create(activity, this.sourceId, this.title, this.fileName);
        achievementNotificationView.setListener(new ResultViewListener() {
            @Override
            public void onClick() {
                PreviewResultPresenter presenter = PreviewResultFragment.presenterOf(PreviewResultFragment.this);
                if (presenter != null) {
                    presenter.onAdClosed();
                }
            }

            @Override
            public void onItemSelected(AgeResultTemplate item) {
                PreviewResultPresenter presenter = PreviewResultFragment.presenterOf(PreviewResultFragment.this);
                if (presenter != null) {
                    presenter.onItemSelected(item);
                }
            }

            public void onAdFailed(String message) {
                PreviewResultPresenter presenter = PreviewResultFragment.presenterOf(PreviewResultFragment.this);
                if (presenter != null) {
                    presenter.showMessage(message);
                }
            }
        });
        achievementNotificationView.setData(this.items);
        FrameLayout frameLayout2 = (FrameLayout) findView(R.id.fl_top_container);
        if (frameLayout2 != null) {
            frameLayout2.addView(achievementNotificationView);
        }
        this.adView = achievementNotificationView;
        ((ImageView) findView(R.id.ivResultBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PreviewResultFragment.onBackClicked(PreviewResultFragment.this, view);
            }
        });
    }

    @Override
    public void hideLoading() {
        View view = (FrameLayout) findView(R.id.fl_loading_container);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        LoadingView loadingView = (LoadingView) findView(R.id.full_screen_loading);
        if (loadingView != null) {
            loadingView.stopLoading();
        }
    }

    public final void loadAdLoader() {
        int adType = PreviewBannerAdPositions.INSTANCE.adTypeOf(this.sourceId);
        if (this.adLoader == null) {
            AdLoader aversion = new AdLoader(CoreSdk.getContext(),
                adType, AdTypeConfig.getType(adType),
                AdLoader.Style.PLACEMENT,
                (FrameLayout) findView(R.id.fl_ad_container));
            aversion.setListener(new AdLoader.Listener() {
                @Override
                public void onAdLoaded() {
                    markAdLoaded(PreviewResultFragment.this);
                }

                @Override
                public void onAdClick() {
                }
            });
            this.adLoader = aversion;
        }
        AdLoader adLoader2 = this.adLoader;
        if (adLoader2 != null) {
            adLoader2.load();
        }
    }

    public final void readArguments() {
        Bundle arguments = getArguments();
        String string;
        this.title = (arguments == null || (string = arguments.getString(StringDecoder.decode(""))) == null) ? StringDecoder.decode("") : string;
        Bundle arguments1 = getArguments();
        if (arguments1 != null) {
            // Read, but the value is not kept.
            arguments1.getString(StringDecoder.decode(""));
        }
        Bundle arguments2 = getArguments();
        this.sourceId = (arguments2 == null || (string = arguments2.getString(StringDecoder.decode(""))) == null) ? "" : string;
        Bundle arguments3 = getArguments();
        this.fileName = (arguments3 == null || (string = arguments3.getString(StringDecoder.decode(""))) == null) ? "" : string;
        Bundle arguments4 = getArguments();
        List parcelableList;
        this.items = (arguments4 == null || (parcelableList = arguments4.getParcelableArrayList(StringDecoder.decode(""))) == null) ? CollectionsKt.emptyList() : parcelableList;
        PreviewResultPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.init(getArguments());
        }
    }

    @Override
    public void showFullScreenAd() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        showLoading();
        InterstitialAdLoader manager = this.adManager;
        if (manager == null) {
            manager = new InterstitialAdLoader();
        }
        this.adManager = manager;
        manager.setListener(new InterstitialAdLoader.AdStateListener() {
            @Override
            public void onAdImpression() {
                PreviewResultFragment.this.hideLoading();
            }

            @Override
            public void onAdReady(NativeAd ad) {
                PreviewResultFragment.this.hideLoading();
            }

            @Override
            public void onAdClosed() {
                PreviewResultFragment.this.onAdFinished();
            }

            @Override
            public void onAdError(AdError2 error) {
                PreviewResultFragment.this.onAdFinished();
            }

            @Override
            public void onAdShowError(AdError2 error) {
                PreviewResultFragment.this.onAdFinished();
            }

            @Override
            public void onRewardReady() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
        String placement = TrickPageKeyResolver.INSTANCE.buildSpec(this.sourceId);
        manager.showAd(placement, placement);
    }

    @Override
    public void onAdFinished() {
        PreviewResultPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onAdDone();
        }
    }

    @Override
    public void onTaskFailed(String message) {
        hideLoading();
    }

    @Override
    public void showResult(String result) {
        BaseResultView resultView = this.adView;
        if (resultView != null) {
            resultView.setDescription(result);
        }
    }

    @Override
    public void showExitDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            PrivacyDialogFragment dialog = new PrivacyDialogFragment();
            final class BackAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    goBack();
                    return Unit.INSTANCE;
                }

                public final void goBack() {
                    ComponentActivity activity = PreviewResultFragment.this.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }

                public BackAction() {
                    super(0);
                }
            }
            dialog.setCancelListener(new BackAction());
            final class ConfirmAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    confirm();
                    return Unit.INSTANCE;
                }

                public final void confirm() {
                    PreviewResultPresenter presenter = PreviewResultFragment.presenterOf(PreviewResultFragment.this);
                    if (presenter != null) {
                        presenter.onExitConfirmed();
                    }
                }

                public ConfirmAction() {
                    super(0);
                }
            }
            dialog.setContinueListener(new ConfirmAction());
            dialog.setDescriptionBinder(DialogTextBinder.INSTANCE);
            dialog.showIn(activity);
        }
    }

    @Override
    public void onInitView(Bundle bundle) {
        super.onInitView(bundle);
        setContentView(R.layout.fragment_preview_result);
        readArguments();
    }

    @Override
    public void showLoading() {
        View view = (FrameLayout) findView(R.id.fl_loading_container);
        int animation = 0;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        if (this.loadingAnimationSet) {
            LoadingView loadingView = (LoadingView) findView(R.id.full_screen_loading);
            if (loadingView != null) {
                loadingView.startLoading();
            }
        } else {
            MagicConfig config = ReaderStateHolder.INSTANCE.getConfig();
            if (config != null) {
                animation = config.getLoadingAnimation();
            }
            if (animation == 0) {
                return;
            }
            this.loadingAnimationSet = true;
            LoadingView animationView = (LoadingView) findView(R.id.full_screen_loading);
            if (animationView != null) {
                animationView.setImageAssetsFolder(StringDecoder.decode(""));
                animationView.setAnimation(animation);
                animationView.startLoading();
            }
        }
    }

    @Override
    public void onTaskDone(String result) {
        hideLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.adLoader != null) {
            this.adLoader.destroy();
            this.adLoader = null;
        }
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Looks a view up once and keeps it in the cache.
    public View findView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(i);
                if (view != null) {
                    map.put(i, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public final void setResultCallback(PreviewResultCallback callback) {
    }
}
