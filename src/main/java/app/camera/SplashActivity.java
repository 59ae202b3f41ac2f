package app.camera;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import bolts.Task;

import com.filter.camera.lite.R.id;
import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.cache.update.CloudStorage;
import app.device.CoreSdk;

import kotlin.Unit;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import app.shell.activity.BaseLayoutActivity;
import app.base.common.ConfigRegistry;
import app.base.common.StringDecoder;
import app.ads.mediation.ecpm.AdSdkInitializer;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import app.platform.content.sink.AppEventLogger;
import app.base.common.util.panel.PopupAdSettings;
import ads.banner.AdViewHolder;
import ads.banner.BannerAdLoader;
import app.module.core.ui.agreement.AgreementListener;
import ads.banner.PageOpenItemLoader;
import app.camera.home.card.MarqueeConfigLoader;
import app.vip.config.VipConfigLoader;
import app.module.core.dialog.protocol.ProtocolDialogOptions;
import app.album.picker.SettingsStore;

public final class SplashActivity extends BaseLayoutActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public ScaleAnimation scaleAnimation;
    public Handler handler;
    public boolean finishing;

    // 表示是否由返回键触发
    public boolean exitedByBack;

    @Override
    public int getLayoutId() {
        return R.layout.am;
    }

    public static final void pulseView(SplashActivity splashActivity, View view) {
        splashActivity.startPulse(view);
    }

    public static final void onTryClick(SplashActivity splashActivity, View view) {
        AppEventLogger.track(StringDecoder.decode(""),
                null, null, null, null, null, StringDecoder.decode(""),
                null);
        splashActivity.finishSplash();
    }

    public static final void onImageClick(SplashActivity splashActivity, View view) {
        AppEventLogger.track(StringDecoder.decode(""),
                null, null, null, null, null, StringDecoder.decode(""),
                null);
        splashActivity.finishSplash();
    }

    public static final void onCardClick(SplashActivity splashActivity, View view) {
        AppEventLogger.track(StringDecoder.decode(""),
                null, null, null, null, null, StringDecoder.decode(""),
                null);
        splashActivity.finishSplash();
    }

    public static final void finishAfterDelay(SplashActivity splashActivity) {
        AppEventLogger.track(StringDecoder.decode(""),
                null, null, null, null, null, StringDecoder.decode(""),
                null);
        splashActivity.finishSplash();
    }

    public static final Unit loadMarquee() {
        MarqueeConfigLoader.Companion.getInstance().load();
        return Unit.INSTANCE;
    }

    @Override
    public void onBackPressed() {
        AppEventLogger.logEvent(
                StringDecoder.decode(""),
                null, null, null, null, null, null, null, null, null, null, null, null,
                StringDecoder.decode(""),
                null, null, null,
                122878,
                null
        );

        if (!GMMediationAdSdk.configLoadSuccess()) {
            // 标记由返回键触发
            exitedByBack = true;

            PopupAdSettings.INSTANCE.setVisible(false);
            PopupAdSettings.INSTANCE.setState(0);

            super.onBackPressed();
        } else {
            startExitAnimation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.handler = new Handler(getMainLooper());
        boolean isAvailable = SettingsStore.INSTANCE.isAvailable();
        this.adAvailable = isAvailable;
        if (!isAvailable) {
            ((CardView) _$_findCachedViewById(id.cardView)).setVisibility(View.VISIBLE);
            _$_findCachedViewById(id.baseView).setVisibility(View.VISIBLE);
            ((ImageView) _$_findCachedViewById(id.cardView1)).setVisibility(View.INVISIBLE);
            LoopingLottieView loopingLottieView = (LoopingLottieView) _$_findCachedViewById(id.lottie_view);
            if (loopingLottieView != null) {
                loopingLottieView.setImageAssetsFolder(StringDecoder.decode(""));
                loopingLottieView.setAnimation(R.raw.a1);
                loopingLottieView.setInterruptWaitTime(1500);
                if (!loopingLottieView.isAnimating()) {
                    loopingLottieView.playLoop();
                }
            }
        } else {
            ((CardView) _$_findCachedViewById(id.cardView)).setVisibility(View.INVISIBLE);
            _$_findCachedViewById(id.baseView).setVisibility(View.INVISIBLE);

            ImageView imageView = (ImageView) _$_findCachedViewById(id.cardView1);
            if (imageView != null) {
                imageView.setOnClickListener(v -> SplashActivity.onImageClick(SplashActivity.this, v));
            }

            ((TextView) _$_findCachedViewById(id.tvTry)).setText(CoreSdk.getString(StringDecoder.decode(""), StringDecoder.decode("")));
        }

        AppEventLogger.logEventSimple(
                StringDecoder.decode(""),
                null, null, null, null, null, null, null, null, null, null, null,
                4094,
                null
        );

        ((TextView) _$_findCachedViewById(id.tvTry)).setOnClickListener(v -> SplashActivity.onTryClick(SplashActivity.this, v));

        CardView cardView = (CardView) _$_findCachedViewById(id.cardView);
        if (cardView != null) {
            cardView.setOnClickListener(v -> SplashActivity.onCardClick(SplashActivity.this, v));
        }

        startPulse((TextView) _$_findCachedViewById(id.tvTry));

        VipConfigLoader.companion.getLoader().load();
        VipConfigLoader.VipConfig config = VipConfigLoader.companion.getLoader().getConfig();
        if (config != null) {
            CharSequence labelSequence = android.text.TextUtils.isEmpty(config.getButtonLabel()) ?
                    ConfigRegistry.getContext().getText(R.string.zk) : config.getButtonLabel();

            // 按钮文字最多显示 8 个字符
            if (labelSequence.length() > 8) {
                labelSequence = labelSequence.subSequence(0, 8).toString();
            }

            ((TextView) _$_findCachedViewById(id.tvTry)).setText(labelSequence);

            CharSequence tipsText = android.text.TextUtils.isEmpty(config.getButtonHint()) ?
                    ConfigRegistry.getContext().getText(R.string.zj) : config.getButtonHint();
            ((TextView) _$_findCachedViewById(id.tvTips)).setText(tipsText);
        }

        Task.callInBackground(SplashActivity::loadMarquee);

        PopupAdSettings.INSTANCE.setVisible(true);
        PopupAdSettings.INSTANCE.setState(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (!exitedByBack) {
            AppEventLogger.logEvent(
                    StringDecoder.decode(""),
                    null, null, null, null, null, null, null, null, null, null, null, null,
                    StringDecoder.decode(""),
                    null, null, null,
                    122878,
                    null
            );
        }

        handler.removeCallbacksAndMessages(null);
        ScaleAnimation scaleAnimation = this.scaleAnimation;
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        this.scaleAnimation = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adAvailable) {
            AppEventLogger.logEvent(StringDecoder.decode(""), "", "");
            Handler handler = this.handler;
            handler.postDelayed(() -> SplashActivity.finishAfterDelay(SplashActivity.this),
                    CloudStorage.INSTANCE.getLong(
                            StringDecoder.decode(""),
                            3000L
                    )
            );
        }
    }

    public final void startPulse(View view) {
        if (view == null) {
            return;
        }
        if (scaleAnimation == null) {
            scaleAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, 1, 0.5f, 1, 0.5f);
            ScaleAnimation scaleAnimation = this.scaleAnimation;
            if (scaleAnimation != null) {
                scaleAnimation.setDuration(600L);
            }
            ScaleAnimation scaleAnimation2 = this.scaleAnimation;
            if (scaleAnimation2 != null) {
                scaleAnimation2.setRepeatMode(2);
            }
            ScaleAnimation scaleAnimation3 = this.scaleAnimation;
            if (scaleAnimation3 != null) {
                scaleAnimation3.setRepeatCount(-1);
            }
        }
        view.startAnimation(scaleAnimation);
    }

    @Override
    public void setupStatusBar() {
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true)
                .init();
    }

    public final void startExitAnimation() {
        ScaleAnimation scaleAnimation = this.scaleAnimation;
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.ci);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation it) {
            }

            @Override
            public void onAnimationRepeat(Animation it) {
            }

            @Override
            public void onAnimationEnd(Animation it) {
                SplashActivity.pulseView(SplashActivity.this, (TextView) SplashActivity.this._$_findCachedViewById(id.tvTry));
            }
        });
        TextView textView = (TextView) _$_findCachedViewById(id.tvTry);
        if (textView != null) {
            textView.startAnimation(animation);
        }
    }

    public final void finishSplash() {
        if (finishing) {
            return;
        }

        if (SettingsStore.INSTANCE.isAvailable()) {
            SettingsStore.INSTANCE.save();
        }

        if (!AdSdkInitializer.isInitialized()) {
            return;
        }

        finishing = true;
        AppEventLogger.logEvent(StringDecoder.decode(""),
                null, null, null, null, null, null, null, null, null, null, null, null,
                StringDecoder.decode(""),
                null, null, null,
                122878,
                null
        );

        CameraActivity.Companion companion = CameraActivity.Companion;
        ProtocolDialogOptions.Builder builder = new ProtocolDialogOptions.Builder();
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(true);
        builder.setTracker(new PageOpenItemLoader(StringDecoder.decode(""), false, 2, null));
        builder.setTag(StringDecoder.decode(""));
        builder.setDismissOnBack(true);
        builder.setViewHolder(new AdViewHolder());
        builder.setListener(new AgreementListener());
        builder.setLoader(new BannerAdLoader());
        builder.setAnimation(4);
        companion.show(this, builder.build());
        finish();
    }

    // 按 id 缓存已查找的视图
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this.viewCache;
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

    public boolean adAvailable;
}
