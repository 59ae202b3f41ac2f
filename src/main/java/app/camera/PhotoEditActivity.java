package app.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

import app.device.CoreSdk;
import app.graphics.bitmap.ScreenUtils;

import env.core.DebugConfig;

import app.statusbar.core.StatusBarHelper;

import ads.banner.BannerAdLoader;
import app.album.lib.core.adapter.DefaultListener;
import app.cache.model2.PageInfo2;
import app.photo.wallpaper.task.set.PhotoPreviewLauncher;
import album.model.AlbumPickerSettings;
import album.model.ItemLoader;

import app.shell.activity.BaseLayoutActivity;
import app.base.common.StringDecoder;
import app.ui.core.module.ThemeColors;
import app.ad.splash.TranslationDialog;
import app.ui.core.module.home.nav.HomeNavigator;
import app.ui.core.module.loading.LoadingDialog;
import app.category.fragment.FragmentListPagerAdapter;
import app.category.fragment.ImageStickerController;
import app.category.fragment.ImageViewModel;
import app.category.fragment.CategoryListFragment;
import app.category.fragment.TextListAdapter;
import app.ui.core.module.remote.loader.api.core.LoadCallback;
import app.ui.core.module.remote.loader.api.request.BannerItem;
import app.ui.core.module.remote.loader.api.request.CategoryRequest;
import app.ui.core.module.remote.loader.core.LoadState;
import app.ui.core.module.remote.loader.model.CategoryItem;
import app.ui.core.module.settings.ExitDialogConfig;
import app.toast2.ToastCompat;
import app.platform.content.sink.AppEventLogger;

public final class PhotoEditActivity extends BaseLayoutActivity implements ExceptionLayout.ReloadListener, ItemLoader {

    public static final Parcelable.Creator<PhotoEditActivity> CREATOR = new PhotoEditActivity.ParcelCreator();
    public static final String TAG = StringDecoder.decode("");
    public static final String EVENT_PAGE = StringDecoder.decode("");
    public static final boolean DEBUG = DebugConfig.Flags.DEBUG;

    public final ImageStickerController imageController = new ImageStickerController();

    public final Lazy scope = LazyKt.lazy(ModelInitializer.INSTANCE);
    public ImageViewModel viewModel;
    public TextListAdapter tabAdapter;
    public TranslationDialog translationDialog;
    public final ImageStickerController.ResultCallback loadCallback = new ImageStickerController.ResultCallback() {
        @Override
        public void onResult(String name, String path) {
            openEditorAndFinish(name, path);
        }

        @Override
        public void onCancel() {}
    };
    public LoadingDialog loadingDialog;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onBackPressed() {
        AppEventLogger.track(StringDecoder.decode(""), EVENT_PAGE, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, 131068, null);
        handleBack();
    }

