package app.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import bolts.Task;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.ThreadMode;

import com.lanbezo.camerahorcts.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import app.device.CoreSdk;
import lib.core.ui.data.NetworkUtils;
import org.greenrobot.eventbus.Subscribe;
import lib.share.api.core.AiEffectRewardAdLoader;

import app.billing.core.data.credit.CreditManager;
import app.base.core.activity.BaseActivity;
import app.camera.core.common.ui.BitmapDecoder;
import app.graphics.bitmap.DialogUtils;
import app.camera.core.common.ui.ToastHelper;
import app.base.common.StringDecoder;
import app.camera.core.editor.ThemeColor;
import app.account.login.PromoManager;
import app.camera.core.editor.config.AiEffectRemoteConfig;
import app.camera.core.editor.entry.EntryLauncher;
import app.base.common.core.net.entity.error.ApiException;
import app.camera.core.editor.page.AiEffectSession;
import app.camera.core.editor.page.EditorMode;
import app.camera.core.editor.page.AiEffectItem;
import app.camera.core.editor.page.AiEffectResultPages;
import app.camera.core.editor.page.TaskResponse;
import app.camera.core.editor.page.dialog.EffectWaitingDialog;
import app.camera.core.editor.page.dialog.ShareUnlockDialog;
import app.ad.splash.BaseBottomDialog;
import app.camera.core.editor.page.dialog.ConfirmDialog;
import app.camera.core.editor.page.dialog.EffectUnlockDialog;
import app.camera.common.base.videopreview.dialog.VideoPreviewIntroDialog;
import app.camera.core.editor.page.home.BaseAiEffectContentFragment;
import app.camera.core.editor.page.home.AiEffectImageFragment;
import app.camera.core.editor.share.ShareKt;
import app.camera.core.editor.share.SharePlatform;
import app.camera.core.editor.stats.AiEffectStats;
import app.camera.util.AsyncHelper;
import app.camera.core.editor.util.UriUtils;
import app.camera.core.editor.widget.BaseDialogFragment;
import app.camera.core.session.AppFlags;
import app.camera.core.session.AiEffectSessionResetter;
import app.gpu.image.engine.core.filter.FilterPresets;
import app.gpu.image.engine.core.filter.PresetFilter;
import app.gpu.image.engine.core.filter.base.ImageFilter;
import app.gpu.image.engine.core.output.ImageRenderer;
import app.gpu.image.engine.core.output.PixelBuffer;
import app.image.core.loader.AsyncImageBytesLoader;
import app.image.core.model.data.result.FrameDecoder;
import app.image.core.model.data.result.ImageResult;
import camera.AdGateAction;
import camera.CameraAdListener;
import camera.CameraAdResultCallback;
import camera.AdGateFailAction;
import camera.AdGateResultHandler;

public final class CameraActivity3 extends BaseActivity implements AsyncHelper.BackPressCallback {
    public static final Companion Companion = new Companion(null);

    public static String pendingUrl = "";

    public ShareUnlockDialog albumDialog;
    public static boolean destroyed;
    public EffectWaitingDialog adDialog;
    public ConfirmDialog exitDialog;
    public EffectUnlockDialog faceShapeDialog;

    public CoroutineScope scope;
    public String imageUrl = "";
    public AiEffectImageFragment contentFragment;
    public int pageIndex = -1;
    public String sourceUrl = "";
    public String mediaType = "";
    public long startTime;

    public final int requestCode = 1;
    public boolean loaded;
    // a reward was earned by the ad now showing (CameraAdResultCallback), read when it is dismissed
    public boolean adShowing;

    public CameraActivity3() {
        this.scope = CoroutineScopeKt.MainScope();
    }

    public static final boolean isAdReady(CameraActivity3 activity) {
        return activity.adShowing;
    }

    public static final void setAdShowing(CameraActivity3 activity, boolean z) {
        activity.adShowing = z;
    }

    public static final boolean access$getLoaded$p(CameraActivity3 activity) {
        return activity.loaded;
    }

