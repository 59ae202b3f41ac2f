package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.lanbezo.camerahorcts.R;

import java.io.Serializable;
import java.util.List;

import com.gyf.immersionbar.BarHide;
import app.statusbar.core.StatusBarHelper;
import app.base.core.data.common.AdPositions;
import album.model.AlbumPickerSettings;
import app.base.core.data.state.SaveStateHolder;
import app.model.imagelayer.PageData;
import app.ui.DialogUtils;
import app.base.core.util.picker.PagePopupManager;
import app.album.lib.core.adapter.DefaultListener;
import ads.banner.BannerAdLoader;
import app.base.core.util.result.core.EditResult;
import app.cache.core.core.core.PendingItemStore;
import app.cache.core.core.core.config.ResourcePreloadSwitch;
import app.base.common.StringDecoder;
import app.editor.core.common.ads.CurrentActivityHolder;
import app.editor.core.common.check.EntryChecker;
import app.editor.core.common.config.WindowHelper;
import app.editor.core.common.config.net.OnlineConfigSwitches;
import app.editor.core.common.config.preload.ResourcePreloader;
import app.base.core.common.dialog.ConfirmDialog3;
import app.main.common.ad.splash.SplashAlertDialogFragment;
import app.ad.splash.ConfirmDialog;
import app.editor.core.common.dialog.ResourceListDialog;
import app.platform.content.sink.AppEventLogger;
import app.editor.core.common.feature.EditorResourceItem;
import app.editor.core.common.feature.EditorResourcePlacement;
import app.common.lib.util.web.router.LinkOpener;
import app.permission.check.PermissionHelper;
import app.editor.core.common.feature.SchemeUtils;
import app.editor.core.common.loader.util.pages.PageLoader;
import app.editor.core.common.material.app.MaterialDownloadListener;
import app.editor.core.common.material.app.MaterialDownloadListenerDefaults;
import app.editor.core.common.material.download.MaterialDownloader;
import app.base.common.core.io.storage.remote.upload.AppRSData;
import app.editor.core.common.material.store.util.PendingItem;
import app.camera.SharePresenter;
import app.web.url.UrlHelpers;
import app.editor.core.common.picker.util.AdPreloader;
import app.editor.core.common.region.DialogTextConfig;
import app.editor.core.common.retry.core.DownloadFailDialog;
import app.editor.core.common.share.ShareHelper;
import app.editor.core.common.ui.adapter.EditorAdapter;
import app.editor.core.common.ui.app.EditorEventBusRegistrar;
import app.editor.core.common.ui.host.EditorHost;
import app.editor.core.common.ui.preview.MapLayerController;
import callbacks.AdHost;
import app.editor.core.common.ui.preview.helper.EditorHelper;
import app.editor.core.common.ui.preview.helper.PageInfo;
import app.editor.core.common.ui.preview.unlock.EditResultUnlockState;
import app.editor.core.common.vip.core.FeatureGate;
import app.graphics.bitmap.FileUtils;
import app.toast2.ImeLeakFixer;
import app.toast2.ToastUtils;
import app.editor.core.util.BaseActivity;
import app.holder.core.app.EditResultHolder;
import app.net.core.DownloadTask;

public class PhotoPreviewActivity2 extends BaseActivity implements EditorHost {
    public static long lastClickTime;
    public static final String PENDING_KEY = StringDecoder.decode("");

    public String imagePath;
    public boolean needsDownload;
    public EntryChecker entryChecker;
    public DownloadFailDialog failDialog;
    public AppRSData pendingShare;
    public boolean needsCrop;
    public MaterialDownloader bitmapChecker;
    public boolean fromCache;
    public EditorAdapter baseAdapter;
    public SharePresenter sharePresenter;
    public MapLayerController controller;
    public PageLoader pageLoader;
    public PageData pageData;
    public int requestCode = 2;
    public int sourceType = 0;
    public boolean pickPending = false;

