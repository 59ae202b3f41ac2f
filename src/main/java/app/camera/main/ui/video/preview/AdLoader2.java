package app.camera.main.ui.video.preview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.filter.camera.common.pref.CommonSharedPrefs;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.camera.CameraActivity;
import app.camera.EditState;
import app.camera.VideoCoverLayout;
import app.camera.VideoPlayerView;

import app.device.CoreSdk;
import ads.base.core.net.NetworkUtils;
import ads.sdk.loader.report.AdLoader;
import app.account.dialog.SafetyChecks;
import app.base.common.StringDecoder;
import app.camera.main.ui.account.AccountState;
import app.platform.content.sink.AppEventLogger;
import app.camera.main.ui.remote.BasePanel;
import app.camera.main.ui.util.AccessChecker;
import app.camera.util.UriPathResolver;
import app.cache.dl.event.metrics.ImageTemplate;
import app.camera.main.ui.video.ImageViewer;
import app.camera.main.ui.video.TemplateRepository;
import app.camera.main.ui.video.list.NativeAdRecyclerAdapter;
import app.camera.main.ui.video.player.PlayStateListener;
import app.toast2.ToastCompat;
import app.permission.main.PermissionCallback;
import app.permission.main.PermissionCallbackDefaults;
import app.permission.main.PermissionRequest;
import app.picker.main.config.ui.DisplayUtils;
import ads.banner.BannerAdLoader;
import app.picker.main.engine.impl.BannerCallback;
import app.shell.activity.BaseLayoutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdLoader2 {
    
    public final LayoutInflater inflater;
    public final ViewGroup container;
    public View rootView;
    public VideoCoverLayout coverView;
    public NativeAdRecyclerAdapter adapter;
    public ProgressBar progressBar;
    public Function0<Unit> backAction;
    public RequestListener<Drawable> requestListener;
    public boolean active;
    public long playStartTime;
    public int progress;
    public int bottomOffset;
    public int headHeight;
    public long pausedAt;
    public long lastPlayTime;

    public AdLoader2(LayoutInflater inflater, ViewGroup container) {
        this.inflater = inflater;
        this.container = container;
        StringDecoder.decode("");        active = true;
        initViews();
        bindPlayer();
    }

    public final void updateLastPlayTime() {
        lastPlayTime = System.currentTimeMillis();
    }

    public final void checkActive() {
        if (!active) {
            return;
        }
    }
    public final void syncProgress() {
        if (!active) {
            return;
        }
        if (coverView != null) {
            VideoPlayerView videoView = coverView.getPlayVideoView();
            if (videoView != null) {
                Long currentProgress = videoView.getCurrentProgress();
                if (currentProgress != null) {
                    long currentMs = currentProgress.longValue();
                    if (coverView != null) {
                        VideoPlayerView videoView2 = coverView.getPlayVideoView();
                        if (videoView2 != null) {
                            Long duration = videoView2.getDuration();
                            if (duration != null) {
                                long totalMs = duration.longValue();
                                if (totalMs >= 0) {
                                    if (totalMs == 0) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return;
    }

    public final void initViews() {
        setRootView(inflater.inflate(R.layout.a30, container, false));
        coverView = (VideoCoverLayout) getRootView().findViewById(R.id.a54);
        progressBar = (ProgressBar) getRootView().findViewById(com.kwad.sdk.R.id.progress_horizontal);
        ImageView backBtn = (ImageView) getRootView().findViewById(androidx.camera.view.R.id.back);
        backBtn.setOnClickListener(v -> {
            Function0<Unit> action = backAction;
            if (action != null) {
                action.invoke();
            }
        });
        TextView confirmBtn = (TextView) getRootView().findViewById(R.id.a_n);
        confirmBtn.setOnClickListener(v -> {
            onTextClick(v);
        });
        ImageView addBtn = (ImageView) getRootView().findViewById(com.kwad.sdk.R.id.add);
        addBtn.setOnClickListener(v -> onAddButtonClick(v));
        RecyclerView rv = (RecyclerView) getRootView().findViewById(R.id.aex);
        NativeAdRecyclerAdapter adapter2 = new NativeAdRecyclerAdapter();
        rv.setAdapter(adapter2);
        adapter = adapter2;
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), LinearLayoutManager.HORIZONTAL, false));
        NativeAdRecyclerAdapter adapter3 = adapter;
        if (adapter3 != null) {
            adapter3.setOnItemClick(new Function2<String, Integer, Unit>() {
                @Override
                public Unit invoke(String path, Integer index) {
                    invoke(path, index.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(String path, int index) {
                    AdLoader2 outer = AdLoader2.this;
                    boolean isAllowed = AccessChecker.isAllowed(outer.resolveUri(rv.getContext(), path));
                    if (isAllowed) {
                        TemplateRepository.companion.getInstance().updateIndex(index);
                        outer.refreshAdapter();
                    } else {
                        outer.showPromptDialog(index);
                    }
                }
            });
        }
    }

    private void onTextClick(View v) {
        int index = TemplateRepository.companion.getInstance().getSelectedIndex();
        List<String> paths = TemplateRepository.companion.getInstance().getPaths();
        if (index >= 0 && index <= paths.size() - 1) {
            String path = resolveUri(v.getContext(), paths.get(index));
            if (!AccessChecker.isAllowed(path)) {
                showPromptDialog(index);
                return;
            }
            openPreview(path);
        } else {
            onAddClick();
        }
        String text1 = StringDecoder.decode("");
        String text2 = StringDecoder.decode("");
        ImageTemplate template = TemplateRepository.companion.getInstance().getCurrentTemplate();
        AppEventLogger.logEvent(text1,
                null, null, null, null, null, text2, null,
                template != null ? Integer.valueOf(template.getId()).toString() : null, null, null,
                null, null, null, null, null, null, 130750, null);
        EditState.instance.setModified(true);
    }

    private void onAddButtonClick(View v) {
        onAddClick();
        String text1 = StringDecoder.decode("");
        String text2 = StringDecoder.decode("");
        ImageTemplate template = TemplateRepository.companion.getInstance().getCurrentTemplate();
        AppEventLogger.logEvent(text1,
                null, null, null, null, null, text2, null,
                template != null ? Integer.valueOf(template.getId()).toString() : null, null, null,
                null, null, null, null, null, null, 130750, null);
        EditState.instance.setModified(true);
    }

    public final void onVisibilityChanged(boolean visible) {
        if (visible) {
            if (pausedAt > 0) {
                System.currentTimeMillis();
            }
            refreshAdapter();
            if (coverView != null) {
                VideoPlayerView videoView = coverView.getPlayVideoView();
                if (videoView != null) {
                    videoView.pause();
                }
            }
        } else {
            pausedAt = System.currentTimeMillis();
            if (coverView != null) {
                VideoPlayerView videoView2 = coverView.getPlayVideoView();
                if (videoView2 != null) {
                    videoView2.resume();
                }
            }
        }
    }

    public final void refreshAdapter() {
        NativeAdRecyclerAdapter adapter2 = adapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
    }

    public final void resetPlayback() {
        if (!active) {
            return;
        }
        if (lastPlayTime > 0) {
            lastPlayTime = 0;
            pausedAt = 0;
        }
        if (playStartTime > 0) {
            playStartTime = 0;
        }
    }

    public final void resumePlayback() {
        if (coverView != null) {
            VideoPlayerView videoView = coverView.getPlayVideoView();
            if (videoView != null) {
                videoView.setVisible(true);
            }
        }
    }

    public final void markPlayStart() {
        if (!active) {
            return;
        }
        playStartTime = System.currentTimeMillis();
    }

    public final void loadCover(String coverPath) {
        if (requestListener == null) {
            requestListener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model,
                                            Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model,
                                               Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            };
        }
        if (coverView != null) {
            coverView.getCoverView();
        }
    }

    public final void checkPlaybackProgress() {
        if (!active) {
            return;
        }
        if (coverView != null) {
            VideoPlayerView videoView = coverView.getPlayVideoView();
            if (videoView != null) {
                Long currentProgress = videoView.getCurrentProgress();
                if (currentProgress != null) {
                    long currentMs = currentProgress.longValue();
                    if (coverView != null) {
                        VideoPlayerView videoView2 = coverView.getPlayVideoView();
                        if (videoView2 != null) {
                            Long duration = videoView2.getDuration();
                            if (duration != null) {
                                long totalMs = duration.longValue();
                                if (totalMs >= 0) {
                                    if (totalMs == 0) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public final void bindImage(ImageTemplate template, int position) {
        if (coverView != null) {
            coverView.setRatio((float) template.getRatio());
        }
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
        loadCover(template.getPath());
    }

    public final void bindPlayer() {
        VideoPlayerView videoView = null;
        if (coverView != null) {
            videoView = coverView.getPlayVideoView();
        }
        if (videoView != null) {
            videoView.setPlayStateListener(new PlayStateListener() {
                @Override
                public void onReady(String s) {
                    syncProgress();
                }

                @Override
                public void onPlayStart() {
                    if (progressBar != null && progressBar.getVisibility() != 0) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    ViewGroup.LayoutParams params = progressBar != null ? progressBar.getLayoutParams() : null;
                    ViewGroup.MarginLayoutParams marginParams = null;
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        marginParams = (ViewGroup.MarginLayoutParams) params;
                    }
                    if (marginParams != null) {
                        int target = headHeight - bottomOffset;
                        if (marginParams.topMargin != target) {
                            marginParams.topMargin = headHeight - bottomOffset;
                            if (progressBar != null) {
                                progressBar.requestLayout();
                            }
                        }
                    }
                    resetPlayback();
                }

                @Override
                public void onPlayEnd() {
                    if (active) {
                        checkActive();
                        active = false;
                    }
                }

                @Override
                public void onProgress(int progress2) {
                    progress = progress2;
                    if (progressBar != null) {
                        progressBar.setProgress(progress2);
                    }
                }

                @Override
                public void onRelease() {
                    PlayStateListener.DefaultImpls.onRelease(this);
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onMute(boolean isMute) {
                }

                @Override
                public void onBufferStart() {
                    if (progressBar != null && progressBar.getVisibility() != 0) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onBufferEnd() {
                    if (progressBar != null && progressBar.getVisibility() == 0) {
                        progressBar.setVisibility(View.GONE);
                    }
                    markPlayStart();
                }

                @Override
                public void onDetachFromWindow() {
                    checkPlaybackProgress();
                }

                @Override
                public void start() {
                }
            });
        }
    }

    public final void playVideo(String url, int position) {
        active = true;
        if (coverView != null) {
            VideoPlayerView videoView = coverView.getPlayVideoView();
            if (videoView != null) {
                VideoPlayerView.play$default(videoView, url, position, 0.0f, 4, null);
            }
        }
        updateLastPlayTime();
    }

    public final void onAddClick() {
        if (!(getRootView().getContext() instanceof Activity)) {
            return;
        }
        if (SafetyChecks.isCompromised() && !AccountState.isAllowed()) {
            AdLoader adLoader = AdLoader.INSTANCE;
            String piece0 = BasePanel.current.getFirstKey();
            Intrinsics.checkNotNull(piece0);
            String piece1 = BasePanel.current.getSecondKey();
            String piece2 = BasePanel.current.getFirstKey();
            Intrinsics.checkNotNull(piece2);
            StringBuilder sb = new StringBuilder();
            sb.append(BasePanel.current.getThirdKey());
            sb.append(StringDecoder.decode(""));
            String piece3 = sb.toString();
            String piece4 = BasePanel.current.getLastKey();
            adLoader.logEvent(piece0, piece1, piece2, piece3, piece4);
        }
        boolean hasShown = CommonSharedPrefs.getBoolean(
                StringDecoder.decode(""),
                getRootView().getContext(),
                StringDecoder.decode(""),
                false
        );
        if (hasShown) {
            requestStoragePermission();
            return;
        }

        Context ctx = getRootView().getContext();
        Intrinsics.डकरमाामड(ctx, StringDecoder.decode(""));
        Activity activity = (Activity) ctx;

        String title = getRootView().getContext().getString(R.string.av4);
        String content = getRootView().getContext().getString(R.string.av5);
        Function0<Unit> okCallback = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                AdLoader2.this.requestStoragePermission();
                AppEventLogger.logEvent(
                        StringDecoder.decode(""),
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, 131070, null);
                return Unit.INSTANCE;
            }
        };
        Function0<Unit> cancelCallback = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                AppEventLogger.track(
                        StringDecoder.decode(""),
                        null, null, null, null, null, null, null, null, null, null, null, 4094,
                        null);
                return Unit.INSTANCE;
            }
        };
        ConfirmDialog2 dialog = new ConfirmDialog2(
                activity,
                title,
                content,
                okCallback,
                cancelCallback
        );
        dialog.show();
        CommonSharedPrefs.putBoolean(
                StringDecoder.decode(""),
                getRootView().getContext(),
                StringDecoder.decode(""),
                true
        );
    }

    public final void showImagePicker() {
        CameraActivity.Companion companion = CameraActivity.companion;
        Context ctx = getRootView().getContext();
        Intrinsics.डकरमाामड(ctx, StringDecoder.decode(""));
        Activity activity = (Activity) ctx;

        DisplayUtils.Builder dialogBuilder = new DisplayUtils.Builder();
        dialogBuilder.setTimeout(50000);
        dialogBuilder.setOnSelected(new ActionCallback());
        dialogBuilder.setItems(buildImageList(getRootView().getContext()));
        dialogBuilder.setCancelable(true);
        dialogBuilder.setCanceledOnTouchOutside(true);
        dialogBuilder.setShowTitle(false);
        dialogBuilder.setSize(false, 3, 4);
        dialogBuilder.setTitle(StringDecoder.decode(""));
        dialogBuilder.setCallback(new BannerCallback());
        dialogBuilder.setFooter(new BannerAdLoader());
        dialogBuilder.setCount(1);
        dialogBuilder.setAutoClose(true);
        companion.start(activity, dialogBuilder.build());
    }

    public final ArrayList<String> buildImageList(Context context) {
        ArrayList<String> list = new ArrayList<>();
        list.add(resourceUri(context, R.drawable.az7));
        list.add(resourceUri(context, R.drawable.az8));
        return list;
    }

    public final String resourceUri(Context context, int drawableId) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        Resources res = context.getResources();
        sb.append(res.getResourcePackageName(drawableId));
        sb.append("/");
        sb.append(res.getResourceTypeName(drawableId));
        sb.append("/");
        sb.append(res.getResourceEntryName(drawableId));
        String raw = sb.toString();
        raw = String.valueOf(Uri.parse(raw));
        return raw;
    }

    public final void requestStoragePermission() {
        boolean granted = PermissionRequest.hasAll(
                getRootView().getContext(),
                kotlin.collections.CollectionsKt.mutableListOf(new String[]{
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                })
        );
        if (granted) {
            showImagePicker();
            return;
        }
        PermissionRequest request = PermissionRequest.of(getRootView().getContext());
        request.request(kotlin.collections.CollectionsKt.mutableListOf(new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode("")
        }));
        request.setCallback(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                PermissionCallbackDefaults.onGranted(this, permissions, allGranted);
                if (allGranted) {
                    Context ctx = getRootView().getContext();
                    Intrinsics.डकरमाामड(ctx, StringDecoder.decode(""));
                    BaseLayoutActivity.handle((Activity) ctx);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean anyForever) {
                if (anyForever) {
                    showImagePicker();
                }
            }
        });
    }

    public final String resolveUri(Context context, String pathOrUri) {
        Uri uri = Uri.parse(pathOrUri);
        String scheme = uri.getScheme();
        if (Intrinsics.areEqual(StringDecoder.decode(""), scheme)) {
            return UriPathResolver.getPathFromUri(context, uri);
        } else {
            return pathOrUri;
        }
    }

    public final void showToast(CharSequence text) {
        ToastCompat.show(CoreSdk.getContext(), text, 0, (int)17, 0, 0);
    }

    public final void showPromptDialog(int position) {
        if (!(getRootView().getContext() instanceof Activity)) {
            return;
        }
        Context ctx = getRootView().getContext();
        Intrinsics.डकरमाामड(ctx, StringDecoder.decode(""));
        Activity activity = (Activity) ctx;

        class DismissCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((Dialog) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Dialog dialog) {
                if (adapter != null) {
                    NativeAdRecyclerAdapter a = adapter;
                    a.setSelectedPosition(position);
                }
                dialog.dismiss();
            }

            DismissCallback() {
                super(1);
            }
        }
        DismissCallback submit = new DismissCallback();
        Function1<Dialog, Unit> cancel = new Function1<Dialog, Unit>() {
            @Override
            public Unit invoke(Dialog dialog) {
                return Unit.INSTANCE;
            }
        };
        (new PromptDialog(
                activity,
                null,
                null,
                null,
                submit,
                cancel,
                14,
                null
        )).show();
    }

    public final void setHeadHeight(int h) {
        this.headHeight = h;
        VideoCoverLayout cover = this.coverView;
        if (cover != null) {
            cover.setHeadHeight(h);
        }
    }

    public final View getRootView() {
        View v = this.rootView;
        if (v == null) {
            Intrinsics.ड़क(StringDecoder.decode(""));
            throw null;
        }
        return v;
    }

    public final void setRootView(View v) {
        this.rootView = v;
    }

    public final void setBackAction(final Function0<Unit> callback) {
        backAction = callback;
    }
    public final void setOnItemClick(Function2<? super View, ? super Integer, Unit> ignored) {}
    public final void setOnSelected(Function0<Unit> ignored) {}
    public final void setOnItemLongClick(Function2<? super View, ? super Integer, Unit> ignored) {}
    public final void setOnDismissed(Function2<? super View, ? super Integer, Unit> ignored) {}

    public final void openPreview(String pathOrUri) {
        if (!NetworkUtils.isConnected(CoreSdk.getContext())) {
            String msg = CoreSdk.getContext().getString(R.string.a93);
            showToast(msg);
            return;
        }
        String decoded = StringDecoder.decode("");
        ImageViewer.open(getRootView().getContext(), decoded, pathOrUri);
    }

}
