package app.camera;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.filter.camera.lite.R;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import app.device.CoreSdk;
import lib.core.ui.data.NetworkUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import config.ui.ui.BuildFlags;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.camera.core.editor.ThemeColor;
import app.base.common.StringDecoder;

import app.camera.player.base.media.videopreview.VideoSavingSheet;
import app.cache.dl.event.metrics.GeneratedVideoInfo;
import app.camera.videopreview.AdSlot2;
import app.camera.core.common.videopreview.dialog.ClickDismissFunction;
import app.camera.videopreview.ExitDialogDismissLogger;

import app.shell.activity.BaseLayoutActivity;
import app.platform.content.sink.AppEventLogger;
import app.toast2.ToastUtils;
import app.statusbar.core.StatusBarHelper;

public final class VideoPreviewActivity extends BaseLayoutActivity {

    public static final String TAG = StringDecoder.decode("");
    public static final boolean DEBUG = BuildFlags.DEBUG;
    public VideoSavingSheet bottomSheet;
    public VideoCoverLayout videoCoverLayout;
    public AdSlot2 exitDialog;
    public Map<Integer, View> _$_findViewCache;

    public VideoPreviewActivity() {
        _$_findViewCache = new LinkedHashMap<>();
    }

    @Override
    public int getLayoutId() {
        return com.lanbezo.camerahorcts.R.layout.c3;
    }

