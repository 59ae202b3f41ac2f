package app.age.companion.common.tricks.select.companion.common;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.x.r.rarl;

import com.airbnb.lottie.LottieAnimationView;
import com.filter.camera.lite.tricks.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.camera.BifacialView;
import app.camera.LoopingLottieView;

import app.statusbar.companion.StatusBarHelper;
import app.shell.activity.BaseLazyFragment;
import app.age.companion.base.DensityUtils;
import app.base.common.StringDecoder;
import app.age.companion.common.util.DisplayUtils;
import app.age.companion.common.ads.AdLoader2;
import app.age.companion.common.stats.EventReporter;
import app.age.list.BackPressListener;
import app.age.list.Refreshable;
import app.age.companion.common.tricks.FilterKind;
import app.age.list.ReaderStateHolder;
import app.age.list.LoadedPage;
import app.age.companion.common.tricks.select.companion.Companion;
import app.age.companion.common.tricks.select.companion.contract.Analytics;
import app.age.companion.common.tricks.select.companion.presenter.TricksSelectPresenter;
import app.age.companion.common.tricks.select.companion.base.AppContextHolder2;
import app.age.companion.common.tricks.select.companion.data.TricksSelectLoader;
import app.graphics.bitmap.ScreenUtils;

public final class StringUtils extends BaseLazyFragment implements BackPressListener , Refreshable, Analytics {
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public ScaleAnimation scaleAnimation;
    public Companion selectedItem;
    public AppContextHolder2 comicTypeAdapter;
    public Callback2 loadedPage;
    public boolean isBackClicked;
    public boolean isLoadingShown;
    public TricksSelectPresenter presenter;
    public TricksSelectLoader headerView;

    public int itemWidth;
    public String comicType = "";



    public final void setLoadedPage(Callback2 loadedPage) {
        this.loadedPage = loadedPage;
    }
    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        setContentView(R.layout.fragment_tricks_select);
        TricksSelectLoader headerView = new TricksSelectLoader();
        attachPresenter(headerView);
        this.headerView = headerView;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        String type;
        if (arguments == null
                || (type = arguments.getString(StringDecoder.decode(""))) == null) {
            type = "";
        }
        comicType = type;
        TricksSelectPresenter tricksSelectPresenter = new TricksSelectPresenter();
        tricksSelectPresenter.setComicType(comicType);
        presenter = tricksSelectPresenter;
        TricksSelectLoader loader = headerView;
        if (loader != null) {
            loader.init(getArguments());
        }
        setupClickListeners();
        setupViews();
        TricksSelectLoader loader2 = headerView;
        if (loader2 != null) {
            loader2.loadData();
        }
        EventReporter.report(StringDecoder.decode(""),
                null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }
    public final void setupViews() {
        FrameLayout loadingContainer = (FrameLayout) onStickerClick(R.id.fl_loading_container);
        if (loadingContainer != null) {
            // Swallows taps so the views under the loading overlay stay untouched
            loadingContainer.setOnClickListener(StringUtils::onEmptyClick);
        }
        StatusBarHelper.setup(this, (View) this.onStickerClick(R.id.statusBar));
        Context context = getContext();
        if (context != null) {
            this.itemWidth = (int) (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 40.0f));
        }
        AppContextHolder2 adapter = new AppContextHolder2(headerView != null ? headerView.getSelectedPosition() : 1);
        adapter.setOnItemClick(new ItemClickHandler());
        this.comicTypeAdapter = adapter;
        RecyclerView recyclerView = (RecyclerView) onStickerClick(R.id.rvComicType);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            AppContextHolder2 adapterInstance = comicTypeAdapter;
            if (adapterInstance == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            recyclerView.setAdapter(adapterInstance);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    if (position == 0) {
                        outRect.left = (int) DensityUtils.dpToPx(view.getContext(), 20f);
                        return;
                    }
                    AppContextHolder2 adapterInstance2 = StringUtils.getComicTypeAdapter(StringUtils.this);
                    if (adapterInstance2 != null) {
                        if (position == adapterInstance2.getItemCount() - 1) {
                            outRect.right = (int) DensityUtils.dpToPx(view.getContext(), 20f);
                            AppContextHolder2 adapterInstance3 = StringUtils.getComicTypeAdapter(StringUtils.this);
                            if (adapterInstance3 != null) {
                                outRect.left = adapterInstance3.getItemSpacing();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                            throw null;
                        } else {
                            AppContextHolder2 adapterInstance4 = StringUtils.getComicTypeAdapter(StringUtils.this);
                            if (adapterInstance4 != null) {
                                outRect.left = adapterInstance4.getItemSpacing();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                            throw null;
                        }
                    } else Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
            });
        }
        rarl roundContainer = (rarl) onStickerClick(R.id.roundContainer);
        if (roundContainer != null) {
            roundContainer.post(() -> adjustRoundContainer(this));
        }
        TextView tvTransformation = (TextView) onStickerClick(R.id.tvTransformation);
        if (tvTransformation != null) {
            tvTransformation.setVisibility(View.GONE);
        }

