package ads.ui.exitdialog;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import android.view.Gravity;
import androidx.activity.ComponentActivity;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.lanbezo.camerahorcts.R;

import app.camera.DefaultSizeVideoView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import app.promo.common.core.model.ads.AdPlacementManager;
import app.base.common.StringDecoder;
import com.camera.core.feature.stats.GiftPageStats;
import app.core.base.ui.LoadingDialog;
import app.base.dl.widget.dialog.BasePreviewDialog;
import app.util.core.core.ToastUtils;

import app.device.CoreSdk;

public final class ExitTrialVideoDialog extends BasePreviewDialog {

    public static boolean debug;

    public final ComponentActivity activity;
    public final Lazy scopeLazy;
    public final Lazy dialogLazy;
    public final long clickIntervalMs;
    public long lastClickTime;
    public DefaultSizeVideoView videoView;

    static {
        // Decoded at class load; the result is not kept.
        StringDecoder.decode("");
    }

    public ExitTrialVideoDialog(ComponentActivity activity) {
        super(activity);
        this.activity = activity;
        this.scopeLazy = LazyKt.lazy(VideoSourceFactory.INSTANCE);
        this.dialogLazy = LazyKt.lazy(new Function0<LoadingDialog>() {
            @Override
            public LoadingDialog invoke() {
                return new LoadingDialog(ExitTrialVideoDialog.access$getActivity(ExitTrialVideoDialog.this));
            }
        });
        this.clickIntervalMs = 1000L;
    }

    public static final boolean isDebug() {
        return debug;
    }

    public static final LoadingDialog access$getDialog(ExitTrialVideoDialog processor) {
        return processor.getDialog();
    }

    public static final ComponentActivity access$getActivity(ExitTrialVideoDialog processor) {
        return processor.activity;
    }

    @Override
    public void show() {
        super.show();
        GiftPageStats.trackStart(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        CoroutineScopeKt.cancel(this.getScope(), null);
        this.getDialog().dismiss();
    }

    @Override
    public void onBackPressed() {
        GiftPageStats.logEvent(StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
        CommonSharedPrefs.putBoolean(StringDecoder.decode(""), CoreSdk.getContext(), StringDecoder.decode(""), true);
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.nr);
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }

        Window contentWindow = this.getWindow();
        if (contentWindow != null) {
            contentWindow.setLayout(-1, -2);
        }

        this.setCancelable(false);
        this.videoView = (DefaultSizeVideoView)this.findViewById(R.id.b7f);
        this.setupVideo();
        LinearLayout exitButton = (LinearLayout)this.findViewById(R.id.aoz);
        if (exitButton != null) {
            exitButton.setOnClickListener(view -> onExitClick(this, view));
        }

        ImageView closeButton = (ImageView)this.findViewById(R.id.ix);
        if (closeButton != null) {
            closeButton.setOnClickListener(view -> onCloseClick(this, view));
        }
    }

    public final CoroutineScope getScope() {
        return (CoroutineScope)this.scopeLazy.getValue();
    }

    public final void setupVideo() {
        try {
            VideoView view = this.videoView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }

            String videoPath = StringDecoder.decode("") + this.getContext().getPackageName() + StringDecoder.decode("");
            view = this.videoView;
            if (view != null) {
                view.setVideoPath(videoPath);
            }

            view = this.videoView;
            if (view != null) {
                view.setOnPreparedListener(player -> onVideoPrepared(this, player));
            }

            view = this.videoView;
            if (view != null) {
                view.setOnCompletionListener(ExitTrialVideoDialog::onVideoCompletion);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final LoadingDialog getDialog() {
        return (LoadingDialog)this.dialogLazy.getValue();
    }

    public static final void onVideoPrepared(ExitTrialVideoDialog this$0, MediaPlayer mediaPlayer) {
        try {
            mediaPlayer.setVideoScalingMode(2);
            VideoView view = this$0.videoView;
            if (view != null) {
                view.setOnInfoListener(ExitTrialVideoDialog::onVideoPrepared$lambda$1$lambda$0);
            }

            view = this$0.videoView;
            if (view != null) {
                view.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static final boolean onVideoPrepared$lambda$1$lambda$0(MediaPlayer player, int what, int extra) {
        return true;
    }

    public static final void onVideoCompletion(MediaPlayer player) {
        player.start();
        player.setLooping(true);
    }

    public static final void onCloseClick(ExitTrialVideoDialog this$0, View it) {
        GiftPageStats.logEvent(StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
        CommonSharedPrefs.putBoolean(StringDecoder.decode(""), CoreSdk.getContext(), StringDecoder.decode(""), true);
        this$0.dismiss();
    }

    public static final void onExitClick(ExitTrialVideoDialog this$0, View it) {
        long now = System.currentTimeMillis();
        if (now - this$0.lastClickTime > this$0.clickIntervalMs) {
            GiftPageStats.logEvent(StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
            this$0.lastClickTime = now;
            this$0.showExitDialog();
        }

    }

    public final void showExitDialog() {
        // Set by the reward callback, read once the ad is dismissed.
        Ref.BooleanRef rewarded = new Ref.BooleanRef();
        this.getDialog().show();
        AdPlacementManager.INSTANCE.showTrialAd(this.activity, new Function0() {
            @Override
            public Object invoke() {
                doInvoke();
                return Unit.INSTANCE;
            }

            public final void doInvoke() {
                ExitTrialVideoDialog.this.getDialog().dismiss();
                ToastUtils.show(StringDecoder.decode(""));
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                doInvoke();
                return Unit.INSTANCE;
            }

            public final void doInvoke() {
                if (ExitTrialVideoDialog.isDebug()) {
                    Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
                }

                ExitTrialVideoDialog.this.getDialog().dismiss();
                ExitTrialVideoDialog.this.cancel();
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                doInvoke();
                return Unit.INSTANCE;
            }

            public final void doInvoke() {
                if (ExitTrialVideoDialog.isDebug()) {
                    Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
                }

                ExitTrialVideoDialog.this.getDialog().dismiss();
                ToastUtils.show(StringDecoder.decode(""));
            }
        }, new ExitTrialVideoCloseAction(rewarded, this), new Function0() {
            @Override
            public Object invoke() {
                doInvoke();
                return Unit.INSTANCE;
            }

            public final void doInvoke() {
                if (ExitTrialVideoDialog.isDebug()) {
                    Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
                }

                CommonSharedPrefs.putBoolean(StringDecoder.decode(""), ExitTrialVideoDialog.access$getActivity(ExitTrialVideoDialog.this), StringDecoder.decode(""), true);
                rewarded.element = true;
            }
        });
    }

}