    public DownloadFailDialog.Listener retryListener = new DownloadFailDialog.Listener() {
        @Override
        public void onClickRetry() {
            if (failDialog != null) {
                DialogUtils.dismissSafely(failDialog);
            }
            downloadAndShow(sharePresenter);
        }

        @Override
        public void onDismiss() {
            onShow();
        }

        @Override
        public void onShow() {
            if (failDialog != null) {
                DialogUtils.dismissSafely(failDialog);
            }
            if (sharePresenter == null || TextUtils.isEmpty(sharePresenter.decodeKey())) {
                controller.setLoading(false);
                PageData params = new PageData(StringDecoder.decode(""), "");
                controller.showPanel(params);
                controller.showError();
                controller.onResume();
            } else {
                finish();
            }
        }
    };

    public boolean isResumed = false;

    public static boolean canClick() {
        long now = System.currentTimeMillis();
        if (Math.abs(now - lastClickTime) > 1500L) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    public static void launchWithPath(Context context, PageData pageData, String path, boolean fromEdit) {
        if (!canClick() || context == null) {
            return;
        }
        Intent intent = new Intent(context, PhotoPreviewActivity2.class);
        pageData.sourceName = StringDecoder.decode("");
        pageData.title = StringDecoder.decode("");
        intent.putExtra(StringDecoder.decode(""), pageData);
        intent.putExtra(StringDecoder.decode(""), path);
        intent.putExtra(StringDecoder.decode(""), fromEdit);
        context.startActivity(intent);
    }

    public static void launchWithFlag(Context context, PageData pageData, String path, int flag) {
        if (!canClick() || context == null) {
            return;
        }
        Intent intent = new Intent(context, PhotoPreviewActivity2.class);
        pageData.sourceName = StringDecoder.decode("");
        pageData.title = StringDecoder.decode("");
        intent.putExtra(StringDecoder.decode(""), pageData);
        intent.putExtra(StringDecoder.decode(""), path);
        intent.putExtra(StringDecoder.decode(""), flag);
        context.startActivity(intent);
    }

    public static Intent createIntent(Context context, PageData pageData, String path) {
        Intent intent = new Intent(context, PhotoPreviewActivity2.class);
        pageData.sourceName = StringDecoder.decode("");
        pageData.title = StringDecoder.decode("");
        intent.putExtra(StringDecoder.decode(""), pageData);
        intent.putExtra(StringDecoder.decode(""), path);
        return intent;
    }

    public static void launch(Context context, PageData pageData, AppRSData share) {
        if (!canClick() || context == null) {
            return;
        }
        Intent intent = new Intent(context, PhotoPreviewActivity2.class);
        pageData.sourceName = StringDecoder.decode("");
        pageData.title = StringDecoder.decode("");
        intent.putExtra(StringDecoder.decode(""), pageData);
        intent.putExtra(StringDecoder.decode(""), true);
        intent.putExtra(StringDecoder.decode(""), true);
        intent.putExtra(StringDecoder.decode(""), share);
        context.startActivity(intent);
    }

    public static void startFromShare(Context context, PageData pageData, AppRSData share) {
        if (!canClick() || context == null) {
            return;
        }
        if (share.getStatus() == 3) {
            ToastUtils.show(context, R.string.sw);
            return;
        }
        pageData.sourceName = StringDecoder.decode("");
        pageData.title = StringDecoder.decode("");
        AppEventLogger.INSTANCE.log(pageData);
        AppEventLogger.INSTANCE.logShare(share);
        Intent intent = new Intent(context, PhotoPreviewActivity2.class);
        intent.putExtra(StringDecoder.decode(""), pageData);
        intent.putExtra(StringDecoder.decode(""), true);
        intent.putExtra(StringDecoder.decode(""), share);
        context.startActivity(intent);
    }

    public static void openPicker(Activity activity, int requestCode, String source) {
        openPickerWithMode(activity, requestCode, source, 0, 0, 0);
    }

    public static void pickPhoto(Activity activity, int requestCode) {
        CameraActivity.Companion launcher = CameraActivity.Companion;
        AlbumPickerSettings.Companion builder = new AlbumPickerSettings.Companion();
        builder.setFlag(true);
        builder.setVisible(true);
        builder.setType(requestCode);
        builder.setPath(StringDecoder.decode(""));
        builder.setListener(new DefaultListener());
        builder.setAdapter(new BannerAdLoader());
        builder.setColumns(5);
        launcher.start(activity, builder.build());
    }

    public static void pickPhotoWithAspect(Activity activity, int requestCode, int aspectX, int aspectY) {
        CameraActivity.Companion launcher = CameraActivity.Companion;
        AlbumPickerSettings.Companion builder = new AlbumPickerSettings.Companion();
        builder.setFlag(true);
        builder.setVisible(true);
        builder.setType(requestCode);
        builder.setGrid(true, aspectX, aspectY);
        builder.setPath(StringDecoder.decode(""));
        builder.setListener(new DefaultListener());
        builder.setAdapter(new BannerAdLoader());
        builder.setColumns(5);
        launcher.start(activity, builder.build());
    }

    public static void openPickerWithMode(Activity activity, int requestCode, String source, int mode,
            int aspectX, int aspectY) {
        AlbumPickerSettings config;
        if (mode == 2) {
            AlbumPickerSettings.Companion builder = new AlbumPickerSettings.Companion();
            builder.setFlag(true);
            builder.setVisible(true);
            builder.setGrid(true, aspectX, aspectY);
            builder.setType(requestCode);
            builder.setPath(StringDecoder.decode(""));
            builder.setListener(new DefaultListener());
            builder.setAdapter(new BannerAdLoader());
            builder.setColumns(5);
            config = builder.build();
        } else {
            AlbumPickerSettings.Companion builder = new AlbumPickerSettings.Companion();
            builder.setFlag(true);
            builder.setVisible(true);
            builder.setType(requestCode);
            builder.setPath(StringDecoder.decode(""));
            builder.setListener(new DefaultListener());
            builder.setAdapter(new BannerAdLoader());
            builder.setColumns(5);
            config = builder.build();
        }
        CameraActivity.Companion.start(activity, config);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        autoCheckEnabled = false;
        boolean isPending = false;
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable(StringDecoder.decode(""), null);
        }
        super.onCreate(savedInstanceState);
        pageLoader = new PageLoader();
        if (getIntent() != null) {
            imagePath = getIntent().getStringExtra(StringDecoder.decode(""));
            fromCache = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
            pageData = (PageData) getIntent().getSerializableExtra(StringDecoder.decode(""));
            if (pageData != null) {
                AppEventLogger.INSTANCE.log(pageData);
            }
            sharePresenter = (SharePresenter) getIntent().getSerializableExtra(StringDecoder.decode(""));
            needsDownload = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
            needsCrop = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
            Serializable serializable = getIntent().getSerializableExtra(StringDecoder.decode(""));
            if (serializable instanceof AppRSData) {
                pendingShare = (AppRSData) serializable;
                pageLoader.setShare(this, pendingShare);
            }
            sourceType = getIntent().getIntExtra(StringDecoder.decode(""), 0);

            Uri data = getIntent().getData();
            if (data != null && UrlHelpers.isValid(data.toString())) {
                String key = data.getQueryParameter(StringDecoder.decode(""));
                pageData = new PageData();
                pageData.source = StringDecoder.decode("");
                if (TextUtils.isEmpty(key)) {
                    finish();
                    return;
                }
                if (key.equals(PENDING_KEY)) {
                    isPending = true;
                }
                if (!isPending) {
                    finish();
                } else {
                    pickPending = true;
                    pickPhoto(this, 1015);
                }
            }
        }
        // 备用：如果 Intent 没有带 SharePresenter，尝试从 PendingItemStore 获取
        if (sharePresenter == null) {
            PendingItem holder = PendingItemStore.get();
            if (holder != null) {
                sharePresenter = holder.item;
            }
        }
        entryChecker = new EntryChecker();
        boolean isInterrupted = entryChecker.check(this, pageData != null ? pageData.source : null, true);
        baseAdapter = new EditorAdapter();
        if (pageData != null) {
            baseAdapter.setLocal(pageData.isLocal);
        }
        EditorAdapterRegistry.register(baseAdapter);
        controller = new MapLayerController(this, baseAdapter, pageLoader, needsCrop);
        setContentView(controller.createView(getLayoutInflater()));
        if (!isInterrupted && !pickPending) {
            init();
        }
        EditorEventBusRegistrar.INSTANCE.register(this);
        if (ResourcePreloadSwitch.INSTANCE.isEnabled()) {
            ResourcePreloader.preload();
        }
        WindowHelper.setSoftInputMode(this, 48);
        OnlineConfigSwitches cacheHelper = OnlineConfigSwitches.getInstance();
        if (cacheHelper.isEnabled(StringDecoder.decode(""))) {
            ResourcePreloader.preload();
        }
        PagePopupManager.INSTANCE.show(this, 5);
        if (pageData != null && TextUtils.equals(pageData.source, StringDecoder.decode(""))) {
            AppEventLogger.log(StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    pageData.type,
                    StringDecoder.decode(""));
        }
    }