    @Override
    public int getLayoutId() {
        return com.lanbezo.camerahorcts.R.layout.ap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int color = ContextCompat.getColor(this, com.lanbezo.camerahorcts.R.color.ck);
        setStatusColor(color);
        viewModel = new ViewModelProvider(this).get(ImageViewModel.class);
        Intent intent = getIntent();
        String path = intent == null ? null : intent.getStringExtra(StringDecoder.decode(""));
        if (path == null) {
            path = "";
        }
        String name = intent == null ? null : intent.getStringExtra(StringDecoder.decode(""));
        if (name == null) {
            name = "";
        }
        int albumId = intent == null ? -1 : intent.getIntExtra(StringDecoder.decode(""), -1);
        if (path.length() > 0) {
            if (DEBUG) {
                Log.e(TAG, StringDecoder.decode(""));
            }
            viewModel.setLoaded(path, false);
            BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayJob(null));
        } else if (name.length() <= 0 || albumId <= 0) {
            if (DEBUG) {
                Log.e(TAG, StringDecoder.decode(""));
            }
            showToast(StringDecoder.decode(""));
            closePage();
            return;
        } else {
            if (DEBUG) {
                Log.e(TAG, StringDecoder.decode(""));
            }
            showLoading();
            viewModel.load(name, albumId, new Function1() {
                @Override
                public Object invoke(Object p1) {
                    onPathLoaded((String) p1);
                    return Unit.INSTANCE;
                }

                public void onPathLoaded(String path) {
                    if (path.length() == 0) {
                        showToast(StringDecoder.decode(""));
                        closePage();
                        return;
                    }
                    dismissLoading();
                    viewModel.setLoaded(path, true);
                    initEditor();
                }
            });
        }
    }

    /**
     * 设置image
     */
    public final void bindCanvas() {
        imageController.setCanvas((EditCanvasView) _$_findCachedViewById(R.id.edit_canvas_view));
        imageController.setOriginal((ImageView) _$_findCachedViewById(R.id.imageOriginal));
        viewModel.show(new Function1() {
            @Override
            public Object invoke(Object p1) {
                onImagePath((String) p1);
                return Unit.INSTANCE;
            }

            public void onImagePath(String value) {
                imageController.loadImage(value);
            }
        });
        imageController.addListener(loadCallback);
    }

    public final Fragment getTabFragment(int index, Fragment fragment) {
        String name = StringDecoder.decode("") +
                ((SwipeControlViewPager) _$_findCachedViewById(R.id.vp_solid_category)).getId() +
                ":" +
                index;
        Fragment f = getSupportFragmentManager().findFragmentByTag(name);

        return f == null ? fragment : f;
    }

    /**
     * 设置状态栏
     */
    @Override
    public void setupStatusBar() {
        StatusBarHelper config = StatusBarHelper.get(this);
        config.setStatusBarColor(ThemeColors.resolve(ThemeColors.Tone.WHITE, ThemeColors.Tone.BLACK));
        config.setNavigationBarColor(ThemeColors.resolve(ThemeColors.Tone.WHITE, ThemeColors.Tone.BLACK));
        config.setTextColor(org.lorvaria.mediation.kwad.R.color.white);
        config.apply();
    }

    @Override
    public void onReload() {
        loadContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        imageController.release();
        CoroutineScopeKt.cancel(getScope(), null);
    }

    @Override
    public void loadItems(Context context, List<String> path, int count, boolean isSaved) {
        String p = CollectionsKt.getOrNull(path, 0);
        if (DEBUG) {
            Log.e(TAG, StringDecoder.decode("") + p);
        }
        if (p == null || p.length() == 0) {
            if (DEBUG) {
                Log.e(TAG, StringDecoder.decode(""));
            }
            showToast(StringDecoder.decode(""));
        } else {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!activity.isDestroyed()) {
                    activity.finish();
                }
            }
            viewModel.setLoaded(p, false);
            bindCanvas();
        }
    }

    public final void saveImage() {
        if (imageController.isChanged()) {
            showToast(StringDecoder.decode(""));
        } else {
            imageController.save();
        }
    }

    public final void handleBack() {
        if (ExitDialogConfig.isEnabled()) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    public final void showToast(CharSequence text) {
        ToastCompat.showCompat(CoreSdk.getContext(), text, 0);
    }

    public final void openEditorAndFinish(String name, String path) {
        PageInfo2 pi = new PageInfo2();
        pi.tag = StringDecoder.decode("");
        pi.level = 4;
        PhotoPreviewLauncher.startWithFlag(this, name, path, pi, null, 0, true, 48, null);

        closePage();
    }

    public final void onBannerClick(BannerItem banner) {
        if (DEBUG) {
            Log.d(TAG, StringDecoder.decode("") + banner);
        }

        if (banner != null && checkNetwork()) {
            imageController.onItemClick(banner);
        }
    }

    public final boolean checkNetwork() {
        boolean isAvailable = ScreenUtils.isNetworkAvailable(CoreSdk.getContext());
        if (!isAvailable) {
            showToast(StringDecoder.decode(""));
        }
        return isAvailable;
    }

    public final void closePage() {
        dismissLoading();
        dismissTranslation();
        finish();
    }

    public final void onListLoaded(List<CategoryItem> banners, boolean reallyLoaded) {
        if (DEBUG) {
            Log.d(TAG, StringDecoder.decode("") + banners + StringDecoder.decode("") + reallyLoaded);
        }
        List<String> itemList = viewModel.getPages();
        List<CategoryItem> result = new ArrayList<>();
        for (CategoryItem item : banners) {
            if (itemList.contains(String.valueOf(item.getId()))) {
                result.add(item);
            }
        }
        ((ExceptionLayout) _$_findCachedViewById(R.id.exception_layout)).setLayoutState(ExceptionLayout.State.LOADED);
        ensureEditor();
        tabAdapter.setItems(result);
        List<Fragment> list = new ArrayList<Fragment>();
        int index = 0;
        for (CategoryItem banner : result) {
            Fragment f = getTabFragment(index++, CategoryListFragment.Companion.newInstance(banner.getId(), banner.getKey()));
            list.add(f);
        }
        ((SwipeControlViewPager) _$_findCachedViewById(R.id.vp_solid_category)).setOffscreenPageLimit(list.size());
        ((SwipeControlViewPager) _$_findCachedViewById(R.id.vp_solid_category)).setAdapter(new FragmentListPagerAdapter(list, getSupportFragmentManager()));
        ((RecyclerView) _$_findCachedViewById(R.id.rv_tab_category_list)).setVisibility(result.size() == 1 ? View.INVISIBLE : View.VISIBLE);
        selectTab(0);
    }

    public final int getCount() {
        ensureEditor();
        return tabAdapter.getItemCount();
    }

    public final void dismissTranslation() {
        if (translationDialog != null) {
            translationDialog.dismissAllowingStateLoss();
        }
        translationDialog = null;
    }

    public final void showExitDialog() {
        dismissTranslation();

        if (translationDialog != null) {
            return;
        }

        TranslationDialog dialog = TranslationDialog.companion.newInstance(
                getString(com.lanbezo.camerahorcts.R.string.t8),
                getString(com.lanbezo.camerahorcts.R.string.t7),
                getString(com.lanbezo.camerahorcts.R.string.t6),
                getString(com.lanbezo.camerahorcts.R.string.t5));
        dialog.show(getSupportFragmentManager(), StringDecoder.decode(""));
        dialog.confirmListener = button -> onExitConfirmed(this, button);
        translationDialog = dialog;
    }

    public static final void onExitConfirmed(PhotoEditActivity activity, View view) {
        activity.closePage();
    }

    public final void ensureEditor() {
        if (DEBUG) {
            Log.e(TAG, StringDecoder.decode("") + (tabAdapter != null));
        }
        // 已初始化则直接返回；未初始化才执行初始化动作
        if (tabAdapter == null) {
            if (DEBUG) {
                Log.e(TAG, StringDecoder.decode(""));
            }
            initEditor();
        }
    }

    public final void showSelectDialog() {
        CameraActivity.Companion launcher = CameraActivity.Companion;
        AlbumPickerSettings.Companion builder = new AlbumPickerSettings.Companion();
        builder.setMaxSize(50000);
        builder.setItemLoader(this);
        builder.setFlag(true);
        builder.setEnabled(true);
        builder.setVisible(false);
        builder.setVisible(true);
        builder.setGrid(false, 3, 4);
        builder.setLabel(false, getString(com.lanbezo.camerahorcts.R.string.a5u));
        builder.setPath(StringDecoder.decode(""));
        builder.setAdapter(new BannerAdLoader());
        builder.setListener(new DefaultListener());
        builder.setCount(1);
        builder.setAnimated(true);
        launcher.start(this, builder.build());
    }

    public final CoroutineScope getScope() {
        return (CoroutineScope) this.scope.getValue();
    }

    public final void initEditor() {
        AppEventLogger.logPageView(EVENT_PAGE, null, null, null, null, null, null, null,
                StringDecoder.decode(""), null, null, null, 3838, null);
        bindCanvas();
        setupTabs();
        bindClicks();
        loadContent();
    }

    public final void loadContent() {
        if (!checkNetwork()) {
            ((ExceptionLayout) _$_findCachedViewById(R.id.exception_layout)).setLayoutState(ExceptionLayout.State.NETWORK_ERROR);
            return;
        }
        ((ExceptionLayout) _$_findCachedViewById(R.id.exception_layout)).setLayoutState(ExceptionLayout.State.LOADING);
        CategoryRequest.Companion.load(CoreSdk.getContext(), 4, new LoadCallback() {
            @Override
            public void onLoaded(Object p1, boolean p2) {
                onLoaded((List) p1, p2);
            }

            public void onLoaded(List<CategoryItem> p1, boolean p2) {
                if (isFinishedOrDestroyed()) {
                    return;
                }
                onListLoaded(p1, p2);
            }

            @Override
            public void onStateChanged(LoadState p1) {
                if (isFinishedOrDestroyed()) {
                    return;
                }

                switch (p1) {
                    case PARTIAL:
                        ((ExceptionLayout) _$_findCachedViewById(R.id.exception_layout)).setLayoutState(ExceptionLayout.State.NETWORK_ERROR);
                        break;
                    case ERROR:
                    case TIMEOUT:
                    case CANCEL:
                    case RETRY:
                    case DONE:
                        ((ExceptionLayout) _$_findCachedViewById(R.id.exception_layout)).setLayoutState(ExceptionLayout.State.CONTENT);
                        break;
                    case NONE:
                        ((ExceptionLayout) _$_findCachedViewById(R.id.exception_layout)).setLayoutState(ExceptionLayout.State.EMPTY);
                        break;
                    case FAILED:
                        if (DEBUG) {
                            Log.d(TAG, StringDecoder.decode(""));
                        }
                        ((ExceptionLayout) _$_findCachedViewById(R.id.exception_layout)).setLayoutState(ExceptionLayout.State.CONTENT);
                        break;
                    default:
                        ((ExceptionLayout) _$_findCachedViewById(R.id.exception_layout)).setLayoutState(ExceptionLayout.State.CONTENT);
                        break;
                }

            }
        });
    }

    public final boolean isFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindClicks() {
        ImageView back = (ImageView) _$_findCachedViewById(R.id.iv_back);
        AppEventLogger.bindClick(back, 0L, new BackAction(), 1, null);

        ImageView aHome = (ImageView) _$_findCachedViewById(R.id.iv_home);
        AppEventLogger.bindClick(aHome, 0L, new AdCloseActionView(), 1, null);

        ImageView comparison = (ImageView) _$_findCachedViewById(R.id.iv_comparison);
        comparison.setOnTouchListener((v, e) -> onCompareTouch(this, v, e));

        ImageView select = (ImageView) _$_findCachedViewById(R.id.iv_select);
        AppEventLogger.bindClick(select, 0L, new TagSelectAction(), 1, null);

        AppEventLogger.bindClickDelay((ImageView) _$_findCachedViewById(R.id.iv_save), 1000L, new SaveAction());

        AppEventLogger.bindClickDelay((TextView) _$_findCachedViewById(R.id.tv_save), 1000L, new SaveTextAction());

        ((ExceptionLayout) _$_findCachedViewById(R.id.exception_layout)).setReloadOnclickListener(this);
    }

    // 按下时显示原图，抬起时恢复
    public static final boolean onCompareTouch(PhotoEditActivity activity, View view, MotionEvent event) {
        if (event != null) {
            int action = event.getAction() & 0xff;
            if (action != 0) {
                if (action == 1 || action == 3) {
                    if (activity.imageController.isChanged()) {
                        activity.showToast(StringDecoder.decode(""));
                    }
                    activity.imageController.setComparing(false);
                }
            } else {
                activity.imageController.setComparing(true);
            }
        }
        return true;
    }

    public final void setupTabs() {
        tabAdapter = new TextListAdapter();
        tabAdapter.setItemClickListener(new TabSelectAction());
        ((RecyclerView) _$_findCachedViewById(R.id.rv_tab_category_list)).setAdapter(tabAdapter);
    }

    public final void showLoading() {
        dismissLoading();
        if (loadingDialog == null) {
            LoadingDialog dialog = LoadingDialog.Companion.newInstance();
            dialog.show(getSupportFragmentManager(), StringDecoder.decode(""));
            loadingDialog = dialog;
        }
    }

    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
        loadingDialog = null;
    }

    public final void openPicker() {
        showSelectDialog();
    }

    public final void selectTab(int tabIndex) {
        ensureEditor();

        tabAdapter.setSelected(tabIndex);
        ((SwipeControlViewPager) _$_findCachedViewById(R.id.vp_solid_category)).setCurrentItem(tabIndex, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }

    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    // 延迟 500ms 后初始化编辑器
    final class DelayJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;

        DelayJob(Continuation<? super DelayJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int state = label;
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                label = 1;
                if (DelayKt.delay(500L, this) == suspended) {
                    return suspended;
                }
            }
            initEditor();
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new DelayJob((Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
            return ((DelayJob) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    private class BackAction extends Lambda implements Function1 {
        BackAction() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            onClick((View) p1);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            AppEventLogger.track(StringDecoder.decode(""), EVENT_PAGE, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, 131068, null);
            handleBack();
        }
    }

    private class AdCloseActionView extends Lambda implements Function1 {
        AdCloseActionView() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            onClick((View) p1);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            AppEventLogger.track(StringDecoder.decode(""), EVENT_PAGE, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, 131068, null);
            if (!PhotoEditActivity.this.isTaskRoot()) {
                PhotoEditActivity.this.overridePendingTransition(com.lanbezo.camerahorcts.R.anim.o,
                        com.lanbezo.camerahorcts.R.anim.p);
            }
            HomeNavigator.backToHome(PhotoEditActivity.this, false);
            PhotoEditActivity.this.finish();
        }
    }

    private class SaveAction extends Lambda implements Function1 {
        SaveAction() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            onClick((View) p1);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            AppEventLogger.track(StringDecoder.decode(""), EVENT_PAGE, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, 131068, null);
            saveImage();
        }
    }

    private class TagSelectAction extends Lambda implements Function1 {
        TagSelectAction() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            onClick((View) p1);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            AppEventLogger.track(StringDecoder.decode(""), EVENT_PAGE, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, 131068, null);
            openPicker();
        }
    }

    private class TabSelectAction extends Lambda implements Function2 {
        TabSelectAction() {
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            onTabClick((View) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void onTabClick(View view, int index) {
            try {
                CategoryItem data = tabAdapter.getData(index);
                if (data != null) {
                    AppEventLogger.track(data.getId(), EVENT_PAGE, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, 131068, null);
                }
            } catch (Exception e) {
                // 埋点异常不影响切换
            }
            selectTab(index);
        }
    }

    private class SaveTextAction extends Lambda implements Function1 {
        SaveTextAction() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            onClick((View) p1);
            return Unit.INSTANCE;
        }

        public final void onClick(View it) {
            AppEventLogger.track(StringDecoder.decode(""), EVENT_PAGE, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, 131068, null);
            saveImage();
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator<PhotoEditActivity> {
        @Override
        public final PhotoEditActivity createFromParcel(Parcel source) {
            source.readInt();
            return new PhotoEditActivity();
        }

        @Override
        public final PhotoEditActivity[] newArray(int size) {
            return new PhotoEditActivity[size];
        }
    }
}
