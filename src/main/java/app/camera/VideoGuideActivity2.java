package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.filter.camera.lite.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import app.statusbar.core.StatusBarHelper;
import app.ui.widget.internal.popup.PopupFactory;
import album.model.AlbumPickerSettings;
import ads.banner.BannerAdLoader;
import app.album.lib.core.adapter.DefaultListener;
import app.permission.core.PermissionRequester;
import app.permission.core.DefaultPermissionDeniedHandler;
import app.permission.core.PermissionResultListener;
import app.base.common.core.settings.AppSettings;
import app.shell.core.activity.BaseActivity;
import app.base.common.StringDecoder;
import app.account.login.PromoManager;
import app.camera.common.base.videopreview.dialog.PhotoViewItemLoader;
import app.config.flags.Flags;
import app.camera.util.AsyncHelper;
import app.platform.content.sink.AppEventLogger;

public final class VideoGuideActivity2 extends BaseActivity implements AsyncHelper.BackPressCallback {

    public static final Launcher Companion = new Launcher(null);

    public Map<Integer, View> views = new LinkedHashMap<>();

    public String videoPath = "";

    @Override
    public int getLayoutId() {
        return com.lanbezo.camerahorcts.R.layout.bd;
    }

    @Override
    public void setupStatusBar() {
        StatusBarHelper statusBar = StatusBarHelper.from(this);
        statusBar.setLightMode(false);
        statusBar.setColor(com.lanbezo.camerahorcts.R.color.t8);
        statusBar.apply();
    }