    public final void init() {
        controller.attach(this);
        controller.setPageData(pageData);
        loadInitial();
        CurrentActivityHolder.set(this);
        AdPreloader.getInstance().preload(AdPositions.PREVIEW, 0L);
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        switch (reqCode) {
            case 1001:
                if (resultCode == RESULT_OK) {
                    boolean saveToCache = data.getBooleanExtra(StringDecoder.decode(""), true);
                    EditResult result = EditResultHolder.INSTANCE.getResult();
                    Bitmap bitmap = EditResultHolder.INSTANCE.getBitmap();
                    controller.setBitmap(bitmap, result, saveToCache);
                }
                break;
            case 1002:
                handleResult(data, 1);
                break;
            case 1003:
                handleResult(data, 2);
                break;
            case 1004:
                if (!handleResult(data, 0)) {
                    controller.showError();
                }
                break;
            case 1005:
                if (resultCode == RESULT_OK && controller != null) {
                    controller.setResult(true);
                }
                break;
            case 1006:
                if (resultCode == RESULT_OK && controller != null) {
                    controller.setResult(false);
                }
                break;
            case 1007:
                if (!handleResult(data, 3)) {
                    finish();
                    return;
                }
                break;
            case 1009:
                handleResult(data, 5);
                break;
            case 1010:
                if (!handleResult(data, 6)) {
                    controller.refresh();
                }
                break;
            case 1011:
                if (!handleResult(data, 7)) {
                    controller.refresh();
                }
                break;
            case 1012:
                if (resultCode == RESULT_OK && controller != null && FeatureGate.INSTANCE.isUnlocked()) {
                    EditResultUnlockState.INSTANCE.markDone();
                } else {
                    EditResultUnlockState.INSTANCE.track();
                }
                break;
            case 1013:
                handleResult(data, 8);
                break;
            case 1014:
                if (resultCode == RESULT_OK) {
                    EditResult result = EditResultHolder.INSTANCE.getResult();
                    EditResultUnlockState.INSTANCE.setHolder(result);
                    EditResultUnlockState.INSTANCE.markDone();
                    EditResultUnlockState.INSTANCE.resetDone();
                    EditResultUnlockState.INSTANCE.setup();
                }
                break;
            case 1015: {
                String path = null;
                Uri uri = data != null ? data.getData() : null;
                if (uri != null) {
                    path = FileUtils.getFilePath(this, uri);
                }
                if (TextUtils.isEmpty(path)) {
                    finish();
                } else {
                    boolean isContent = path.startsWith(SchemeUtils.scheme(StringDecoder.decode("")));
                    init();
                    controller.prepare();
                    if (isContent) {
                        controller.showResult(null, path);
                        controller.showError();
                    } else {
                        controller.showLoadingWithPath(path, 10);
                    }
                    controller.finishLoading();
                }
                break;
            }
            case 1017:
                if (!handleResult(data, 13)) {
                    finish();
                }
                break;
            case 9000:
                if (!entryChecker.checkAgain(this)) {
                    init();
                }
                break;
            default:
                break;
        }
    }