        TextView tvTips = (TextView) onStickerClick(R.id.tvTips);
        if (tvTips != null) {
            tvTips.setVisibility(View.INVISIBLE);
        }

        View tvTipsCover = (View) onStickerClick(R.id.tv_tips_cover);
        if (tvTipsCover != null) {
            tvTipsCover.setVisibility(View.VISIBLE);
        }
    }
    // Shrinks the preview square when it does not fit between the content area and the status bar
    public static final void adjustRoundContainer(StringUtils fragment) {
        rarl roundContainer = (rarl) fragment.onStickerClick(R.id.roundContainer);
        if (roundContainer != null) {
            Context context = roundContainer.getContext();
            if (context != null) {
                int screenHeight = DisplayUtils.getScreenHeight(context);
                int roundContainerHeight = ((rarl) fragment.onStickerClick(R.id.roundContainer)).getHeight();
                int availableHeight = screenHeight - fragment.onStickerClick(R.id.viewContent).getHeight()
                        - DisplayUtils.dpToPx(context, 70f) - StatusBarHelper.getStatusBarHeight(fragment);


                if (availableHeight < roundContainerHeight) {
                    ViewGroup.LayoutParams layoutParams = ((rarl) fragment.onStickerClick(R.id.roundContainer))
                            .getLayoutParams();
                    layoutParams.height = availableHeight;
                    layoutParams.width = availableHeight;
                    ((rarl) fragment.onStickerClick(R.id.roundContainer)).setLayoutParams(layoutParams);
                }

                ((rarl) fragment.onStickerClick(R.id.roundContainer)).setVisibility(View.VISIBLE);
            }
        }
    }
    public final void updateBifacialView(String right, String left) {
        BifacialView bifacialView = (BifacialView) onStickerClick(R.id.ivBifacialView);
        if (bifacialView != null) {
            bifacialView.setData(right, left, itemWidth, itemWidth);
        }

        BifacialView bifacialView2 = (BifacialView) onStickerClick(R.id.ivBifacialView);
        if (bifacialView2 != null) {
            bifacialView2.postDelayed(() -> onPreviewRefresh(this), 200L);
        }
    }
    @Override
    public void showLoading() {
        FrameLayout container = (FrameLayout) onStickerClick(R.id.fl_loading_container);

        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
        if (isLoadingShown) {
            LoopingLottieView loadingView2 = (LoopingLottieView) onStickerClick(R.id.full_screen_loading);
            if (loadingView2 != null) {
                loadingView2.startLoopAnimation();
            }
        } else {
            ReaderStateHolder article = ReaderStateHolder.INSTANCE;
            LoadedPage currentPage = article.getCurrentPage();
            int diaryId = currentPage != null ? currentPage.getCount() : 0;
            if (diaryId == 0) {
                return;
            }
            isLoadingShown = true;
            LottieAnimationView loadingView = (LoopingLottieView) onStickerClick(R.id.full_screen_loading);
            if (loadingView != null) {
                loadingView.setImageAssetsFolder(StringDecoder.decode(""));
                loadingView.setAnimation(diaryId);
            }
        }
    }
    @Override
    public void hideLoading() {
        FrameLayout container = (FrameLayout) onStickerClick(R.id.fl_loading_container);

        if (container != null) {
            container.setVisibility(View.GONE);
        }

        LoopingLottieView loadingView = (LoopingLottieView) onStickerClick(R.id.full_screen_loading);
        if (loadingView != null) {
            loadingView.stopLoopAnimation();
        }
    }

    @Override
    public void showTitleAndTips(String title, String description) {
        ((TextView) onStickerClick(R.id.tvTitle)).setText(title);

        ((TextView) onStickerClick(R.id.tvTips)).setText(description);
    }

    @Override
    public void showComicTypes(List<Companion> types) {
        AppContextHolder2 comicTypeAdapter = this.comicTypeAdapter;
        if (comicTypeAdapter != null) {
            comicTypeAdapter.setItems(types);
            ((TextView) this.onStickerClick(R.id.tvTransformation)).setVisibility(View.VISIBLE);
            ((TextView) this.onStickerClick(R.id.tvTips)).setVisibility(View.VISIBLE);
            View tvTipsCover = this.onStickerClick(R.id.tv_tips_cover);
            if (tvTipsCover != null) {
                tvTipsCover.setVisibility(View.GONE);
            }
            startBreathAnimation((TextView) this.onStickerClick(R.id.tvTransformation));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }
    @Override
    public void onRetryClick() {
        TricksSelectPresenter tricksSelectPresenter = presenter;
        if (tricksSelectPresenter != null) {
            tricksSelectPresenter.onRetry(selectedItem);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        loadedPage = null;
        hideBifacialView();
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        scaleAnimation = null;
    }
    public final void hideBifacialView() {
        BifacialView bifacialView = (BifacialView) onStickerClick(R.id.ivBifacialView);
        if (bifacialView != null) {
            bifacialView.setPaused(true);
        }
    }
    @Override
    public boolean onBackPressed() {
        if (!isBackClicked && presenter != null) {
            TricksSelectPresenter tricksSelectPresenter = presenter;
            if (tricksSelectPresenter != null) {
                tricksSelectPresenter.onExit(selectedItem);
            }
        }
        return false;
    }
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if (isBifacialPlaying()) {
            BifacialView bifacialView = (BifacialView) onStickerClick(R.id.ivBifacialView);
            if (bifacialView != null) {
                bifacialView.setPaused(false);
            }
        }
    }
    public final boolean isBifacialPlaying() {
        BifacialView bifacialView = (BifacialView) onStickerClick(R.id.ivBifacialView);
        return bifacialView != null ? bifacialView.isPlaying() : false;
    }
    public final void resetBifacialView() {
        if (isBifacialPlaying()) {
            BifacialView bifacialView = (BifacialView) onStickerClick(R.id.ivBifacialView);
            if (bifacialView != null) {
                bifacialView.setPaused(false);
            }
        }
        BifacialView bifacialView = (BifacialView) onStickerClick(R.id.ivBifacialView);
        if (bifacialView != null) {
            bifacialView.refresh();
        }
    }
    public StringUtils() {
        super();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
    public void clearViewCache() {
        viewCache.clear();
    }

    // Looks up a view of the fragment's layout by id and caches it
    public View onStickerClick(int id) {
        Map map = viewCache;
        Object result = map.get(Integer.valueOf(id));
        if (result == null) {
            View view = getView();
            if (view != null && (result = view.findViewById(id)) != null) {
                map.put(Integer.valueOf(id), result);
            } else {
                result = null;
            }
        }
        return (View) result;
    }

    public final void setupClickListeners() {
        ((TextView) onStickerClick(R.id.tvTransformation)).setOnClickListener(v -> handleTransformationClick(this, v));
        ((ImageView) onStickerClick(R.id.iv_preview_back)).setOnClickListener(v -> handleBackClick(this, v));
    }

    public static final void handleTransformationClick(StringUtils fragment, View view) {
        TricksSelectPresenter tricksSelectPresenter = fragment.presenter;
        if (tricksSelectPresenter != null) {
            tricksSelectPresenter.onTransformClick(fragment.selectedItem);
        }
        AdLoader2.loadAd(FilterKind.INSTANCE.getFilterName(fragment.comicType));
        Callback2 callback = fragment.loadedPage;
        if (callback != null) {
            callback.onTransform();
        }
    }
    public static final void handleBackClick(StringUtils fragment, View view) {
        fragment.isBackClicked = true;
        TricksSelectPresenter tricksSelectPresenter = fragment.presenter;
        if (tricksSelectPresenter != null) {
            tricksSelectPresenter.onBackClick(fragment.selectedItem);
        }
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public final void startBreathAnimation(View view) {
        if (view == null) return;

       scaleAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
       if (scaleAnimation != null) {
           scaleAnimation.setDuration(600);
       }
        if (scaleAnimation != null) {
            scaleAnimation.setRepeatMode(Animation.REVERSE);
        }
        if (scaleAnimation != null) {
            scaleAnimation.setRepeatCount(-1);
        }
        view.startAnimation(scaleAnimation);
    }

    @Override
    public void onItemSelected(Companion item, int position) {
        selectedItem = item;
        TricksSelectPresenter tricksSelectPresenter = presenter;
        if (tricksSelectPresenter != null) {
            tricksSelectPresenter.onItemChanged(item);
        }
        AppContextHolder2 comicTypeAdapter = this.comicTypeAdapter;
        if (comicTypeAdapter != null) {
            comicTypeAdapter.setSelectedItem(item);
            Callback2 callback = loadedPage;
            if (callback != null) {
                callback.onItemSelected(item);
            }
            updateBifacialView(item.getTitle(), item.getTips());
            RecyclerView recyclerView = (RecyclerView) onStickerClick(R.id.rvComicType);
            if (recyclerView != null) {
                recyclerView.scrollToPosition(position);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
    }

    final class ItemClickHandler extends Lambda implements Function2 {
        @Override
        public Object invoke(Object obj, Object obj2) {
            this.onItemClick(((Number) obj).intValue(), (Companion) obj2);
            return Unit.INSTANCE;
        }

        ItemClickHandler() {
            super(2);
        }

        public final void onItemClick(int position, Companion item) {
            StringUtils.this.onItemSelected(item, position);
        }
    }

    public static final AppContextHolder2 getComicTypeAdapter(StringUtils s) {
        return s.comicTypeAdapter;
    }

    public static final void onPreviewRefresh(StringUtils s) {
        s.resetBifacialView();
    }

    public static final void onEmptyClick(View v) {
    }


}
