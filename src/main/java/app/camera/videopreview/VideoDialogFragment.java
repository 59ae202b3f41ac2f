package app.camera.videopreview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import ads.loader.AdKitLoader;
import app.base.common.ConfigRegistry;
import app.base.common.StringDecoder;
import app.camera.core.main.ads.VideoDialogAdConfig;
import app.camera.core.common.videopreview.dialog.ClickDismissFunction;
import app.ad.splash.BaseBottomDialog;
import app.account.login.PromoManager;
import app.platform.content.sink.AppEventLogger;
import app.statusbar.core.StatusBarHelper;
import app.camera.OutlineProvider;
import app.camera.VideoCoverLayout;
import app.camera.VideoPlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoDialogFragment extends BaseBottomDialog {
    public static final String TAG = StringDecoder.decode("");
    public static final boolean DEBUG = config.ui.ui.BuildFlags.DEBUG;
    public static final Companion companion=new Companion(null);

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final class Companion  {
        public Companion() {
        }

        public final VideoDialogFragment newInstance(String url, int ofVideo,double ratio, Function0<Unit> callback) {
            VideoDialogFragment fragment = new VideoDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), url);
            bundle.putInt(StringDecoder.decode(""), ofVideo);
            bundle.putDouble(StringDecoder.decode(""), ratio);
            fragment.setArguments(bundle);
            fragment.setCallback(callback);
            return fragment;
        }
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public AdSlot2 adSlotDialog;
    public VideoCoverLayout videoCover;
    public Function0<Unit> dismissCallback;

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppCompatDialog dialog = this.adSlotDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoCoverLayout coverLayout = this.videoCover;
        if (coverLayout != null) {
            VideoPlayerView playerView = coverLayout.getPlayVideoView();
            if (playerView != null) {
                playerView.pausePlayer(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoCoverLayout coverLayout = this.videoCover;
        if (coverLayout != null) {
            VideoPlayerView playerView = coverLayout.getPlayVideoView();
            if (playerView != null) {
                playerView.resume();
            }
        }
        if (PromoManager.isActive()) {
            AppEventLogger.logEvent(StringDecoder.decode(""),null,null,null,null,null,null,null,null,null,null,null,4094,null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = -1;
                attributes.height = -1;
                int color = Color.parseColor(StringDecoder.decode(""));
                window.setBackgroundDrawable(new ColorDrawable(color));
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        String url;
        if ((arguments == null || (url = arguments.getString(StringDecoder.decode(""))) == null)) {
            url = "";
        }

        int ofVideo = getArguments() != null ? getArguments().getInt(StringDecoder.decode(""), -1) : -1;
        double ratio = getArguments() != null ? getArguments().getDouble(StringDecoder.decode(""), -1.0d) : -1.0d;

        if (!url.isEmpty() && ofVideo!=-1 && ratio!=-1.0f) {
            if (DEBUG) Log.d(TAG, StringDecoder.decode("") + url + StringDecoder.decode("") + ofVideo+StringDecoder.decode("")+ratio);
            initVideo(url,ofVideo,ratio);

            setListener(new BaseBottomDialog.Companion() {
                @Override
                public void onConfirm() {
                    BaseBottomDialog.Companion.DefaultImpls.onConfirm(this);
                    showConfirmDialog();
                    AppEventLogger.logEventFull(StringDecoder.decode(""),null,null,null,null,null,StringDecoder.decode(""),null,null,null,null,null,null,null,null,null,null,131006,null);

                }

                @Override
                public void onCancel() {

                }
            });

            ImageView closeBtn = (ImageView)view.findViewById(R.id.xt);
            closeBtn.setOnClickListener(v -> onCloseClicked(this, v));

            if (!PromoManager.isActive()) {
                String appId = VideoDialogAdConfig.INSTANCE.getAppId();
                Intrinsics.checkNotNull(appId);
                String slotId = VideoDialogAdConfig.INSTANCE.getSlotId();
                String secondAppId = VideoDialogAdConfig.INSTANCE.getAppId();
                Intrinsics.checkNotNull(secondAppId);
                AdKitLoader.INSTANCE.loadWithCallbacks(
                        appId,
                        null,
                        slotId,
                        secondAppId,
                        VideoDialogAdConfig.INSTANCE.getAppName() + StringDecoder.decode(""),
                        VideoDialogAdConfig.INSTANCE.getDeviceId(),
                        true,
                        new BindAdAction(view),
                        LoadFailAction.INSTANCE
                );
            }

            StatusBarHelper stateBar = StatusBarHelper.attach(this);
            stateBar.setLightStatusBar(ConfigRegistry.get(ConfigRegistry.Keys.statusBarKey, ConfigRegistry.Keys.navBarKey));
            stateBar.setLightNavigation(ConfigRegistry.get(ConfigRegistry.Keys.statusBarKey, ConfigRegistry.Keys.navBarKey));
            stateBar.setColor(org.lorvaria.mediation.kwad.R.color.black);
            stateBar.apply();
        }
    }

    public final void initVideo(String url,int ofVideo, double ratio) {
        videoCover = (VideoCoverLayout) this.findCachedView(com.filter.camera.lite.R.id.layout_content);
        VideoCoverLayout coverLayout = (VideoCoverLayout) this.findCachedView(com.filter.camera.lite.R.id.layout_content);
        if (coverLayout != null) {
            coverLayout.setRatio((float) ratio);
            VideoPlayerView playerView = coverLayout.getPlayVideoView();
            if (playerView != null) {
                playerView.play(url,ofVideo,0f);
            }
            ViewOutlineProvider roundOutlineProvider = new OutlineProvider();
            coverLayout.setOutlineProvider(roundOutlineProvider);
            coverLayout.setClipToOutline(true);
        }
    }

    public static final void onCloseClicked(VideoDialogFragment fragment, View v) {
        fragment.showConfirmDialog();
        AppEventLogger.logEventFull(StringDecoder.decode(""),null,null,null,null,null,StringDecoder.decode(""),null,null,null,null,null,null,null,null,null,null,131006,null);
    }

    public final void showConfirmDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AdSlot2 adSlotDialog = new AdSlot2(activity, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),ClickDismissFunction.INSTANCE, new OnConfirm(), ExitDialogDismissLogger.INSTANCE);
            this.adSlotDialog = adSlotDialog;
            AdSlot2 dialog = this.adSlotDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    public final Function0<Unit> getCallback() {
        return this.dismissCallback;
    }

    public final void setCallback(Function0<Unit> callback) {
        this.dismissCallback = callback;
    }



    @Override
    public float getDimAmount() {
        return 0.0f;
    }

    @Override
    public boolean canDismiss() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.od;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    public View findCachedView(int viewId) {
        View view = this.viewCache.get(viewId);
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(viewId);
                if (view != null) {
                    this.viewCache.put(viewId, view);
                }
            } else {
                view = null;
            }
        }
        return view;
    }



    private final class OnConfirm extends Lambda implements Function1 {

        OnConfirm() {
            super(1);
        }

        public final void onConfirm(Dialog dialog) {
            AppEventLogger.logEventFull(StringDecoder.decode(""),StringDecoder.decode(""),null,null,null,null,StringDecoder.decode(""),null,null,null,null,null,null,null,null,null,null,131004,null);
            dialog.dismiss();
            Function0<Unit> callback = VideoDialogFragment.this.getCallback();
            if (callback != null) {
                callback.invoke();
            }

            VideoDialogFragment.this.dismiss();
        }


        @Override
        public Object invoke(Object p1) {
            onConfirm((Dialog)p1);
            return Unit.INSTANCE;
        }
    }


}