    public final boolean handleResult(Intent intent, int frameIdx) {
        if (intent == null) {
            return false;
        }
        if (StringDecoder.decode("").equals(intent.getAction())) {
            controller.showPage(null, fromCache, frameIdx);
            return true;
        }
        Uri data = intent.getData();
        if (data == null) {
            return false;
        }
        String path = FileUtils.getFilePath(this, data);
        if (controller == null || TextUtils.isEmpty(path)) {
            return false;
        }
        boolean isContent = path.startsWith(SchemeUtils.scheme(StringDecoder.decode("")));
        if (frameIdx == 2 || frameIdx == 8) {
            isContent = true;
        }
        controller.showPage(path, isContent, frameIdx);
        return true;
    }

    public final void loadInitial() {
        if (pickPending) {
            return;
        }
        if (needsDownload) {
            startSaveFlow();
            return;
        }
        if (sharePresenter != null) {
            if (TextUtils.isEmpty(sharePresenter.getExtra())) {
                downloadAndShow(sharePresenter);
            } else {
                handleSharePresenter(sharePresenter);
            }
        } else {
            controller.setPageData(pageData);
            controller.setLoading(false);
            switch (sourceType) {
                case 2:
                    controller.showPage(imagePath, false, 10);
                    break;
                case 3:
                    break;
                case 4:
                    controller.showPage(imagePath, false, 13);
                    break;
                default:
                    controller.showDefault(imagePath, fromCache);
                    break;
            }
            controller.finishLoading();
        }
    }

