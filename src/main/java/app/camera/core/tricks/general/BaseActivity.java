package app.camera.core.tricks.general;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.filter.camera.lite.tricks.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.camera.LoopingLottieView;
import app.camera.LoadingView;

import app.device.CoreSdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.camera.core.core.Callback2;
import app.base.common.StringDecoder;
import app.platform.content.sink.SinkForwarder;
import app.platform.content.sink.AppEventLogger;
import app.camera.core.tricks.text.StringUtils;
import app.main.lib.feature.tapposition.view.BaseTapPositionPanel;
import app.tapposition.view.BitmapCallback;
import app.camera.core.tricks.general.view.BottomMenuSheetListener;
import app.camera.core.tricks.general.view.CollectionUtils;
import app.tapposition.view.FullScreenLoadingView;
import app.age.list.ImageShareHelper;
import app.age.list.PrivacyDialogFragment;
import app.age.list.LoadedPage;
import app.age.list.ReaderStateHolder;
import app.camera.core.tricks.general.view.TapListener;
import app.tapposition.view.TapPositionPanelFactory;
import app.main.lib.feature.tapposition.items.TapPositionItem;
import app.graphics.bitmap.DialogUtils;
import app.graphics.bitmap.ScreenUtils;
import app.toast2.ToastUtils;