    @Override
    public void onBackPressed() {
        // 在VideoGuideActivity中点返回无效
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AsyncHelper.register(this);
        initVideoPath();
        initViews();
        AppEventLogger.logScreen(StringDecoder.decode(""), null,
                null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AsyncHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AsyncHelper.Companion<?> event) {
        if (event != null) {
            int code = event.getCode();
            if (code == 12 && !isDestroyed()) {
                finish();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onPause() {
        VideoPlayerView playVideoView;
        super.onPause();
        VideoCoverLayout videoCoverLayout = (VideoCoverLayout)
                _$_findCachedViewById(R.id.layout_content);
        if (videoCoverLayout != null && (playVideoView = videoCoverLayout.getPlayVideoView()) != null) {
            playVideoView.pausePlayer(false);
        }
    }

    @Override
    public void onResume() {
        VideoPlayerView playVideoView;
        super.onResume();
        VideoCoverLayout videoCoverLayout = (VideoCoverLayout) _$_findCachedViewById(R.id.layout_content);
        if (videoCoverLayout != null && (playVideoView = videoCoverLayout.getPlayVideoView()) != null) {
            playVideoView.onAttach();
        }
    }

    public static final void onCameraGranted(VideoGuideActivity2 activity) {
        activity.openCameraPage();
    }

    public static final void openContainerFrom(VideoGuideActivity2 activity, Context context) {
        activity.openContainer(context);
    }

    public static final void onAlbumClick(VideoGuideActivity2 activity, View view) {
        AppEventLogger.logClick(StringDecoder.decode(""),
                StringDecoder.decode(""), null, null, null,
                null, StringDecoder.decode(""), null, null,
                null, null, null, null, null, null, null, null, 131004, null);
        activity.checkCameraPermission();
    }

    public static final void onCameraClick(VideoGuideActivity2 activity, View view) {
        AppEventLogger.logClick(StringDecoder.decode(""),
                StringDecoder.decode(""), null, null, null,
                null, StringDecoder.decode(""), null, null, null,
                null, null, null, null, null, null, null, 131004, null);
        activity.checkAlbumPermission();
    }

    public static final void onCloseClick(VideoGuideActivity2 activity, View view) {
        PromoManager.openFreeReceiveDefault(activity,
                StringDecoder.decode(""), null, 0.0F, null,
                null, 60, null);
        // Runs once the VIP offer page is closed: opens the home page
        final class OpenHomeAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                MainActivity.Companion2.setFromGuide(true);
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                PromoManager.clearPromo();
            }

            public OpenHomeAction() {
                super(0);
            }
        }
        PromoManager.setPageCloseCallback(new OpenHomeAction());
        activity.finish();
    }

    public static final boolean hasKnownSuffix(String name) {
        String[] suffixes = new String[8];
        String first = StringDecoder.decode("");
        boolean matched = false;
        suffixes[0] = first;
        suffixes[1] = StringDecoder.decode("");
        suffixes[2] = StringDecoder.decode("");
        suffixes[3] = StringDecoder.decode("");
        suffixes[4] = StringDecoder.decode("");
        suffixes[5] = StringDecoder.decode("");
        suffixes[6] = StringDecoder.decode("");
        suffixes[7] = StringDecoder.decode("");
        List list = CollectionsKt.listOf(suffixes);
        String lowerName = name.toLowerCase(Locale.ROOT);
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            do {
                if (!iterator.hasNext()) {
                    return matched;
                }
            } while (!StringsKt.endsWith(lowerName, (String) iterator.next(), false));
            matched = true;
        }
        return matched;
    }

    public final void checkCameraPermission() {
        if (PermissionRequester.hasPermissions(this, CollectionsKt.listOf(new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")}))) {
            openCameraPage();
            return;
        }
        PermissionRequester permissions = PermissionRequester.from(this);
        permissions.requestPermissions(CollectionsKt.listOf(new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode("")}));
        permissions.request(new PermissionResultListener() {
            @Override
            public void onResult(List<String> list, boolean grantedAll) {
                DefaultPermissionDeniedHandler.onResult(this, list, grantedAll);
                if (grantedAll) {
                    AppSettings.markPermissionAsked(VideoGuideActivity2.this);
                }
            }

            @Override
            public void onGranted(List<String> list, boolean allGranted) {
                if (allGranted) {
                    VideoGuideActivity2.onCameraGranted(VideoGuideActivity2.this);
                }
            }
        });
    }

    public final void openCameraPage() {
        CameraActivity.Companion companion = CameraActivity.Companion;
        AlbumPickerSettings.Companion config = new AlbumPickerSettings.Companion();
        config.setMaxSize(50000);
        config.setItemLoader(new PhotoViewItemLoader());
        config.setFlag(true);
        config.setEnabled(true);
        config.setVisible(false);
        config.setGrid(false, 3, 4);
        config.setPath(StringDecoder.decode(""));
        config.setAdapter(new BannerAdLoader());
        config.setListener(new DefaultListener());
        config.setCount(1);
        config.setAnimated(true);
        companion.start(this, config.build());
    }

    public final void openContainer(Context context) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder.decode(""), true);
        bundle.putString(StringDecoder.decode(""),
                StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""),
                StringDecoder.decode(""));
        bundle.putBoolean(StringDecoder.decode(""), true);
        bundle.putBoolean(StringDecoder.decode(""), false);
        bundle.putBoolean(StringDecoder.decode(""), false);
        bundle.putBoolean(StringDecoder.decode(""), false);
        bundle.putInt(StringDecoder.decode(""), 1);
        bundle.putString(StringDecoder.decode(""),
                StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""),
                StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""),
                StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), null);
        bundle.putString(StringDecoder.decode(""), null);
        bundle.putString(StringDecoder.decode(""),
                StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), null);
        bundle.putString(StringDecoder.decode(""), null);
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public final void setupVideoLayer() {
        VideoCoverLayout videoCoverLayout = (VideoCoverLayout) _$_findCachedViewById(R.id.layout_content);
        if (videoCoverLayout != null) {
            VideoCoverLayout layout = videoCoverLayout;
            layout.setRatio(0.0f);
            layout.getPlayVideoView().setForbidClickPlay(true);
            VideoPlayerView playVideoView = layout.getPlayVideoView();
            if (playVideoView != null) {
                playVideoView.play(videoPath, 0, 0.0f);
            }
            layout.setOutlineProvider(new OutlineProvider());
            layout.setClipToOutline(true);
        }
    }

    public final String getFileName(String from) {
        int lastIndexOf = from.lastIndexOf('/');
        if (lastIndexOf == -1 || lastIndexOf >= from.length() - 1) {
            return "";
        }
        String substring = from.substring(lastIndexOf + 1);
        return substring;
    }

    public final void checkAlbumPermission() {
        if (PermissionRequester.hasPermissions(this, CollectionsKt.listOf(new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")}))) {
            openContainer(this);
            return;
        }
        PermissionRequester permissions = PermissionRequester.from(this);
        permissions.requestPermissions(CollectionsKt.listOf(new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")}));
        permissions.request(new PermissionResultListener() {
            @Override
            public void onResult(List<String> list, boolean grantedAll) {
                DefaultPermissionDeniedHandler.onResult(this, list, grantedAll);
                if (grantedAll) {
                    AppSettings.markPermissionAsked(VideoGuideActivity2.this);
                }
            }

            @Override
            public void onGranted(List<String> list, boolean allGranted) {
                if (allGranted) {
                    VideoGuideActivity2 activity = VideoGuideActivity2.this;
                    VideoGuideActivity2.openContainerFrom(activity, activity);
                }
            }
        });
    }

    public final void initVideoPath() {
        try {
            String value = Flags.getValue();
            String path = value;
            boolean hasPath = false;
            if (path.length() > 0) {
                hasPath = true;
            }
            if (!hasPath || !hasKnownSuffix(getFileName(path))) {
                value = StringDecoder.decode("")
                        + getApplication().getPackageName()
                        + StringDecoder.decode("");
            }
            this.videoPath = value;
        } catch (Exception e) {
        }
    }

    public final void initViews() {
        PopupFactory.INSTANCE.popup().show(this);
        ((ImageView) _$_findCachedViewById(R.id.video_guide_iv_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VideoGuideActivity2.onCloseClick(VideoGuideActivity2.this, view);
            }
        });
        _$_findCachedViewById(R.id.video_guide_camera_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VideoGuideActivity2.onCameraClick(VideoGuideActivity2.this, view);
            }
        });
        _$_findCachedViewById(R.id.video_guide_album_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VideoGuideActivity2.onAlbumClick(VideoGuideActivity2.this, view);
            }
        });
        try {
            setupVideoLayer();
        } catch (Exception exception) {
        }
    }

    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this.views;
        Integer valueOf = i;
        View view = map.get(valueOf);
        View result = view;
        if (view == null) {
            View found = findViewById(i);
            if (found != null) {
                map.put(valueOf, found);
            }
            result = found;
        }
        return result;
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public static void startDefault(Launcher launcher, Context context, boolean z, int i, Object obj) {
            if ((i & 2) != 0) {
                z = false;
            }
            launcher.start(context, z);
        }

        public final void start(Context context, boolean fromContainer) {
            Context context2 = context;
            Intent intent = new Intent(context2, VideoGuideActivity2.class);
            intent.putExtra(StringDecoder.decode(""), fromContainer);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