    public final void downloadAndShow(SharePresenter share) {
        DownloadProgressView holder = controller.getProgressView();
        if (holder != null) {
            holder.setLoading(true);
        }
        controller.hideAll();
        controller.onPause();
        if (bitmapChecker == null) {
            bitmapChecker = new MaterialDownloader();
        }
        bitmapChecker.check(this, share, pageData != null ? pageData.source : null, new MaterialDownloadListener() {
            @Override
            public void onProgress(int progress) {
                if (holder != null) {
                    holder.setProgress(progress);
                }
            }

            @Override
            public void onSuccess(DownloadTask result) {
                String path = result.getTargetFilePath();
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                share.setUploaded(true);
                share.setPath(path);
                handleSharePresenter(share);
                if (holder != null) {
                    holder.dismiss();
                }
                controller.onResume();
            }

            @Override
            public void onError(DownloadTask result) {
                showFailDialog();
                if (holder != null) {
                    holder.dismiss();
                }
            }

            @Override
            public void onCancel(DownloadTask result) {
                MaterialDownloadListenerDefaults.onCancel(this, result);
            }
        });
    }

    public final void startSaveFlow() {
        isResumed = true;
        PageLoader.State state = pageLoader.getState();
        if (state == PageLoader.State.FAILED) {
            ToastUtils.showText(this, getString(R.string.amg));
            finish();
        } else if (state != PageLoader.State.READY) {
            DownloadProgressView holder = controller.getProgressView();
            if (holder != null) {
                holder.setLoading(!needsCrop);
            }
            controller.hideAll();
            pageLoader.setCallback(new PageLoader.Callback() {
                @Override
                public void onStart(int total) {
                }

                @Override
                public void onProgress(int current, int total) {
                    if (total != 1 && holder != null) {
                        holder.setText(current + StringDecoder.decode("") + (total - 1));
                    }
                }

                @Override
                public void onSuccess() {
                    isResumed = false;
                    PageInfo pageInfo = pageLoader.getPageInfo();
                    if (pageInfo != null && pageInfo.isNeedLogin) {
                        if (holder != null) {
                            holder.dismiss();
                        }
                        EditorHelper.showPromptDialog(PhotoPreviewActivity2.this, new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                LinkOpener.INSTANCE.open(StringDecoder.decode(""),
                                        PhotoPreviewActivity2.this, null);
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                finish();
                            }
                        });
                    } else {
                        handlePageInfo(pageInfo);
                        if (holder != null) {
                            holder.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    holder.dismiss();
                                }
                            }, 1500L);
                        }
                        controller.finishLoading();
                    }
                }

                @Override
                public void onError() {
                    if (holder != null) {
                        holder.dismiss();
                    }
                    isResumed = false;
                    ToastUtils.showText(PhotoPreviewActivity2.this, getString(R.string.amg));
                    finish();
                }
            });
        } else {
            handlePageInfo(pageLoader.getPageInfo());
            controller.finishLoading();
        }
    }

    public final void handlePageInfo(PageInfo pageInfo) {
        if (pageInfo != null) {
            if (needsCrop) {
                PageData params = pageInfo.pageData;
                EditorHelper.loadBitmap(this, params != null ? params.getPath() : null, bitmap -> {
                    PageData current = pageInfo.pageData;
                    if (current != null) {
                        current.bitmap = bitmap;
                    }
                    controller.showLoading(pageInfo, 3);
                });
                return;
            }
            controller.showLoading(pageInfo, 2);
        }
    }

    public final void handleSharePresenter(SharePresenter origin) {
        AppRSData share = convertShare(origin);
        controller.setShare(share);
        pageData.key = origin.getTitle();
        controller.setPageData(pageData);
        switch (sharePresenter.getType()) {
            case 800000:
            case 1000000:
                pickPhoto(this, 1004);
                controller.setLoading(false);
                PageData params = new PageData(StringDecoder.decode(""), share);
                controller.showPanel(params);
                controller.finishLoading();
                break;
            case 8020:
                controller.setLoading(true);
                controller.showResult(origin, null);
                controller.showError();
                controller.finishLoading();
                break;
            case 9007:
            case 900000:
                controller.setLoading(false);
                PageData params2 = new PageData(StringDecoder.decode(""), imagePath);
                controller.showPanel(params2);
                controller.showResult(origin, null);
                controller.showError();
                controller.finishLoading();
                break;
            default:
                finish();
                break;
        }
    }

    public final AppRSData convertShare(SharePresenter origin) {
        String name = origin.getTitle();
        int size = origin.getWidth();
        String message = origin.getTitle();
        int type = origin.getType();
        String path = origin.getUrl();
        String content = origin.getImage();
        String beautyType = origin.getDesc();
        String effect = origin.getPath();
        String extra = origin.getSource();
        String image = origin.getExtra();
        app.base.common.core.io.storage.remote.upload.UploadState mode = origin.getType() == 9007
                ? app.base.common.core.io.storage.remote.upload.UploadState.DONE
                : app.base.common.core.io.storage.remote.upload.UploadState.DEFAULT;
        int vip = origin.getHeight();
        return new AppRSData(name, size, message, type, path, content, beautyType, effect, extra, true,
                image == null ? "" : image, mode, vip, 0, null, Integer.valueOf(0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImeLeakFixer.fixLeak(this);
        EditorAdapterRegistry.unregister(baseAdapter);
        if (controller != null) {
            controller.destroy();
            controller = null;
        }
        EditResultUnlockState.INSTANCE.release(this);
        if (pageLoader != null) {
            pageLoader.setCallback(null);
            pageLoader = null;
        }
        if (bitmapChecker != null) {
            bitmapChecker.release();
            bitmapChecker = null;
        }
        if (baseAdapter != null) {
            baseAdapter.clear();
            baseAdapter.getHolder().release();
            baseAdapter = null;
        }
        EditorEventBusRegistrar.INSTANCE.release();
        SaveStateHolder.INSTANCE.setSaving(false);
        AdHost.release();
        if (failDialog != null) {
            failDialog.setListener(null);
        }
        retryListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (controller != null) {
            controller.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (controller != null) {
            LinearLayout layout = controller.getProgressView();
            if (layout == null || layout.getVisibility() == View.GONE) {
                controller.onResume();
            }
        }
    }

    public final void releaseLoader() {
        if (bitmapChecker != null) {
            bitmapChecker.release();
            bitmapChecker = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    public final boolean handleExitDialog() {
        if (!PermissionHelper.INSTANCE.check(EditorResourcePlacement.DIALOG)) {
            return false;
        }
        List<EditorResourceItem> resources = PermissionHelper.INSTANCE.getList(this);
        if (PermissionHelper.INSTANCE.isEnabled(this, EditorResourcePlacement.DIALOG) && resources != null && resources.size() > 0) {
            ResourceListDialog dialog = ResourceListDialog.Companion.create(0);
            dialog.setOnConfirm(() -> {
                SaveStateHolder.INSTANCE.setSaving(false);
                releaseLoader();
                PhotoPreviewActivity2.super.onBackPressed();
            });
            dialog.show(getSupportFragmentManager(), StringDecoder.decode(""));
        } else {
            SplashAlertDialogFragment dialog = DialogTextConfig.isTextEnabled()
                    ? SplashAlertDialogFragment.COMPANION.newInstance(getString(R.string.a9_), getString(R.string.ai3),
                    getString(R.string.cs), getString(R.string.a99), 0)
                    : SplashAlertDialogFragment.COMPANION.newInstance("", "", "", "", 0);
            dialog.setCancelListener(view -> {
                SaveStateHolder.INSTANCE.setSaving(false);
                releaseLoader();
                PhotoPreviewActivity2.super.onBackPressed();
            });
            dialog.show(getSupportFragmentManager(), StringDecoder.decode(""));
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (controller != null && controller.isBusy()) {
            return;
        }
        if (isResumed && pageLoader != null && pageLoader.getState() != PageLoader.State.READY
                && pageLoader.getState() != PageLoader.State.FAILED) {
            pageLoader.cancel();
            super.onBackPressed();
            return;
        }
        if (controller != null) {
            if (controller.isShowingAd()) {
                AppEventLogger.logButtonClick(StringDecoder.decode(""), null,
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        null, null, StringDecoder.decode(""), null, null, null,
                        StringDecoder.decode(""));
            }
            if (!controller.onBackPressed()) {
                return;
            }
            if (handleExitDialog()) {
                return;
            }
            if (controller.shouldShowConfirm()) {
                showConfirmDialog();
                return;
            }
        }
        releaseLoader();
        super.onBackPressed();
        SaveStateHolder.INSTANCE.setSaving(false);
    }

    public final void showConfirmDialog() {
        ConfirmDialog3 dialog = ConfirmDialog3.companion.newInstance();
        dialog.setOnCancelListener(view -> {
            finish();
        });
        dialog.show(getSupportFragmentManager(), StringDecoder.decode(""));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (controller != null) {
                controller.onTouchDown();
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (controller != null) {
                controller.onTouchUp();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public final void showFailDialog() {
        DialogUtils.showSafely(failDialog = DownloadFailDialog.create(this));
        failDialog.setListener(retryListener);
        failDialog.start();
    }

    @Override
    public void configureStatusBar() {
        StatusBarHelper helper = StatusBarHelper.get(this);
        helper.setColor(R.color.t8);
        helper.fitsSystemWindows(false);
        helper.setFlags(BarHide.FLAG_HIDE_STATUS_BAR);
        helper.setTransparent(true);
        helper.apply();
    }

    @Override
    public void onTabChanged(int position) {
        requestCode = position;
        if (controller != null && controller.isShowingAd()) {
            AppEventLogger.logButtonClick(StringDecoder.decode(""), null,
                    StringDecoder.decode(""), StringDecoder.decode(""),
                    null, null, StringDecoder.decode(""), null, null, null,
                    StringDecoder.decode(""));
        }
        if (handleExitDialog()) {
            return;
        }
        if (requestCode == 2 && controller.shouldShowConfirm()) {
            showConfirmDialog();
        } else {
            finish();
        }
    }

    @Override
    public Intent buildIntent(String context, String title, String platform, boolean useUuid, PageInfo pageInfo) {
        AppEventLogger.logAction(StringDecoder.decode(""),
                StringDecoder.decode(""),
                null, String.valueOf(platform), 0, null);
        PageData pd = new PageData();
        pd.source = StringDecoder.decode("");
        if (pageInfo != null && pageInfo.type == 4) {
            pd.flag = true;
        } else {
            pd.flag = false;
        }
        pd.width = 5;
        if (pageData != null) {
            pd.key = pageData.key;
            pd.sourceName = pageData.sourceName;
            pd.title = pageData.title;
            pd.sourceKey = pageData.sourceKey;
            pd.pageData = pageData.pageData;
            pd.fromCache = pageData.fromCache;
            pd.isLocal = true;
        }
        ShareHelper.launch(this, context, title, pd);
        autoCheckEnabled = false;
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