public final class BaseActivity
        extends BlurFragment
        implements CoroutineDispatcher {

    public BaseTapPositionPanel tapPositionView;

    public BottomMenuSheet bottomSheet;

    public CollectionUtils resultView;

    public boolean saveRequested;

    public boolean waitingResult;

    public boolean canShowResult = true;

    public boolean animationStarted;

    public FilterItem loadingDialog;

    public FullScreenLoadingView fullScreenLoading;

    public long saveStartTime;

    public Map<Integer, View> views = new LinkedHashMap<>();

    public static final Companion companion = new Companion(null);

    public static boolean enabled =
            CommonSharedPrefs.getBoolean(
                    StringDecoder.decode(""),
                    CoreSdk.getContext(),
                    StringDecoder.decode(""),
                    false
            ) && CoreSdk.isDebugEnabled() && !Callback2.INSTANCE.isReleaseBuild();

    public static final String TAG = StringDecoder.decode("");

    public static final boolean DEBUG = false;

    public boolean saveDone;

    public static final void closeFromOutside(BaseActivity fragment) {
        fragment.initSaveView();
    }

    public static final BottomMenuSheet getSheet(BaseActivity fragment) {
        return fragment.bottomSheet;
    }

    public static final boolean isDebug() {
        return DEBUG;
    }

    public static final boolean isEnabled() {
        return enabled;
    }

    public static final String getLogTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BottomMenuSheetImpl bottomMenuSheet = new BottomMenuSheetImpl();
        initSheet(bottomMenuSheet);
        this.bottomSheet = bottomMenuSheet;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (DEBUG) Log.e(TAG, StringDecoder.decode(""));
        initTapPosition();
        initResult();
        AppEventLogger.log(
                StringDecoder.decode(""),
                subtitle,
                null,
                null,
                null,
                null,
                null,
                ShareController.INSTANCE.getPageType(pageId),
                null,
                null,
                null,
                null,
                3964,
                null
        );
    }

    @Override
    public void onPageStart() {
        if (!isResultReady()) return;
        View findViewById = findViewById(R.id.iv_close);
        if (findViewById != null) {
            findViewById.setVisibility(View.GONE);
        }
        CollectionUtils resultView = this.resultView;
        if (resultView != null) {
            resultView.showPage(pageIndex);
        }
        FilterItem dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.setText(StringDecoder.decode(""));
            DialogUtils.showDialog(dialog);
        }
    }

    @Override
    public void onPageStop() {
        LoadingView loadingView = (LoadingView) findViewById(R.id.circle_progress_bar);
        if (loadingView != null) {
            loadingView.stopLoading();
        }
        this.canShowResult = true;
        BottomMenuSheet bottomMenuSheet = this.bottomSheet;
        if (bottomMenuSheet != null) {
            bottomMenuSheet.onResumeSheet();
        }
    }

    @Override
    public void onBackPressedLocal() {
        if (!isResultReady()) return;
        this.saveRequested = false;
        FrameLayout frameLayout = this.tapPositionView;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.INVISIBLE);
        }
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onError() {
        LoadingView loadingView = (LoadingView) findViewById(R.id.circle_progress_bar);
        if (loadingView != null) {
            loadingView.stopLoading();
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ToastUtils.showToast(activity, R.string.please_try_again_later);
        }
        this.canShowResult = false;
        CollectionUtils collectionUtils = this.resultView;
        if (collectionUtils != null) {
            collectionUtils.showError(pageIndex);
        }
    }

    @Override
    public void onMessage(String str) {
        if (!isResultReady()) return;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ToastUtils.showMessage(activity, str);
        }
    }

    @Override
    public void onSelectTab(int i) {
        if (!isResultReady()) return;
        BaseTapPositionPanel adLoader = this.tapPositionView;
        if (adLoader != null) {
            adLoader.setSelectTapIndex(i);
        }
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        CollectionUtils collectionUtils = this.resultView;
        if (collectionUtils != null) {
            collectionUtils.setBitmap(bitmap);
        }
    }

    @Override
    public void onLoadFailed(String str) {
        if (!isResultReady()) return;
        this.waitingResult = true;
        CollectionUtils collectionUtils = this.resultView;
        if (collectionUtils != null) {
            collectionUtils.showFailed(pageIndex, pageKey, str, "");
        }
    }

    @Override
    public void onLoadText(String str) {
        if (!isResultReady()) return;
        FilterItem filterItem = this.loadingDialog;
        if (filterItem != null && filterItem.isShowing()) {
            filterItem.setText(str);
        }
    }

    @Override
    public void onDestroyLocal() {
        super.onDestroyLocal();
        BottomMenuSheet bottomMenuSheet = this.bottomSheet;
        if (bottomMenuSheet != null) {
            bottomMenuSheet.onResume();
        }
        if (!enabled) SinkForwarder.logEvent(StringDecoder.decode(""), null);
    }

    @Override
    public void onResultTap(Boolean bool) {
        if (!isResultReady()) return;
        this.waitingResult = false;
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            FrameLayout frameLayout = this.tapPositionView;
            if (frameLayout != null) {
                frameLayout.setVisibility(View.INVISIBLE);
            }
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
            return;
        }
        BaseTapPositionPanel adLoader = this.tapPositionView;
        if (adLoader != null) {
            adLoader.setTouchEnabled(false);
        }
        View findViewById = findViewById(R.id.iv_close);
        if (findViewById != null) {
            findViewById.setVisibility(View.VISIBLE);
        }
        CollectionUtils collectionUtils = this.resultView;
        if (collectionUtils != null) {
            collectionUtils.retry(pageIndex);
        }
    }

    @Override
    public void onResultError(Function0<Unit> callback) {
        if (!isResultReady()) return;
        FilterItem filterItem = this.loadingDialog;
        if (filterItem != null) {
            filterItem.showError(callback);
        }
        if (!Callback2.INSTANCE.isReleaseBuild()) {
            CollectionUtils collectionUtils = this.resultView;
            if (collectionUtils != null) {
                collectionUtils.retry(pageIndex);
            }
        }
    }

    @Override
    public void onRetry() {
        LoadingView loadingView = (LoadingView) findViewById(R.id.circle_progress_bar);
        if (loadingView != null) {
            loadingView.stopLoading();
        }
        this.canShowResult = false;
        CollectionUtils collectionUtils = this.resultView;
        if (collectionUtils != null) {
            collectionUtils.showError(pageIndex);
        }
    }

    @Override
    public void onResultFailed() {
        if (!isResultReady()) return;
        this.canShowResult = false;
        BaseTapPositionPanel adLoader = this.tapPositionView;
        if (adLoader != null) {
            adLoader.setTouchEnabled(false);
        }
        View findViewById = findViewById(R.id.iv_close);
        if (findViewById != null) {
            findViewById.setVisibility(View.VISIBLE);
        }
        CollectionUtils collectionUtils = this.resultView;
        if (collectionUtils != null) {
            collectionUtils.showError(pageIndex);
        }
    }

    @Override
    public void onResultUpdate() {
        CollectionUtils collectionUtils = this.resultView;
        if (collectionUtils != null) {
            collectionUtils.setLoading(true);
        }
    }

    @Override
    public void onTapData(Map<String, ? extends List<TapPositionItem>> map, List<String> tabs, String selected,
            boolean compact, boolean hideSwitch, String genderTitle, boolean showTabs) {
        BaseTapPositionPanel adLoader = this.tapPositionView;
        if (adLoader != null) {
            adLoader.setTabItems(map, tabs, selected, showTabs);
            adLoader.setSwitchEnabled(!hideSwitch);
            adLoader.setExchangeGenderTitle(genderTitle);
        }
        if (!showTabs) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        int tapHeight = ScreenUtils.dp2px(context, compact ? 160.0F : 210.0F);
        if (tapHeight > 0) {
            // Shrink the result area when the 3:4 preview would overlap the tap panel
            float available = ScreenUtils.getScreenHeight(getContext()) - tapHeight;
            if (available < ScreenUtils.getScreenWidth(getContext()) * 4 / 3) {
                CollectionUtils collectionUtils = this.resultView;
                if (collectionUtils != null) {
                    collectionUtils.setMaxHeight((int) available);
                }
            }
        }
    }

    public final void initSaveView() {
        this.saveRequested = true;
        this.saveStartTime = System.currentTimeMillis();
        FrameLayout layout = (FrameLayout) findViewById(R.id.fl_save_progress_container);
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
            layout.setOnClickListener(BaseActivity::noopClick);
        }
        LoadedPage loadedPage = ReaderStateHolder.INSTANCE.getCurrentPage();
        int startOffset = loadedPage != null ? loadedPage.getStartOffset() : 0;
        boolean z = startOffset != 0;
        if (this.animationStarted) {
            if (z) {
                LoopingLottieView loopingLottieView = (LoopingLottieView) findViewById(R.id.save_progress);
                if (loopingLottieView != null) {
                    loopingLottieView.resumeLoop();
                }
            }
        } else {
            this.animationStarted = true;
            LoopingLottieView loopingLottieView2 = (LoopingLottieView) findViewById(R.id.save_progress);
            if (loopingLottieView2 != null) {
                loopingLottieView2.setImageAssetsFolder(StringDecoder.decode(""));
            }
            if (startOffset != 0) {
                LoopingLottieView loopingLottieView3 = (LoopingLottieView) findViewById(R.id.save_progress);
                if (loopingLottieView3 != null) {
                    loopingLottieView3.setAnimation(startOffset);
                }
            }
        }
        showSaveOverlay(86);
        BottomMenuSheet bottomMenuSheet = this.bottomSheet;
        if (bottomMenuSheet != null) {
            bottomMenuSheet.onStartSave();
            bottomMenuSheet.showSaveUi();
        }
    }

    public final void initTapPosition() {
        Activity activity = this.mActivity;
        if (activity == null) {
            return;
        }
        FullScreenLoadingView fullScreen2 = (FullScreenLoadingView) BitmapCallback.create(activity, pageId);
        fullScreen2.setVisibility(View.INVISIBLE);
        fullScreen2.setOnClickListener(BaseActivity::noopClick2);
        FrameLayout layout = (FrameLayout) findViewById(R.id.fl_full_screen_loading_container);
        if (layout != null) {
            layout.addView(fullScreen2);
        }
        fullScreenLoading = fullScreen2;
        if (DEBUG) {
            Log.e(TAG, StringDecoder.decode("") + pageId);
        }
        loadingDialog = new FilterItem(getContext(), new BaseActivity$6());
        BaseTapPositionPanel tap = TapPositionPanelFactory.create(activity, pageId);
        tap.setSwitchEnabled(false);
        tap.setTapEnabled(!isLoading);
        tap.setMListener(new TapListener() {
            @Override
            public void onSaveClick() {
                closeFromOutside(BaseActivity.this);
            }

            @Override
            public void onSwitchClick() {
                BottomMenuSheet sheet = getSheet(BaseActivity.this);
                if (sheet != null) {
                    sheet.onTapSwitch();
                }
            }

            @Override
            public void onItemClick(TapPositionItem item) {
                CollectionUtils result = getResultView(BaseActivity.this);
                if (result != null) {
                    result.reset();
                }
                BottomMenuSheet sheet = getSheet(BaseActivity.this);
                if (sheet != null) {
                    sheet.onItemSelected(item);
                }
            }
        });
        FrameLayout layout2 = (FrameLayout) findViewById(R.id.fl_tap_position_container);
        if (layout2 != null) {
            layout2.addView(tap);
        }
        this.tapPositionView = tap;
        CollectionUtils create = ImageShareHelper.create(activity, this.pageId);
        create.setMListener(new BottomMenuSheetListener() {
            @Override
            public void onShare() {
                BottomMenuSheet bottomMenuSheet = getSheet(BaseActivity.this);
                if (bottomMenuSheet != null) {
                    bottomMenuSheet.onShareClick();
                }
                ShareHelper share = ShareController.INSTANCE.getShareHelper();
                if (share != null) {
                    share.onShare(BaseActivity.this.getContext(), BaseActivity.this.pageId);
                }
            }

            @Override
            public void onEditStart() {
                View findViewById = BaseActivity.this.findViewById(R.id.iv_close);
                if (findViewById != null) {
                    findViewById.setVisibility(View.GONE);
                }
                BottomMenuSheet bottomMenuSheet = getSheet(BaseActivity.this);
                if (bottomMenuSheet != null) {
                    bottomMenuSheet.onEditStart();
                }
            }

            @Override
            public void onEditEnd() {
                View findViewById = BaseActivity.this.findViewById(R.id.iv_close);
                if (findViewById != null) {
                    findViewById.setVisibility(View.VISIBLE);
                }
                BaseTapPositionPanel tapPosition = getTapPosition(BaseActivity.this);
                if (tapPosition != null) {
                    tapPosition.setTouchEnabled(true);
                }
            }

            @Override
            public void onSwitch(boolean z) {
                BottomMenuSheet bottomMenuSheet = getSheet(BaseActivity.this);
                if (bottomMenuSheet != null) {
                    bottomMenuSheet.onSwitch(z, BaseActivity.this.pageKey);
                }
            }

            @Override
            public void onGenerate() {
                LoadingView loadingView = (LoadingView) BaseActivity.this.findViewById(R.id.circle_progress_bar);
                if (loadingView != null) {
                    loadingView.startLoading();
                }
                BottomMenuSheet bottomMenuSheet = getSheet(BaseActivity.this);
                if (bottomMenuSheet != null) {
                    bottomMenuSheet.onGenerate();
                }
                BaseActivity.this.onGenerating();
            }

            @Override
            public void onSave(boolean z, List<String> list) {
                BaseActivity.this.onSaveNow(z, list);
            }
        });
        FrameLayout layout3 = (FrameLayout) findViewById(R.id.fl_result_container);
        if (layout3 != null) {
            layout3.addView(create);
        }
        create.post(() -> adjustResultHeight(this, create));
        this.resultView = create;
        ImageView findViewById = (ImageView) findViewById(R.id.iv_close);
        if (findViewById != null) {
            findViewById.setOnClickListener(v -> onCloseClick(this, v));
        }
    }

    public static final void onSaveDone(BaseActivity fragment, boolean z, List list) {
        LoopingLottieView loopingLottieView = (LoopingLottieView) fragment.findViewById(R.id.save_progress);
        if (loopingLottieView != null) {
            loopingLottieView.stopLoop();
        }
        FrameLayout layout = (FrameLayout) fragment.findViewById(R.id.fl_save_progress_container);
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
        ImageView findViewById = (ImageView) fragment.findViewById(R.id.iv_close);
        if (findViewById != null) {
            findViewById.setVisibility(View.VISIBLE);
        }

        BottomMenuSheet bottomMenuSheet = fragment.bottomSheet;
        if (bottomMenuSheet != null) {
            bottomMenuSheet.onSaved(z, list);
        }
        fragment.hideSaveOverlay(86);
    }

    @Override
    public void onSaveNow(boolean z, List<String> list) {
        if (!isResultReady()) return;
        FrameLayout layout = (FrameLayout) findViewById(R.id.fl_save_progress_container);
        if (layout != null) {
            // Keep the save progress visible for at least the configured number of seconds
            layout.postDelayed(() -> onSaveDone(this, z, list), SaveConfig.getTime() * 1000 - System.currentTimeMillis() + saveStartTime);
        }
    }

    @Override
    public void onSaveCancel() {
        if (!isResultReady()) return;
        this.waitingResult = false;
        BaseTapPositionPanel adLoader = this.tapPositionView;
        if (adLoader != null) {
            adLoader.setTouchEnabled(false);
        }
        View view = (ImageView) findViewById(R.id.iv_close);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        CollectionUtils collectionUtils = this.resultView;
        if (collectionUtils != null) {
            collectionUtils.retry(pageIndex);
        }
    }

    @Override
    public void onSaveDismiss(Boolean bool) {
        if (!isResultReady()) return;
        this.waitingResult = false;
        ShareHelper share = ShareController.INSTANCE.getShareHelper();
        if (share != null) {
            share.onDone(true);
        }
        FrameLayout frameLayout = this.tapPositionView;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.INVISIBLE);
        }
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onExitResult(boolean z) {
        if (!isResultReady()) return;
        this.waitingResult = false;
        FrameLayout frameLayout = this.tapPositionView;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.INVISIBLE);
        }
        if (z) {
            ShareHelper share = ShareController.INSTANCE.getShareHelper();
            if (share != null) {
                share.onDone(true);
            }
        }
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public static final void scheduleFinish(BaseActivity fragment) {
        ViewGroup viewGroup = fragment.resultView;
        if (viewGroup != null) {
            viewGroup.postDelayed(() -> finishActivity(fragment), 1000L);
        }
    }

    public static final void finishActivity(BaseActivity fragment) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public static final BaseTapPositionPanel getTapPosition(BaseActivity fragment) {
        return fragment.tapPositionView;
    }

    public static final CollectionUtils getResultView(BaseActivity fragment) {
        return fragment.resultView;
    }

    public static final void onBackClick(BaseActivity fragment, View view) {
        fragment.initSaveView();
    }

    public static final void onCloseClick(BaseActivity fragment, View view) {
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public static final void adjustResultHeight(BaseActivity fragment, CollectionUtils view) {
        if (fragment.isResultReady() && view.getContext() != null) {
            view.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth(view.getContext()) * 4 / 3);
        }
    }

    @Override
    public void onCreateView() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            PrivacyDialogFragment dialog = new PrivacyDialogFragment();
            dialog.setContinueListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    handle();
                    return Unit.INSTANCE;
                }

                public final void handle() {
                    setSaveFlag(BaseActivity.this, true);
                    BottomMenuSheet bottomMenuSheet = getSheet(BaseActivity.this);
                    if (bottomMenuSheet != null) {
                        bottomMenuSheet.onBack(true);
                    }
                    FrameLayout frameLayout = getTapPosition(BaseActivity.this);
                    if (frameLayout != null) {
                        frameLayout.setVisibility(View.INVISIBLE);
                    }
                    ComponentActivity activity = BaseActivity.this.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            });
            dialog.setCancelListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    handle();
                    return Unit.INSTANCE;
                }

                public final void handle() {
                    BottomMenuSheet bottomMenuSheet = getSheet(BaseActivity.this);
                    if (bottomMenuSheet != null) {
                        bottomMenuSheet.onReject(BaseActivity.this.pageKey);
                    }
                }
            });
            dialog.setDescriptionBinder(BaseActivity$2.INSTANCE);
            dialog.showIn(activity);
        }
    }

    public static final void setSaveFlag(BaseActivity fragment, boolean z) {
        fragment.saveDone = z;
    }

    @Override
    public void onContentView(Bundle bundle) {
        super.onContentView(bundle);
        setContentView(R.layout.fragment_general_trick);
        initViews();
        initListeners();
        BottomMenuSheet bottomSheet = this.bottomSheet;
        if (bottomSheet != null) {
            String pageId = this.pageId;
            boolean isFromCamera = this.isFromGallery || this.isFromCamera;
            String subtitle = this.subtitle;
            if (subtitle == null) {
                subtitle = "";
            }
            bottomSheet.bindContent(pageId, isFromCamera, subtitle, this.title, this.isLoading, this.isAdded, this.pageSource, this.extraA, this.extraB, this.extraC);
        }
    }

    @Override
    public void onRelease() {
        super.onRelease();
        if (getActivity() != null) {
            StringUtils stringUtils = getStringUtils();
            if (stringUtils != null) {
                stringUtils.onDone(startedKey);
            }
        }
        FullScreenLoadingView fullScreen = this.fullScreenLoading;
        if (fullScreen != null) {
            fullScreen.setOnClickListener(null);
            fullScreen.release();
        }
        this.fullScreenLoading = null;
        CollectionUtils collectionUtils = this.resultView;
        if (collectionUtils != null) {
            collectionUtils.release();
        }
        this.resultView = null;
        BaseTapPositionPanel adLoader = this.tapPositionView;
        if (adLoader != null) {
            adLoader.release();
        }
        this.tapPositionView = null;
        ImageView close = (ImageView) findViewById(R.id.iv_close);
        if (close != null) {
            close.setOnClickListener(null);
        }
        ShareController.INSTANCE.setCallback(null);
        ResultPlayer player = ShareController.INSTANCE.getPlayer();
        if (player != null) {
            player.release();
        }
        ShareController.INSTANCE.setListener(null);
        ShareController.INSTANCE.setResult(null);
        FrameLayout layout = (FrameLayout) findViewById(R.id.fl_full_screen_loading_container);
        if (layout != null) {
            layout.removeAllViews();
        }
        FrameLayout layout2 = (FrameLayout) findViewById(R.id.fl_tap_position_container);
        if (layout2 != null) {
            layout2.removeAllViews();
        }
        FrameLayout layout3 = (FrameLayout) findViewById(R.id.fl_result_container);
        if (layout3 != null) {
            layout3.removeAllViews();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void onPageChanged(List<ResultItem> list) {
    }

    @Override
    public void onFilterList(List<TapPositionItem> list) {
        if (!isResultReady()) return;
        BaseTapPositionPanel adLoader = this.tapPositionView;
        if (adLoader != null) {
            adLoader.setItems(list, 0);
        }
    }

    @Override
    public void onFinishLocal() {
        if (!isResultReady()) return;
        this.waitingResult = false;
        FrameLayout frameLayout = this.tapPositionView;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.INVISIBLE);
        }
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onLoadingDone() {
        LoadingView loadingView = (LoadingView) findViewById(R.id.circle_progress_bar);
        if (loadingView != null) {
            loadingView.stopLoading();
        }
        this.canShowResult = false;
        CollectionUtils collectionUtils = this.resultView;
        if (collectionUtils != null) {
            collectionUtils.showError(pageIndex);
        }
    }

    @Override
    public void onStickerClick() {
        BottomMenuSheet bottomMenuSheet = this.bottomSheet;
        if (bottomMenuSheet != null) {
            bottomMenuSheet.onSticker(this.pageKey);
        }
    }

    @Override
    public boolean onBackCheck(boolean isTap) {
        int i = 0;
        if (this.saveDone) return false;
        FrameLayout layout = (FrameLayout) findViewById(R.id.fl_save_progress_container);
        if (layout != null && layout.getVisibility() == View.VISIBLE) {
            i = 1;
        }
        if (i != 0) return true;
        FullScreenLoadingView fullScreen = this.fullScreenLoading;
        if (fullScreen != null && fullScreen.getVisibility() == View.VISIBLE) {
            return true;
        }
        BottomMenuSheet bottomMenuSheet = this.bottomSheet;
        if (bottomMenuSheet != null && bottomMenuSheet.isBusy()) {
            BottomMenuSheet bottomMenuSheet2 = this.bottomSheet;
            if (bottomMenuSheet2 != null) {
                bottomMenuSheet2.onBack(isTap);
            }
            return false;
        }
        LoadingView loadingView = (LoadingView) findViewById(R.id.circle_progress_bar);
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            LoadingView loadingView2 = (LoadingView) findViewById(R.id.circle_progress_bar);
            if (loadingView2 != null && loadingView2.isLoading()) {
                LoadingView loadingView3 = (LoadingView) findViewById(R.id.circle_progress_bar);
                if (loadingView3 != null) {
                    loadingView3.stopLoading();
                }
                StringUtils stringUtils = getStringUtils();
                if (stringUtils != null) {
                    stringUtils.onDone(startedKey);
                }
                return true;
            }
        }
        BottomMenuSheet bottomMenuSheet3 = this.bottomSheet;
        if (bottomMenuSheet3 != null) {
            bottomMenuSheet3.onCancel();
        }
        return showResultOrSave();
    }

    public final boolean showResultOrSave() {
        CollectionUtils resultView = this.resultView;
        if (!(resultView != null && resultView.isReady()) || !this.canShowResult || !this.waitingResult) {
            this.saveRequested = true;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            return ImageShareHelper.INSTANCE.showShareDialog(activity, getChildFragmentManager(), this.isFromCamera, this.saveRequested, () -> scheduleFinish(this), v -> onBackClick(this, v));
        }
        return false;
    }

    public static final void noopClick2(View view) {
    }

    public static final void noopClick(View view) {
    }

    public View findViewById(int i) {
        Map<Integer, View> map = this.views;
        View view = map.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                View findViewById = view2.findViewById(i);
                if (findViewById != null) {
                    map.put(i, findViewById);
                } else {
                    findViewById = null;
                }
                view = findViewById;
            }
        }
        return view;
    }

    @Override
    public void clearViews() {
        this.views.clear();
    }

    public static final class Companion {
        public Companion() {}

        public final boolean isEnabledFlag() {
            return BaseActivity.isEnabled();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