    public static final void access$showCurrentPage(CameraActivity3 activity) {
        showCurrentPage(activity);
    }

    public static final void access$showExitDialog(CameraActivity3 activity) {
        activity.showExitDialog();
    }

    public static final void access$showAlbum(CameraActivity3 activity) {
        activity.showAlbum();
    }

    public static final void access$setSourceUrl$p(CameraActivity3 activity, String url) {
        activity.sourceUrl = url;
    }

    public static final void access$setPendingUrl$cp(String url) {
        pendingUrl = url;
    }

    public static final void onViewClick$lambda$10(View view) {
        AiEffectStats.track(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        EntryLauncher.open(CoreSdk.getContext());
    }

    public static final void access$showExitDialogIfNeeded(CameraActivity3 activity) {
        activity.showExitDialogIfNeeded();
    }

    public static final CoroutineScope access$getScope$p(CameraActivity3 activity) {
        return activity.scope;
    }

    public static void reloadIntent$default(CameraActivity3 activity, boolean z, int mask, Object unused) {
        activity.reloadIntent((mask & 1) != 0 ? false : z);
    }

    public static final void access$dismissExitDialog(CameraActivity3 activity) {
        activity.dismissExitDialog();
    }

    public static final void access$showFaceShape(CameraActivity3 activity, String str, int i, double scale) {
        activity.showFaceShape(str, i, scale);
    }

    public static final void access$fetchPage(CameraActivity3 activity, boolean z, Function1<? super AiEffectResultPages, Unit> onResult, Function0<Unit> onDone) {
        activity.fetchPage(z, onResult, onDone);
    }

    public static final String access$getPendingUrl$cp() {
        return pendingUrl;
    }

    public static final void access$setLoaded$p(CameraActivity3 activity, boolean z) {
        activity.loaded = z;
    }

    public static final AiEffectImageFragment access$getContentFragment$p(CameraActivity3 activity) {
        return activity.contentFragment;
    }

    public static final String access$getSourceUrl$p(CameraActivity3 activity) {
        return activity.sourceUrl;
    }

    public static final void access$setDestroyed$cp(boolean z) {
        destroyed = z;
    }

    // Downloads the page image, decodes it and applies the frame and preset filters.
    public static final Bitmap loadBitmap(CameraActivity3 activity) throws InterruptedException, ExecutionException {
        ImageResult imageResult = AsyncImageBytesLoader.getInstance().load(activity.imageUrl).get();
        byte[] bytes = imageResult.getBytes();
        FrameDecoder decoder = imageResult.getDecoder();
        Bitmap bitmap;
        if (decoder != null && decoder.isValid()) {
            bitmap = decoder.decode(bytes);
            if (decoder.getFilter() != null && bitmap != null) {
                bitmap = activity.applyBlur(decoder.getFilter(), bitmap);
            }
            if (decoder.getOverlayFilter() != null && bitmap != null) {
                bitmap = activity.applyBlur(decoder.getOverlayFilter(), bitmap);
            }
        } else if (bytes != null) {
            Point point = activity.getScreenSize();
            bitmap = BitmapDecoder.decode(bytes, point.x, point.y, true);
        } else {
            bitmap = null;
        }
        PresetFilter presetFilter = FilterPresets.INSTANCE.createFilter(activity, activity.pageIndex);
        return activity.pageIndex != FilterPresets.INSTANCE.getDefault().id
                && bitmap != null && presetFilter != null
                ? activity.applyBlur(presetFilter, bitmap) : bitmap;
    }

    public static final void access$showToast(CameraActivity3 activity, CharSequence sequence) {
        activity.showToast(sequence);
    }

    public static final void access$dismissStuff(CameraActivity3 activity) {
        activity.dismissStuff();
    }

    public static final void access$dismissFaceShapeDialog(CameraActivity3 activity) {
        activity.dismissFaceShapeDialog();
    }

    public static final void access$dismissPageDialog(CameraActivity3 activity) {
        activity.dismissPageDialog();
    }

    public static final void showCurrentPage(CameraActivity3 activity) {
        AiEffectItem page = AiEffectSession.Companion.get().getCurrent();
        if (page != null) {
            activity.showFaceShapeDialog2(page.getTitle(), page.getCount(), page.getScore());
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, android.R.anim.slide_out_right);
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(long j) {
        this.startTime = j;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == -1 && i == this.requestCode) {
            reloadIntent(true);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initFragment();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        AsyncHelper.register(this);
    }

    @Override
    public void onDestroy() {
        if (!destroyed) {
            AiEffectStats.track(StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
        }
        CoroutineScopeKt.cancel(this.scope, null);
        dismissExitDialog();
        dismissStuff();
        destroyed = false;
        super.onDestroy();

        AsyncHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AsyncHelper.Companion<?> event) {
        if (event == null) {
            return;
        }
        if (event.getCode() == 11) {
            reloadIntent(true);
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        CoroutineScopeKt.cancel(this.scope, null);
        this.scope = CoroutineScopeKt.MainScope();
        setIntent(intent);
        reloadIntent$default(this, false, 1, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshButton();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    public final void dismissExitDialog() {
        DialogUtils.dismissSafely(this.exitDialog);
        this.exitDialog = null;

    }

    public final void dismissFaceShapeDialog() {
        BaseDialogFragment baseDialogFragment = this.faceShapeDialog;
        if (baseDialogFragment != null) {
            baseDialogFragment.dismissAllowingStateLoss();
        }
        this.faceShapeDialog = null;

    }

    public final void showExitDialog() {
        dismissStuff();
        String string = getApplicationContext().getString(R.string.a2g);
        String string2 = getApplicationContext().getString(R.string.a2f);
        ConfirmDialog confirmDialog = new ConfirmDialog(this, string, string2, new ConfirmAction(), LeaveDialogCancelAction.CANCEL);
        this.exitDialog = confirmDialog;
        DialogUtils.showSafely(confirmDialog);
        BaseAiEffectContentFragment basePageFragment = this.contentFragment;
        if (basePageFragment != null) {
            basePageFragment.onResume();
        }
    }

    public final Bitmap applyBlur(ImageFilter filter, Bitmap bitmap) {
        try {
            ImageRenderer renderer = new ImageRenderer(filter);
            PixelBuffer pixelBuffer = new PixelBuffer(bitmap.getWidth(), bitmap.getHeight());
            pixelBuffer.setRenderer(renderer);
            renderer.setImageBitmap(bitmap, false);
            Bitmap result = pixelBuffer.getBitmap();
            filter.destroy();
            renderer.deleteImage();
            pixelBuffer.destroy();
            return result;
        } catch (OutOfMemoryError unused) {
            return bitmap;
        }
    }

    public final void dismissPageDialog() {
        BaseDialogFragment baseDialogFragment = this.albumDialog;
        if (baseDialogFragment != null) {
            baseDialogFragment.dismissAllowingStateLoss();
        }
        this.albumDialog = null;

    }

    public final void showAlbum() {
        dismissPageDialog();
        if (this.albumDialog == null) {
            ShareUnlockDialog albumMediaFragment = ShareUnlockDialog.Companion.get();
            AiEffectStats.track$default(StringDecoder.decode(""), StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 4092, null);
            albumMediaFragment.show(getSupportFragmentManager(), StringDecoder.decode(""));
            this.albumDialog = albumMediaFragment;
        }
    }

    @Override
    public void setupStatusBar() {
        app.statusbar.core.StatusBarHelper prefsStore = app.statusbar.core.StatusBarHelper.get(this);
        prefsStore.setStatusBarColor(ThemeColor.resolve(ThemeColor.Palette.PRIMARY, ThemeColor.Palette.SECONDARY));
        prefsStore.setNavigationBarColor(ThemeColor.resolve(ThemeColor.Palette.PRIMARY, ThemeColor.Palette.SECONDARY));
        prefsStore.setNavigationColor(org.lorvaria.mediation.kwad.R.color.black);
        prefsStore.apply();
    }

    public final void showFaceShape(String str, int i, double scale) {
        dismissStuff();
        if (this.adDialog == null) {
            EffectWaitingDialog create = EffectWaitingDialog.factory.create(str, i, scale, new FaceShapeOnSelect());
            create.show(getSupportFragmentManager(), StringDecoder.decode(""));
            this.adDialog = create;
        }
    }

    public final void showToast(CharSequence charSequence) {
        ToastHelper.show(CoreSdk.getContext(), charSequence, 0, 17, 0, 0);
    }

    public final void loadBitmapTask(Function0<Unit> onLoaded) {
        Task.callInBackground(() -> loadBitmap(this))
                .continueWith(new bolts.Continuation<Bitmap, Void>() {
                    @Override
                    public final Void then(Task<Bitmap> task) {
                        Bitmap result = task.getResult();
                        if (result == null) {
                            return null;
                        }
                        BuildersKt.launch(access$getScope$p(CameraActivity3.this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                                new BitmapResultTask(CameraActivity3.this, onLoaded, result, null));
                        return null;
                    }
                }, Task.UI_THREAD_EXECUTOR);
    }

    public final void loadStickers() {
        if (AiEffectSession.Companion.get().shouldShowIntro()) {
            VideoPreviewIntroDialog introDialog = VideoPreviewIntroDialog.newInstance();
            introDialog.setCallback(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    access$showExitDialogIfNeeded(CameraActivity3.this);
                    return Unit.INSTANCE;
                }
            });
            introDialog.show(getSupportFragmentManager(), StringDecoder.decode(""));
        } else {
            showExitDialogIfNeeded();
        }
    }

    public final void fetchPage(boolean z, Function1<? super AiEffectResultPages, Unit> onResult, Function0<Unit> onDone) {
        if (!checkNetwork()) {
            return;
        }

        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPagesCoroutine(onDone, onResult, null));
    }

    public final void initFragment() {
        int intExtra = getIntent().getIntExtra(EditorMode.getExtraKey(), 0);
        if (EditorMode.getCloseMode() == intExtra) {
            finish();

            AsyncHelper.postResult(new AsyncHelper.Event<>(9, 1));
            return;
        }
        Fragment findFragmentByTag = getSupportFragmentManager().findFragmentByTag(AiEffectImageFragment.class.getSimpleName());
        this.contentFragment = findFragmentByTag == null ? new AiEffectImageFragment() : (AiEffectImageFragment) findFragmentByTag;
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(""), intExtra);

        Fragment fragment = this.contentFragment;
        if (fragment != null) {
            fragment.setArguments(bundle);
        }
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();

        beginTransaction.replace(R.id.a51, this.contentFragment, AiEffectImageFragment.class.getSimpleName()).commit();

        loadStickers();
    }

    public final void refreshButton() {
        View view = findViewById(R.id.b7l);
        int visibility = 0;
        if (!PromoManager.isFreeReceiveAllowed() && AppFlags.isEnabled() && CreditManager.INSTANCE.isEnabled() && CreditManager.INSTANCE.isAvailable() && AiEffectRemoteConfig.isEntryEnabled()) {
            view.setOnClickListener(CameraActivity3::onViewClick$lambda$10);
            AiEffectStats.track$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);

        } else {
            visibility = 8;

        }
        view.setVisibility(visibility);
    }

    public final void showFaceShapeDialog2(String str, int i, double d) {
        dismissFaceShapeDialog();
        if (this.faceShapeDialog == null) {
            EffectUnlockDialog create = EffectUnlockDialog.Companion.create(str, i, d, new FaceShapeOnSelect2(), new FaceShapeOnCancel(), new FaceShapeOnConfirm());
            create.show(getSupportFragmentManager(), StringDecoder.decode(""));
            this.faceShapeDialog = create;
        }
    }


    public final void reloadIntent(boolean z) {
        if (!z) {
            String stringExtra = getIntent().getStringExtra(StringDecoder.decode(""));
            if (stringExtra == null) {
                stringExtra = "";
            }
            this.imageUrl = stringExtra;
            this.pageIndex = getIntent().getIntExtra(StringDecoder.decode(""), -1);

            String stringExtra2 = getIntent().getStringExtra(StringDecoder.decode(""));
            if (stringExtra2 == null) {
                stringExtra2 = "";
            }
            this.sourceUrl = stringExtra2;

        }

        String stringExtra3 = getIntent().getStringExtra(StringDecoder.decode(""));
        if (stringExtra3 == null) {
            stringExtra3 = "";
        }
        this.mediaType = stringExtra3;

        if (Intrinsics.areEqual(stringExtra3, StringDecoder.decode("")) || Intrinsics.areEqual(this.mediaType, StringDecoder.decode(""))) {
            if (!(this.sourceUrl.length() > 0)) {
                if (!(this.imageUrl.length() > 0) || this.pageIndex <= 0) {
                    return;
                }

                loadBitmapTask(new AdGateAction(z, this));
                return;
            }
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LoadCoroutine(z, null));
        }
    }

    public final Point getScreenSize() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            defaultDisplay.getRealSize(point);
        } else {
            defaultDisplay.getSize(point);
        }
        return point;
    }

    public final boolean checkNetwork() {
        if (NetworkUtils.isNetworkAvailable(CoreSdk.getContext())) {
            return true;
        }
        showToast(CoreSdk.getContext().getString(R.string.a93));
        return false;
    }

    public final void dismissStuff() {
        BaseDialogFragment baseDialogFragment = this.adDialog;
        if (baseDialogFragment != null) {
            baseDialogFragment.dismissAllowingStateLoss();
        }
        this.adDialog = null;

    }

    public final void showExitDialogIfNeeded() {
        if (AiEffectSession.Companion.get().isPending()) {
            VideoPreviewIntroDialog.newInstance().show(getSupportFragmentManager(), StringDecoder.decode(""));
            AiEffectSession.Companion.get().refreshAll();
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.c2;
    }

    private final class ConfirmAction extends Lambda<Unit> implements Function0<Unit> {
        public ConfirmAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            access$dismissExitDialog(CameraActivity3.this);
            AiEffectStats.track(StringDecoder.decode(""),
                    StringDecoder.decode(PromoManager.isFreeReceiveAllowed() ? "" : ""),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131068, null);
            return Unit.INSTANCE;
        }
    }

    private final class FaceShapeOnSelect extends Lambda<Unit> implements Function0<Unit> {
        public FaceShapeOnSelect() {
            super(0);
        }

        @Override
        public Unit invoke() {
            BaseAiEffectContentFragment basePageFragment = access$getContentFragment$p(CameraActivity3.this);
            if (basePageFragment != null) {
                basePageFragment.onResume();
            }
            CoroutineScopeKt.cancel(access$getScope$p(CameraActivity3.this), null);
            return Unit.INSTANCE;
        }
    }

    private final class FaceShapeOnSelect2 extends Lambda<Unit> implements Function0<Unit> {
        public FaceShapeOnSelect2() {
            super(0);
        }

        @Override
        public Unit invoke() {
            BaseAiEffectContentFragment basePageFragment = access$getContentFragment$p(CameraActivity3.this);
            if (basePageFragment != null) {
                basePageFragment.onResume();
            }
            CoroutineScopeKt.cancel(access$getScope$p(CameraActivity3.this), null);
            return Unit.INSTANCE;
        }
    }

    private final class FaceShapeOnCancel extends Lambda<Unit> implements Function0<Unit> {
        public FaceShapeOnCancel() {
            super(0);
        }

        @Override
        public Unit invoke() {
            PromoManager.openFreeReceiveDefault(CameraActivity3.this,
                    StringDecoder.decode(""),
                    null, 0.0F, null, null, 52, null);
            return Unit.INSTANCE;
        }
    }

    private final class FaceShapeOnConfirm extends Lambda<Unit> implements Function0<Unit> {
        public FaceShapeOnConfirm() {
            super(0);
        }

        @Override
        public Unit invoke() {
            access$showAlbum(CameraActivity3.this);
            AiEffectRewardAdLoader shareHelper = AiEffectRewardAdLoader.INSTANCE;
            String target = SharePlatform.MAIN.getTarget();
            String title = SharePlatform.MAIN.getTitle();
            String target2 = SharePlatform.MAIN.getTarget();
            ShareKt.shareWithCallback(shareHelper,
                    target, title, target2,
                    SharePlatform.MAIN.getText() + StringDecoder.decode(""),
                    SharePlatform.MAIN.getUrl(),
                    null, new CameraAdListener(CameraActivity3.this), new CameraAdResultCallback(CameraActivity3.this));
            AiEffectRewardAdLoader shareHelper2 = AiEffectRewardAdLoader.INSTANCE;
            String target3 = SharePlatform.ALTERNATE.getTarget();
            String title2 = SharePlatform.ALTERNATE.getTitle();
            String target4 = SharePlatform.ALTERNATE.getTarget();
            shareHelper2.share(target3, null, title2, target4,
                    SharePlatform.ALTERNATE.getText() + StringDecoder.decode(""),
                    SharePlatform.ALTERNATE.getUrl());
            return Unit.INSTANCE;
        }
    }

    // Requests a task for the current page and waits up to a minute for its result.
    private final class LoadPagesCoroutine extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final Function0<Unit> onDone;
        private final Function1<? super AiEffectResultPages, Unit> onResult;
        public int label;

        public LoadPagesCoroutine(Function0<Unit> onDone, Function1<? super AiEffectResultPages, Unit> onResult,
                Continuation<? super LoadPagesCoroutine> completion) {
            super(2, (Continuation) completion);
            this.onDone = onDone;
            this.onResult = onResult;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int state = label;
            done: {
                ApiException error;
                failed: {
                    Object pollResult;
                    polled: {
                        Object response;
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    throw new IllegalStateException(StringDecoder.decode(""));
                                }
                                try {
                                    if (false) {
                                        throw (ApiException) null;
                                    }
                                    ResultKt.throwOnFailure(result);
                                    pollResult = result;
                                    break polled;
                                } catch (ApiException e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            try {
                                if (false) {
                                    throw (ApiException) null;
                                }
                                ResultKt.throwOnFailure(result);
                                response = result;
                            } catch (ApiException e) {
                                error = e;
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure(result);
                            List<String> list = AiEffectSession.Companion.get().getPageList();
                            int index = AiEffectSession.Companion.get().getPageIndex();
                            if (index > list.size() - 1) {
                                access$dismissStuff(CameraActivity3.this);
                                access$showToast(CameraActivity3.this, StringDecoder.decode(""));
                                return Unit.INSTANCE;
                            }
                            AiEffectItem page = AiEffectSession.Companion.get().getCurrent();
                            if (page == null) {
                                access$dismissStuff(CameraActivity3.this);
                                return Unit.INSTANCE;
                            }
                            access$showFaceShape(CameraActivity3.this, page.getTitle(), page.getCount(), page.getScore());
                            try {
                                if (false) {
                                    throw (ApiException) null;
                                }
                                CameraActivity3.this.setStartTime(System.currentTimeMillis());
                                AiEffectSession panel = AiEffectSession.Companion.get();
                                String pageId = list.get(index);
                                String itemId = String.valueOf(page.getId());
                                label = 1;
                                response = panel.requestTask(pageId, itemId, this);
                                if (response == suspended) {
                                    return suspended;
                                }
                            } catch (ApiException e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            if (false) {
                                throw (ApiException) null;
                            }
                            TaskResponse taskResponse = (TaskResponse) response;
                            if (taskResponse == null || taskResponse.getTaskId().length() == 0) {
                                onDone.invoke();
                                return Unit.INSTANCE;
                            }
                            String taskId = taskResponse.getTaskId();
                            PageFetchLambda poller = new PageFetchLambda(taskId, CameraActivity3.this, onResult, onDone, null);
                            label = 2;
                            pollResult = TimeoutKt.withTimeoutOrNull(60000L, poller, this);
                            if (pollResult == suspended) {
                                return suspended;
                            }
                        } catch (ApiException e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        if ((String) pollResult == null) {
                            onDone.invoke();
                            long elapsed = System.currentTimeMillis() - CameraActivity3.this.getStartTime();
                            AiEffectStats.track$default(StringDecoder.decode(""),
                                    null, StringDecoder.decode(""),
                                    null, null, null,
                                    Boxing.boxLong(elapsed),
                                    null, null, null, null,
                                    StringDecoder.decode(""), 1978,
                                    null);
                        }
                        break done;
                    } catch (ApiException e) {
                        error = e;
                    }
                }
                long elapsed = System.currentTimeMillis() - CameraActivity3.this.getStartTime();
                String code = String.valueOf(error.getCode());
                AiEffectStats.track$default(StringDecoder.decode(""),
                        null, StringDecoder.decode(""), null, null,
                        null,
                        Boxing.boxLong(elapsed),
                        null, null, null, null, code, 1978, null);
                if (error.getCode() == 601 || error.getCode() == 40012) {
                    AiEffectSessionResetter.INSTANCE.reset(CoreSdk.getApplication());
                }
                onDone.invoke();
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new LoadPagesCoroutine(onDone, onResult, (Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope receiver, Continuation<? super Unit> continuation) {
            return ((LoadPagesCoroutine) (Object) create(receiver, continuation))
                    .invokeSuspend(Unit.INSTANCE);
        }
    }

    // Checks the source file, resolves content uris and then fetches the page.
    private final class LoadCoroutine extends SuspendLambda
            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final boolean reload;
        public int label;

        public LoadCoroutine(boolean reload, Continuation<? super LoadCoroutine> completion) {
            super(2, (Continuation) completion);
            this.reload = reload;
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
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                SourceValidator validator = new SourceValidator(CameraActivity3.this, null);
                label = 1;
                result = BuildersKt.withContext(dispatcher, validator, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            if (!((Boolean) result)) {
                access$showExitDialog(CameraActivity3.this);
                return Unit.INSTANCE;
            }
            Uri uri = Uri.parse(access$getSourceUrl$p(CameraActivity3.this));
            if (Intrinsics.areEqual(StringDecoder.decode(""), uri.getScheme())) {
                CameraActivity3 activity = CameraActivity3.this;
                access$setSourceUrl$p(activity, UriUtils.getPath(activity.getApplicationContext(), uri));
            }
            AiEffectSession.Companion.get().getPageList();
            AiEffectSession.Companion.get().setSource(access$getSourceUrl$p(CameraActivity3.this));
            BaseAiEffectContentFragment basePageFragment = access$getContentFragment$p(CameraActivity3.this);
            if (basePageFragment != null) {
                basePageFragment.refresh();
            }
            if (!reload && !PromoManager.isFreeReceiveAllowed() && CreditManager.INSTANCE.getCredits() <= 0) {
                access$showCurrentPage(CameraActivity3.this);
            } else {
                CameraActivity3 activity = CameraActivity3.this;
                boolean z = reload;
                access$fetchPage(activity, z, new AdGateResultHandler(z, activity), new AdGateFailAction(CameraActivity3.this));
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new LoadCoroutine(reload, (Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope receiver, Continuation<? super Unit> continuation) {
            return ((LoadCoroutine) (Object) create(receiver, continuation))
                    .invokeSuspend(Unit.INSTANCE);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final String getPendingUrl() {
            return access$getPendingUrl$cp();
        }

        public final void setDestroyed(boolean z) {
            access$setDestroyed$cp(z);
        }

        public final void setPendingUrl(String url) {
            access$setPendingUrl$cp(url);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