    @Override
    public void onBackPressed() {
        if (isSaveDone()) {
            AppEventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
        } else {
            AppEventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
        }
        handleBack();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusColor(ContextCompat.getColor(this, com.lanbezo.camerahorcts.R.color.cn));
        Intent intent = getIntent();
        Serializable serializableExtra = intent != null ? intent.getSerializableExtra(StringDecoder.decode("")) : null;
        if (!(serializableExtra instanceof GeneratedVideoInfo)) {
            exitWithoutData();
            return;
        }
        if (DEBUG) {
            Log.d(TAG, StringDecoder.decode("") + serializableExtra);
        }
        AppEventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        GeneratedVideoInfo eventBus2 = (GeneratedVideoInfo) serializableExtra;
        setupVideo(eventBus2);
        setupButtons(eventBus2);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialogs();
        dismissExitDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoCoverLayout videoCoverLayout2 = videoCoverLayout;
        if (videoCoverLayout2 != null) {
            VideoPlayerView playVideoView = videoCoverLayout2.getPlayVideoView();
            if (playVideoView != null) {
                playVideoView.pausePlayer(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoCoverLayout videoCoverLayout2 = videoCoverLayout;
        if (videoCoverLayout2 != null) {
            VideoPlayerView playVideoView = videoCoverLayout2.getPlayVideoView();
            if (playVideoView != null) {
                playVideoView.onAttach();
            }
        }
    }

    public final boolean checkNetwork() {
        if (NetworkUtils.isNetworkAvailable(CoreSdk.getContext())) {
            return true;
        }
        showToast(com.lanbezo.camerahorcts.R.string.a93);
        return false;
    }

    public final void setupVideo(final GeneratedVideoInfo eventBus2) {
        videoCoverLayout = (VideoCoverLayout) _$_findCachedViewById(R.id.layout_content);
        final VideoCoverLayout videoCoverLayout2 = (VideoCoverLayout) _$_findCachedViewById(R.id.layout_content);
        if (videoCoverLayout2 != null) {
            videoCoverLayout2.setRatio((float) eventBus2.getRatio());
            VideoPlayerView playVideoView = videoCoverLayout2.getPlayVideoView();
            if (playVideoView != null) {
                VideoPlayerView.setVideo$default(playVideoView, eventBus2.getPath(), eventBus2.getCoverPath(),  0f, 4, null);
            }
            videoCoverLayout2.setOutlineProvider(new OutlineProvider());
            videoCoverLayout2.setClipToOutline(true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupButtons(final GeneratedVideoInfo eventBus2) {
        final class BackClickListener extends Lambda implements Function1 {
            public BackClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((View) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(View view) {
                if (VideoPreviewActivity.this.isSaveDone()) {
                    AppEventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
                } else {
                    AppEventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
                }
                VideoPreviewActivity.this.handleBack();
            }
        }
        AppEventLogger.bindClick((ImageView) _$_findCachedViewById(R.id.iv_back), 0L, new BackClickListener(), 1, null);
        final class HomeClickListener extends Lambda implements Function1 {
            public HomeClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((View) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(View view) {
                AppEventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
                VideoPreviewActivity.this.finishWithAnim();
            }
        }
        AppEventLogger.bindClick((ImageView) _$_findCachedViewById(R.id.iv_home), 0L, new HomeClickListener(), 1, null);
        final class SaveClickListener extends Lambda implements Function1 {
            public SaveClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((View) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(View view) {
                if (VideoPreviewActivity.this.isSaveDone()) {
                    AppEventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
                    VideoPreviewActivity.this.finishWithAnim();
                    return;
                }
                AppEventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
                VideoPreviewActivity.this.saveVideo(eventBus2);
            }
        }
        AppEventLogger.bindClickDelay((TextView) _$_findCachedViewById(R.id.tv_save), 1000L, new SaveClickListener());
    }

    public final void saveVideo(GeneratedVideoInfo eventBus2) {
        if (!checkNetwork()) {
            return;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveCoroutine(eventBus2, null));
    }

    public final void exitWithoutData() {
        dismissDialogs();
        dismissExitDialog();
        finish();
    }

    public final void showExitDialog() {
        dismissExitDialog();
        if (exitDialog == null) {
            final class ExitConfirmCallback extends Lambda implements Function1 {
                public ExitConfirmCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((Dialog) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(Dialog dialog) {
                    dialog.dismiss();
                    if (!VideoPreviewActivity.this.isTaskRoot()) {
                        VideoPreviewActivity.this.overridePendingTransition(com.lanbezo.camerahorcts.R.anim.o, com.lanbezo.camerahorcts.R.anim.p);
                    }
                    VideoPreviewActivity.this.finish();
                }
            }
            exitDialog = new AdSlot2(this, getString(com.lanbezo.camerahorcts.R.string.t8), getString(com.lanbezo.camerahorcts.R.string.t7), getString(com.lanbezo.camerahorcts.R.string.t6), getString(com.lanbezo.camerahorcts.R.string.t5), ClickDismissFunction.INSTANCE, new ExitConfirmCallback(), ExitDialogDismissLogger.INSTANCE);
        }
        Dialog dialog = exitDialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    public final void showToast(@StringRes int msgId) {
        ToastUtils.show(CoreSdk.getContext(), msgId);
    }

    public final void dismissDialogs() {
        Dialog dialog;
        int i = bottomSheet != null && (dialog = bottomSheet.getDialog()) != null && true == dialog.isShowing() ? 1 : 0;
        if (i != 0) {
            VideoSavingSheet bottomMenuSheet = bottomSheet;
            if (bottomMenuSheet != null) {
                bottomMenuSheet.dismissAllowingStateLoss();
            }
        }
        bottomSheet = null;
    }

    @Override
    public void setupStatusBar() {
        StatusBarHelper statusBarHelper = StatusBarHelper.of(this);
        statusBarHelper.setStatusBarColor(ThemeColor.resolve(ThemeColor.Palette.PRIMARY, ThemeColor.Palette.SECONDARY));
        statusBarHelper.setNavigationBarColor(ThemeColor.resolve(ThemeColor.Palette.PRIMARY, ThemeColor.Palette.SECONDARY));
        statusBarHelper.setColor(org.lorvaria.mediation.kwad.R.color.black);
        statusBarHelper.apply();
    }

    public final void handleBack() {
        if (isSaveDone()) {
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }

    public final Object showSaveCompleted(Continuation<? super Unit> $completion) {
        Object result = BuildersKt.withContext(Dispatchers.getMain(), new SaveDoneCoroutine(null), $completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void showBottomSheet() {
        dismissDialogs();
        if (bottomSheet == null) {
            VideoSavingSheet create = VideoSavingSheet.companion.newInstance();
            create.show(getSupportFragmentManager(), StringDecoder.decode(""));
            bottomSheet = create;
        }
    }


    public final Object showSaveSucceeded(Continuation<? super Unit> $completion) {
        Object result = BuildersKt.withContext(Dispatchers.getMain(), new SaveSucceededCoroutine(null), $completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final boolean isSaveDone() {
        TextView tvSaveDone = (TextView) _$_findCachedViewById(R.id.tv_save_done);
        return tvSaveDone != null && tvSaveDone.getVisibility() == 0;
    }

    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = _$_findViewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                map.put(Integer.valueOf(i), findViewById);
                return findViewById;
            }
            return null;
        }
        return view;
    }

    public static final void access$showToast(VideoPreviewActivity activity, int msgId) {
        activity.showToast(msgId);
    }

    public static final void access$handleBack(VideoPreviewActivity activity) {
        activity.handleBack();
    }

    public static final boolean access$isSaveDone(VideoPreviewActivity activity) {
        return activity.isSaveDone();
    }

    public static final void access$showBottomSheet(VideoPreviewActivity activity) {
        activity.showBottomSheet();
    }

    public static final void access$saveVideo(VideoPreviewActivity activity, GeneratedVideoInfo eventBus2) {
        activity.saveVideo(eventBus2);
    }

    public static final boolean access$getDEBUG$cp() {
        return DEBUG;
    }

    public static final void access$dismissDialogs(VideoPreviewActivity activity) {
        activity.dismissDialogs();
    }

    public static final void access$finishWithAnim(VideoPreviewActivity activity) {
        activity.finishWithAnim();
    }

    public static final Object access$showSaveCompleted(VideoPreviewActivity activity, Continuation<? super Unit> continuation) {
        return activity.showSaveCompleted(continuation);
    }

    public static final void access$setDoneVisible(VideoPreviewActivity activity, boolean b) {
        activity.setDoneVisible(b);
    }

    public static final Object access$showSaveSucceeded(VideoPreviewActivity activity, Continuation<? super Unit> continuation) {
        return activity.showSaveSucceeded(continuation);
    }

    public final void setDoneVisible(final boolean b) {
        final ImageView imageView = (ImageView) this._$_findCachedViewById(R.id.iv_home);
        int i = 8;
        if (imageView != null) {
            imageView.setVisibility(b ? 0 : 8);
        }
        final TextView textView = (TextView) this._$_findCachedViewById(R.id.tv_save_done);
        if (textView != null) {
            textView.setVisibility(b ? 0 : 8);
        }
        final View viewById = this._$_findCachedViewById(R.id.view_guide_line_top);
        if (viewById != null) {
            viewById.setVisibility(b ? 0 : 8);
        }
        final View viewById2 = this._$_findCachedViewById(R.id.view_guide_line_bottom);
        if (viewById2 != null) {
            if (b) {
                i = 0;
            }
            viewById2.setVisibility(i);
        }
    }

    public final void finishWithAnim() {
        if (!this.isTaskRoot()) {
            this.overridePendingTransition(com.lanbezo.camerahorcts.R.anim.o, com.lanbezo.camerahorcts.R.anim.p);
        }
        BaseLayoutActivity.decode(this, false);
        this.finish();
    }

    public final void dismissExitDialog() {
        final AppCompatDialog exitDialog = this.exitDialog;
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        this.exitDialog = null;
    }

    // Shows the progress sheet, then runs the save task off the main thread
    private final class SaveCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

        private final GeneratedVideoInfo data;
        public int label;

        public SaveCoroutine(GeneratedVideoInfo data, Continuation<? super SaveCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.data = data;
        }

        @Override
        public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SaveCoroutine(this.data, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((SaveCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(final Object $result) {
            final Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                default: {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                case 0: {
                    ResultKt.throwOnFailure($result);
                    VideoPreviewActivity.access$showBottomSheet(VideoPreviewActivity.this);
                    final CoroutineDispatcher io2 = Dispatchers.getIO();
                    final SaveTask function2 = new SaveTask(this.data, VideoPreviewActivity.this, null);
                    this.label = 1;
                    if (BuildersKt.withContext(io2, function2, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                }
                case 1: {
                    ResultKt.throwOnFailure($result);
                    break;
                }
            }
            return Unit.INSTANCE;
        }
    }

    private final class SaveSucceededCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

        public int label;

        public SaveSucceededCoroutine(Continuation<? super SaveSucceededCoroutine> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SaveSucceededCoroutine((Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((SaveSucceededCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(final Object $result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                default: {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                case 0: {
                    ResultKt.throwOnFailure($result);
                    VideoPreviewActivity.access$dismissDialogs(VideoPreviewActivity.this);
                    VideoPreviewActivity.access$showToast(VideoPreviewActivity.this, com.lanbezo.camerahorcts.R.string.ami);
                    VideoPreviewActivity.access$setDoneVisible(VideoPreviewActivity.this, true);
                    final TextView tvSave = (TextView) VideoPreviewActivity.this._$_findCachedViewById(R.id.tv_save);
                    if (tvSave != null) {
                        tvSave.setText(VideoPreviewActivity.this.getApplicationContext().getString(com.lanbezo.camerahorcts.R.string.a2h));
                    }
                    break;
                }
            }
            AppEventLogger.logEvent(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
            return Unit.INSTANCE;
        }
    }

    private final class SaveDoneCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

        public int label;

        public SaveDoneCoroutine(Continuation<? super SaveDoneCoroutine> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SaveDoneCoroutine((Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            return ((SaveDoneCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(final Object $result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                default: {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                case 0: {
                    ResultKt.throwOnFailure($result);
                    VideoPreviewActivity.access$dismissDialogs(VideoPreviewActivity.this);
                    VideoPreviewActivity.access$showToast(VideoPreviewActivity.this, com.lanbezo.camerahorcts.R.string.amg);
                    VideoPreviewActivity.access$setDoneVisible(VideoPreviewActivity.this, false);
                    final TextView tvSave = (TextView) VideoPreviewActivity.this._$_findCachedViewById(R.id.tv_save);
                    if (tvSave != null) {
                        tvSave.setText(VideoPreviewActivity.this.getApplicationContext().getString(com.lanbezo.camerahorcts.R.string.aii));
                    }
                    break;
                }
            }
            return Unit.INSTANCE;
        }
    }

}
