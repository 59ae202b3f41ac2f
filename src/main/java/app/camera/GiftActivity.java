package app.camera;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import app.shell.activity.BaseLayoutActivity;
import com.camera.core.feature.StringDecoder2;
import app.ads.interstitial.InterstitialAdLoader;
import app.ads.interstitial.TimedInterstitialAdLoader;
import com.camera.core.feature.back.BackGuard;
import com.camera.core.feature.quota.GiftQuotaPrefs;
import com.camera.core.feature.quota.ConfigHolder;
import com.camera.core.feature.router.GiftRouter;
import com.camera.core.feature.state.GiftUsagePrefs;
import app.camera.util.ClickThrottle;
import com.camera.core.feature.stats.GiftPageStats;
import app.toast2.ImeLeakFixer;
import app.toast2.ToastUtils;
import com.filter.camera.lite.R.id;
import com.bramerel.edit.free.CameraApp;
import app.statusbar.core.StatusBarHelper;
import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import ads.core.util.AdError2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GiftActivity extends BaseLayoutActivity {
    public String giftType;
    public String title;
    public String desc;
    public String mode;
    public int count = 1;
    public String sourceId;
    public String countText = "";
    public String extraText = "";
    public String extraA = StringDecoder2.decode("");
    public String extraB = "";
    public String extraC = "";
    public String extraType;
    public boolean extraTypeSet;
    public String actionCode = StringDecoder2.decode("");
    public TimedInterstitialAdLoader adLoader;
    public static long lastSubmitTime;

    public Map<Integer, View> mCachedViews = new LinkedHashMap<>();
    public String displayKey;
    public final Lazy isDebug$delegate;
    public String sourceTag;
    public final Lazy adActionKey$delegate;
    public final Lazy adTypeText$delegate;

    static {
        StringDecoder2.decode("");
    }

    public static final String GIFT_PATH_SEGMENT = StringDecoder2.decode("");
    public static final String SOURCE_KEY = StringDecoder2.decode("");
    public static final Companion Companion = new Companion();


    @Override
    public int getLayoutId() {
        return R.layout.al;
    }

    public final boolean isInDebugMode() {
        return (Boolean) isDebug$delegate.getValue();
    }

    public final void setupViews() {
        ((TextView) _$_findCachedViewById(id.tvContent)).setOnClickListener((View.OnClickListener) (view) -> {
            onContentClick(this, view);
        });

        String giftType2 = this.giftType;
        boolean handled = false;
        if (giftType2 != null) {
            if (giftType2.equals(StringDecoder2.decode(""))) {
                setTintColor(R.color.ft);
                TextView titleView = (TextView) _$_findCachedViewById(id.tvGiftTitle);
                if (titleView != null) titleView.setText(R.string.xc);
                ImageView imgView = (ImageView) _$_findCachedViewById(id.ivPic);
                if (imgView != null) imgView.setImageResource(R.drawable.ajz);
                TextView contentView2 = (TextView) _$_findCachedViewById(id.tvGiftContent);
                if (contentView2 != null) contentView2.setText(R.string.ar3);
                handled = true;
            } else if (giftType2.equals(StringDecoder2.decode(""))) {
                setTintColor(R.color.f4);
                ImageView imgView = (ImageView) _$_findCachedViewById(id.ivPic);
                if (imgView != null) imgView.setImageResource(R.drawable.aje);
                String fmt;
                if (GiftQuotaPrefs.isVip()) {
                    fmt = String.format(getString(R.string.v3), title);
                } else {
                    fmt = String.format(getString(R.string.v2), String.valueOf(GiftQuotaPrefs.getRemain()));
                }
                TextView giftContentView = (TextView) _$_findCachedViewById(id.tvGiftContent);
                if (giftContentView != null) {
                    giftContentView.setText(fmt);
                    giftContentView.setVisibility(View.VISIBLE);
                }
                TextView titleView = (TextView) _$_findCachedViewById(id.tvGiftTitle);
                if (titleView != null) titleView.setText(title);
                handled = true;
            } else if (giftType2.equals(StringDecoder2.decode(""))) {
                setTintColor(R.color.ft);
                TextView titleView = (TextView) _$_findCachedViewById(id.tvGiftTitle);
                if (titleView != null) titleView.setText(R.string.xc);
                ImageView imgView = (ImageView) _$_findCachedViewById(id.ivPic);
                if (imgView != null) imgView.setImageResource(R.drawable.ajz);
                String fmt;
                int limit = GiftQuotaPrefs.getTotal();
                if (limit > 1) {
                    fmt = String.format(getString(R.string.v2), String.valueOf(limit));
                    TextView contentView2 = (TextView) _$_findCachedViewById(id.tvGiftContent);
                    if (contentView2 != null) contentView2.setText(fmt);
                } else {
                    TextView contentView2 = (TextView) _$_findCachedViewById(id.tvGiftContent);
                    if (contentView2 != null) contentView2.setText(R.string.ar3);
                }
                handled = true;
            } else if (giftType2.equals(StringDecoder2.decode(""))) {
                setTintColor(R.color.e5);
                ImageView imgView = (ImageView) _$_findCachedViewById(id.ivPic);
                if (imgView != null) imgView.setImageResource(R.drawable.ahu);
                TextView titleView = (TextView) _$_findCachedViewById(id.tvGiftTitle);
                if (titleView != null) titleView.setText(R.string.x8);
                TextView contentView2 = (TextView) _$_findCachedViewById(id.tvGiftContent);
                if (contentView2 != null) contentView2.setText(R.string.ar3);
                handled = true;
            } else if (giftType2.equals(StringDecoder2.decode(""))) {
                setTintColor(R.color.dz);
                ImageView imgView = (ImageView) _$_findCachedViewById(id.ivPic);
                if (imgView != null) imgView.setImageResource(R.drawable.ahx);
                TextView titleView = (TextView) _$_findCachedViewById(id.tvGiftTitle);
                if (titleView != null) titleView.setText(R.string.x_);
                TextView contentView2 = (TextView) _$_findCachedViewById(id.tvGiftContent);
                if (contentView2 != null) contentView2.setText(R.string.ar3);
                handled = true;
            } else if (giftType2.equals(StringDecoder2.decode(""))) {
                setTintColor(R.color.fv);
                ImageView imgView = (ImageView) _$_findCachedViewById(id.ivPic);
                if (imgView != null) imgView.setImageResource(R.drawable.am9);
                TextView titleView = (TextView) _$_findCachedViewById(id.tvGiftTitle);
                if (titleView != null) titleView.setText(R.string.xe);
                TextView contentView2 = (TextView) _$_findCachedViewById(id.tvGiftContent);
                if (contentView2 != null) contentView2.setText(R.string.ar3);
                handled = true;
            } else if (giftType2.equals(StringDecoder2.decode(""))) {
                setTintColor(org.lorvaria.mediation.kwad.R.color.white);
                ImageView imgView = (ImageView) _$_findCachedViewById(id.ivPic);
                if (imgView != null) imgView.setImageResource(R.drawable.ahs);
                TextView titleView = (TextView) _$_findCachedViewById(id.tvGiftTitle);
                if (titleView != null) titleView.setText(R.string.x9);
                TextView contentView2 = (TextView) _$_findCachedViewById(id.tvGiftContent);
                if (contentView2 != null) contentView2.setText(R.string.ar3);
                handled = true;
            } else if (giftType2.equals(StringDecoder2.decode(""))) {
                setTintColor(org.lorvaria.mediation.kwad.R.color.white);
                ImageView imgView = (ImageView) _$_findCachedViewById(id.ivPic);
                if (imgView != null) imgView.setImageResource(R.drawable.aht);
                TextView titleView = (TextView) _$_findCachedViewById(id.tvGiftTitle);
                if (titleView != null) titleView.setText(R.string.eb);
                TextView contentView2 = (TextView) _$_findCachedViewById(id.tvGiftContent);
                if (contentView2 != null) contentView2.setText(R.string.ar3);
                handled = true;
            } else if (giftType2.equals(StringDecoder2.decode(""))) {
                setTintColor(getTintColorRes());
                ImageView imgView = (ImageView) _$_findCachedViewById(id.ivPic);
                if (imgView != null) imgView.setImageResource(getTitleIconRes());
                String fmt;
                if (GiftQuotaPrefs.isLimited()) {
                    fmt = String.format(getString(R.string.v3), title);
                } else {
                    fmt = String.format(getString(R.string.v2), String.valueOf(GiftQuotaPrefs.getLimit()));
                }
                TextView giftContentView = (TextView) _$_findCachedViewById(id.tvGiftContent);
                if (giftContentView != null) {
                    giftContentView.setText(fmt);
                    giftContentView.setVisibility(View.VISIBLE);
                }
                TextView titleView = (TextView) _$_findCachedViewById(id.tvGiftTitle);
                if (titleView != null) titleView.setText(title);
                handled = true;
            } else if (giftType2.equals(StringDecoder2.decode(""))) {
                setTintColor(R.color.dm);
                ImageView imgView = (ImageView) _$_findCachedViewById(id.ivPic);
                if (imgView != null) imgView.setImageResource(R.drawable.apj);
                TextView titleView = (TextView) _$_findCachedViewById(id.tvGiftTitle);
                if (titleView != null) titleView.setText(R.string.xf);
                TextView contentView2 = (TextView) _$_findCachedViewById(id.tvGiftContent);
                if (contentView2 != null) contentView2.setText(R.string.ar3);
                handled = true;
            } else if (giftType2.equals(StringDecoder2.decode(""))) {
                int value = GiftQuotaPrefs.getCountAlt();
                setTintColor(R.color.dm);
                ImageView imgView = (ImageView) _$_findCachedViewById(id.ivPic);
                if (imgView != null) imgView.setImageResource(R.drawable.apj);
                TextView titleView = (TextView) _$_findCachedViewById(id.tvGiftTitle);
                if (titleView != null) titleView.setText(R.string.xf);
                if (value > 1) {
                    String fmt = String.format(getString(R.string.v2), String.valueOf(value));
                    TextView contentView2 = (TextView) _$_findCachedViewById(id.tvGiftContent);
                    if (contentView2 != null) contentView2.setText(fmt);
                } else {
                    TextView contentView2 = (TextView) _$_findCachedViewById(id.tvGiftContent);
                    if (contentView2 != null) contentView2.setText(R.string.ar3);
                }
                handled = true;
            } else if (giftType2.equals(StringDecoder2.decode(""))) {
                int value = GiftQuotaPrefs.getCountValue();
                setTintColor(R.color.dm);
                ImageView imgView = (ImageView) _$_findCachedViewById(id.ivPic);
                if (imgView != null) imgView.setImageResource(R.drawable.apj);
                TextView titleView = (TextView) _$_findCachedViewById(id.tvGiftTitle);
                if (titleView != null) titleView.setText(R.string.xf);
                if (value > 1) {
                    String fmt = String.format(getString(R.string.v2), String.valueOf(value));
                    TextView contentView2 = (TextView) _$_findCachedViewById(id.tvGiftContent);
                    if (contentView2 != null) contentView2.setText(fmt);
                } else {
                    TextView contentView2 = (TextView) _$_findCachedViewById(id.tvGiftContent);
                    if (contentView2 != null) contentView2.setText(R.string.ar3);
                }
                handled = true;
            } else if (giftType2.equals(StringDecoder2.decode(""))) {
                int value = GiftQuotaPrefs.getCount();
                setTintColor(R.color.ft);
                ImageView imgView = (ImageView) _$_findCachedViewById(id.ivPic);
                if (imgView != null) imgView.setImageResource(R.drawable.ajz);
                String fmt;
                TextView titleView = (TextView) _$_findCachedViewById(id.tvGiftTitle);
                if (titleView != null) titleView.setText(R.string.xc);
                if (value > 1) {
                    fmt = String.format(getString(R.string.v2), String.valueOf(value));
                    TextView contentView2 = (TextView) _$_findCachedViewById(id.tvGiftContent);
                    if (contentView2 != null) contentView2.setText(fmt);
                } else {
                    TextView contentView2 = (TextView) _$_findCachedViewById(id.tvGiftContent);
                    if (contentView2 != null) contentView2.setText(R.string.ar3);
                }
                handled = true;
            }
        }

        if (!handled) {
            setTintColor(R.color.ft);
            TextView titleView = (TextView) _$_findCachedViewById(id.tvGiftTitle);
            if (titleView != null) titleView.setText(R.string.xc);
            ImageView imgView = (ImageView) _$_findCachedViewById(id.ivPic);
            if (imgView != null) imgView.setImageResource(R.drawable.ajz);
            TextView contentView2 = (TextView) _$_findCachedViewById(id.tvGiftContent);
            if (contentView2 != null) contentView2.setText(R.string.ar3);
        }

        TextView getButton = (TextView) _$_findCachedViewById(id.tvGet);
        if (getButton != null) {
            getButton.setOnClickListener((View.OnClickListener) (view) -> {
                onGetClick(this, view);
            });
        }
        FrameLayout closeButton = (FrameLayout) _$_findCachedViewById(id.ivClose);
        if (closeButton != null) {
            closeButton.setOnClickListener((View.OnClickListener) (view) -> {
                onCloseClick(this, view);
            });
        }

        LoopingLottieView lottieView = (LoopingLottieView) _$_findCachedViewById(id.lottieView);
        lottieView.setOnClickListener((View.OnClickListener) (view) -> {
            onLottieClick(this, view);
        });
        lottieView.setVisibility(View.VISIBLE);
        lottieView.setImageAssetsFolder(StringDecoder2.decode(""));
        lottieView.setAnimation(R.raw.n);
        ((TextView) _$_findCachedViewById(id.tvContent)).setVisibility(View.VISIBLE);
    }

    public final void launchNext(boolean fromAd) {
        if (!Companion.debounce()) return;
        Bundle data = new Bundle();
        data.putBoolean(StringDecoder2.decode(""), false);
        data.putString(StringDecoder2.decode(""), StringDecoder2.decode(""));
        data.putString(StringDecoder2.decode(""), giftType);
        data.putBoolean(StringDecoder2.decode(""), fromAd);
        data.putBoolean(StringDecoder2.decode(""), extraTypeSet);
        data.putBoolean(StringDecoder2.decode(""), Intrinsics.areEqual(desc, StringDecoder2.decode("")));
        data.putBoolean(StringDecoder2.decode(""), Intrinsics.areEqual(mode, StringDecoder2.decode("")));
        data.putInt(StringDecoder2.decode(""), count);
        data.putString(StringDecoder2.decode(""), sourceId);
        data.putString(StringDecoder2.decode(""), countText);
        data.putString(StringDecoder2.decode(""), title);
        data.putString(StringDecoder2.decode(""), extraType);
        data.putString(StringDecoder2.decode(""), extraText);
        data.putString(StringDecoder2.decode(""), extraA);
        data.putString(StringDecoder2.decode(""), extraB);
        data.putString(StringDecoder2.decode(""), extraC);

        Intent intent;
        String target = giftType;
        if (target != null && (target.equals(StringDecoder2.decode(""))
                || target.equals(StringDecoder2.decode(""))
                || target.equals(StringDecoder2.decode(""))
                || target.equals(StringDecoder2.decode(""))
                || target.equals(StringDecoder2.decode("")))) {
            intent = new Intent(this, CameraActivity3.class);
        } else if (target != null && target.equals(StringDecoder2.decode(""))) {
            intent = new Intent(this, HostActivity.class);
        } else {
            intent = new Intent(this, ContainerActivity.class);
        }

        if (!Intrinsics.areEqual(giftType, StringDecoder2.decode(""))
                && !Intrinsics.areEqual(giftType, StringDecoder2.decode(""))
                && !Intrinsics.areEqual(giftType, StringDecoder2.decode(""))
                && !Intrinsics.areEqual(giftType, StringDecoder2.decode(""))
                && !Intrinsics.areEqual(giftType, StringDecoder2.decode(""))) {
            intent.putExtras(data);
            startActivity(intent);
        } else {
            GiftRouter.showError(this, giftType != null ? giftType : StringDecoder2.decode(""));
        }
    }

    public final void showLoading() {
        ((LoadingView) _$_findCachedViewById(id.circle_progress_bar)).show();
        TimedInterstitialAdLoader util2 = adLoader;
        if (util2 == null) {
            util2 = new TimedInterstitialAdLoader();
        }
        adLoader = util2;
        util2.init(this, new TimedInterstitialAdLoader.BasePanel() {
            @Override
            public void showIndicatorView() {
                ((LoadingView) _$_findCachedViewById(id.circle_progress_bar)).hide();
            }

            @Override
            public void onClose() {
                ((LoadingView) _$_findCachedViewById(id.circle_progress_bar)).hide();
                GiftUsagePrefs.INSTANCE.markShown(true);
                launchNext(true);
                finish();
            }

            @Override
            public void onError(AdError2 info) {
                ((LoadingView) _$_findCachedViewById(id.circle_progress_bar)).hide();
                if (!Intrinsics.areEqual(StringDecoder2.decode(""), title)
                        && !Intrinsics.areEqual(StringDecoder2.decode(""), title)) {
                    ToastUtils.showToast(GiftActivity.this, R.string.abr);
                } else {
                    ToastUtils.showToast(GiftActivity.this, StringDecoder2.decode(""));
                }
            }
        });
        util2.loadAd(getAdActionKey());
        GiftPageStats.logEvent(StringDecoder2.decode(""),
                displayKey,
                StringDecoder2.decode(""),
                null, null, null, null, null, null, null, getAdTypeText(), null, null, null, null, null, null, 130040, null);
    }

    public final void setTintColor(int colorRes) {
        int color = ContextCompat.getColor(this, colorRes);
        TextView freeUseView = (TextView) _$_findCachedViewById(id.tvFreeUse);
        if (freeUseView != null) freeUseView.setTextColor(color);
        TextView titleView = (TextView) _$_findCachedViewById(id.tvGiftTitle);
        if (titleView != null) titleView.setTextColor(color);
    }

    public final int getTintColorRes() {
        return Intrinsics.areEqual(title, getString(R.string.xb)) ? R.color.e5 : R.color.f4;
    }

    public final int getTitleIconRes() {
        return Intrinsics.areEqual(title, getString(R.string.xb)) ? R.drawable.apf : R.drawable.akz;
    }

    public static final class Companion {
        public Companion() {
        }

        public final boolean debounce() {
            long now = System.currentTimeMillis();
            if (Math.abs(now - lastSubmitTime) > 2500L) {
                lastSubmitTime = now;
                return true;
            }
            return false;
        }

        public final int getColorFor(String t) {
            return (!Intrinsics.areEqual(t, StringDecoder2.decode("")) && Intrinsics.areEqual(t, StringDecoder2.decode("")))
                    ? 88 : 76;
        }

        public final int getAltSize(String t) {
            return (!Intrinsics.areEqual(t, StringDecoder2.decode("")) && Intrinsics.areEqual(t, StringDecoder2.decode("")))
                    ? 89 : 75;
        }

        public final String lookupTitle(String k) {
            if (k != null) {
                if (k.equals(StringDecoder2.decode(""))) return StringDecoder2.decode("");
                if (k.equals(StringDecoder2.decode(""))) return StringDecoder2.decode("");
                if (k.equals(StringDecoder2.decode(""))) return StringDecoder2.decode("");
                if (k.equals(StringDecoder2.decode(""))) return StringDecoder2.decode("");
                if (k.equals(StringDecoder2.decode(""))) return StringDecoder2.decode("");
                if (k.equals(StringDecoder2.decode(""))) return StringDecoder2.decode("");
                if (k.equals(StringDecoder2.decode(""))) return StringDecoder2.decode("");
                if (k.equals(StringDecoder2.decode(""))) return StringDecoder2.decode("");
                if (k.equals(StringDecoder2.decode(""))) return StringDecoder2.decode("");
                if (k.equals(StringDecoder2.decode(""))) return StringDecoder2.decode("");
                if (k.equals(StringDecoder2.decode(""))) return StringDecoder2.decode("");
                if (k.equals(StringDecoder2.decode(""))) return StringDecoder2.decode("");
                if (k.equals(StringDecoder2.decode(""))) return StringDecoder2.decode("");
            }
            return StringDecoder2.decode("");
        }

        public final String lookupString(String k) {
            return ConfigHolder.INSTANCE.decode(k);
        }

        public final int getIndexOf(String n) {
            return ConfigHolder.INSTANCE.indexOf(n);
        }

    }

    @Override
    public void setupStatusBar() {
        StatusBarHelper helper = StatusBarHelper.of(this);
        helper.setColor(org.lorvaria.mediation.kwad.R.color.colorAccent);
        helper.setLightStatusBar(false);
        helper.setBackgroundColor(R.color.t8);
        helper.setFullScreen(true);
        helper.apply();
    }

    @Override
    public void onBackPressed() {
        if (((LoadingView) _$_findCachedViewById(id.circle_progress_bar)).isLoading()) {
            ((LoadingView) _$_findCachedViewById(id.circle_progress_bar)).hide();
            TimedInterstitialAdLoader util2 = adLoader;
            if (util2 != null) util2.release(getAdActionKey());
            return;
        }
        GiftPageStats.logEvent(StringDecoder2.decode(""),
                displayKey,
                StringDecoder2.decode(""),
                null, null, null, null, null, null, null, getAdTypeText(), null, null, null, null, null, null, 130040, null);
        if (!BackGuard.isEnabled()) {
            super.onBackPressed();
        }
    }

// ====== OnCreate ======

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Window win = getWindow();
        if (win != null) {
            win.setBackgroundDrawable(ContextCompat.getDrawable(CameraApp.Companion.getInstance(), R.color.t8));
        }
        Window win2 = getWindow();
        View decor = win2 != null ? win2.getDecorView() : null;
        if (decor != null) {
            decor.setBackground(ContextCompat.getDrawable(CameraApp.Companion.getInstance(), R.color.t8));
        }

        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        String srcKey = (getIntent() != null) ? getIntent().getStringExtra(StringDecoder2.decode("")) : null;
        displayKey = (srcKey != null) ? srcKey : StringDecoder2.decode("");

        giftType = (getIntent() != null && getIntent().getStringExtra(StringDecoder2.decode("")) != null)
                ? getIntent().getStringExtra(StringDecoder2.decode("")) : "";
        extraType = (getIntent() != null && getIntent().getStringExtra(StringDecoder2.decode("")) != null)
                ? getIntent().getStringExtra(StringDecoder2.decode("")) : "";
        title = (getIntent() != null && getIntent().getStringExtra(StringDecoder2.decode("")) != null)
                ? getIntent().getStringExtra(StringDecoder2.decode(""))
                : getString(R.string.v0);
        sourceTag = (getIntent() != null && getIntent().getStringExtra(StringDecoder2.decode("")) != null)
                ? getIntent().getStringExtra(StringDecoder2.decode("")) : "";
        desc = (getIntent() != null && getIntent().getStringExtra(StringDecoder2.decode("")) != null)
                ? getIntent().getStringExtra(StringDecoder2.decode("")) : StringDecoder2.decode("");
        mode = (getIntent() != null && getIntent().getStringExtra(StringDecoder2.decode("")) != null)
                ? getIntent().getStringExtra(StringDecoder2.decode("")) : StringDecoder2.decode("");

        String countStr = (getIntent() != null && getIntent().getStringExtra(StringDecoder2.decode("")) != null)
                ? getIntent().getStringExtra(StringDecoder2.decode(""))
                : StringDecoder2.decode("");

        sourceId = (getIntent() != null && getIntent().getStringExtra(StringDecoder2.decode("")) != null)
                ? getIntent().getStringExtra(StringDecoder2.decode("")) : StringDecoder2.decode("");
        extraText = (getIntent() != null && getIntent().getStringExtra(StringDecoder2.decode("")) != null)
                ? getIntent().getStringExtra(StringDecoder2.decode("")) : "";
        countText = (getIntent() != null && getIntent().getStringExtra(StringDecoder2.decode("")) != null)
                ? getIntent().getStringExtra(StringDecoder2.decode("")) : StringDecoder2.decode("");
        actionCode = (getIntent() != null && getIntent().getStringExtra(StringDecoder2.decode("")) != null)
                ? getIntent().getStringExtra(StringDecoder2.decode("")) : StringDecoder2.decode("");
        extraA = (getIntent() != null && getIntent().getStringExtra(StringDecoder2.decode("")) != null)
                ? getIntent().getStringExtra(StringDecoder2.decode("")) : StringDecoder2.decode("");
        extraTypeSet = Intrinsics.areEqual((getIntent() != null) ? getIntent().getStringExtra(StringDecoder2.decode("")) : null, StringDecoder2.decode(""));
        extraB = (getIntent() != null && getIntent().getStringExtra(StringDecoder2.decode("")) != null)
                ? getIntent().getStringExtra(StringDecoder2.decode("")) : "";
        if (getIntent() != null) getIntent().getStringExtra(StringDecoder2.decode(""));
        extraC = (getIntent() != null && getIntent().getStringExtra(StringDecoder2.decode("")) != null)
                ? getIntent().getStringExtra(StringDecoder2.decode("")) : "";

        try {
            count = Integer.parseInt(countStr);
        } catch (Exception e) {
            count = 1;
        }

        if (getIntent() != null && getIntent().getData() != null && getIntent().getData().getPath() != null
                && StringsKt.contains(getIntent().getData().getPath(), StringDecoder2.decode(""), false)) {
            giftType = StringDecoder2.decode("");
        } else {
            if (getIntent() != null && getIntent().getData() != null && getIntent().getData().getPath() != null
                    && StringsKt.contains(getIntent().getData().getPath(), GIFT_PATH_SEGMENT, false)) {
                if (giftType == null || (giftType != null && giftType.length() == 0)) {
                    giftType = StringDecoder2.decode("");
                }
                if (Intrinsics.areEqual(StringDecoder2.decode(""), giftType)
                        || Intrinsics.areEqual(StringDecoder2.decode(""), giftType)
                        || Intrinsics.areEqual(StringDecoder2.decode(""), giftType)
                        || Intrinsics.areEqual(StringDecoder2.decode(""), giftType)
                        || Intrinsics.areEqual(StringDecoder2.decode(""), giftType)
                        || Intrinsics.areEqual(StringDecoder2.decode(""), giftType)
                        || Intrinsics.areEqual(StringDecoder2.decode(""), giftType)
                        || Intrinsics.areEqual(StringDecoder2.decode(""), giftType)
                        || Intrinsics.areEqual(StringDecoder2.decode(""), giftType)
                        || Intrinsics.areEqual(StringDecoder2.decode(""), giftType)
                        || Intrinsics.areEqual(StringDecoder2.decode(""), giftType)
                        || Intrinsics.areEqual(StringDecoder2.decode(""), giftType)
                        || Intrinsics.areEqual(StringDecoder2.decode(""), giftType)
                        || Intrinsics.areEqual(StringDecoder2.decode(""), giftType)
                        || Intrinsics.areEqual(StringDecoder2.decode(""), giftType)
                        || Intrinsics.areEqual(StringDecoder2.decode(""), giftType)
                        || Intrinsics.areEqual(StringDecoder2.decode(""), giftType)
                        || Intrinsics.areEqual(StringDecoder2.decode(""), giftType)
                        || Intrinsics.areEqual(StringDecoder2.decode(""), giftType)
                        || Intrinsics.areEqual(StringDecoder2.decode(""), giftType)
                        || Intrinsics.areEqual(StringDecoder2.decode(""), giftType)) {
                    // known gift type, kept as given
                } else {
                    giftType = StringDecoder2.decode("");
                }
            }
        }

        String gt = giftType;
        if (gt != null) {
            if (gt.equals(StringDecoder2.decode(""))) {
                if (count > 1) {
                    giftType = StringDecoder2.decode("");
                } else if (count < 1) {
                    count = 1;
                }
            } else if (gt.equals(StringDecoder2.decode(""))) {
                if (sourceTag != null && !StringsKt.isBlank(sourceTag) && sourceTag.equals(StringDecoder2.decode(""))) {
                    giftType = StringDecoder2.decode("");
                } else if (sourceTag != null && !StringsKt.isBlank(sourceTag) && sourceTag.equals(StringDecoder2.decode(""))) {
                    giftType = StringDecoder2.decode("");
                }
                title = "";
            } else if (gt.equals(StringDecoder2.decode(""))) {
                if (count < 2) {
                    count = 2;
                }
            } else if (gt.equals(StringDecoder2.decode(""))) {
                if (sourceTag != null && !StringsKt.isBlank(sourceTag) && sourceTag.equals(StringDecoder2.decode(""))) {
                    giftType = StringDecoder2.decode("");
                } else if (sourceTag != null && !StringsKt.isBlank(sourceTag) && sourceTag.equals(StringDecoder2.decode(""))) {
                    giftType = StringDecoder2.decode("");
                }
                title = "";
            } else if (gt.equals(StringDecoder2.decode(""))) {
                title = "";
            }
        }

        GiftPageStats.trackStart(StringDecoder2.decode(""),
                displayKey, null, null, null, null, null,
                getAdTypeText(), null, null, null, null, 3964, null);

        if (Intrinsics.areEqual(actionCode, StringDecoder2.decode(""))) {
            launchNext(false);
            finish();
        }

        if (isNavigable()) {
            launchNext(false);
            finish();
            GiftPageStats.logEvent(StringDecoder2.decode(""),
                    displayKey, StringDecoder2.decode(""), null, null, null, null, null, null, null, getAdTypeText(), null, null, null, null, null, null, 130040, null);
        } else {
            setupViews();
        }

        if (!isInDebugMode()) {
            loadAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImeLeakFixer.fixLeak(this);
    }

    public final boolean isNavigable() { return true; }

    @Override
    public void onStart() {
        super.onStart();
        boolean animating = false;
        LottieAnimationView lv = (LoopingLottieView) _$_findCachedViewById(id.lottieView);
        if (lv != null && lv.isAnimating()) animating = true;
        if (!animating) {
            LoopingLottieView lottieView2 = (LoopingLottieView) _$_findCachedViewById(id.lottieView);
            if (lottieView2 != null) lottieView2.playAnimation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        boolean paused = false;
        LottieAnimationView lv = (LoopingLottieView) _$_findCachedViewById(id.lottieView);
        if (lv != null && lv.isAnimating()) paused = true;
        if (paused) {
            LoopingLottieView lottieView = (LoopingLottieView) _$_findCachedViewById(id.lottieView);
            if (lottieView != null) lottieView.pauseAnimation();
        }
    }

    public GiftActivity() {
        super();
        adTypeText$delegate = LazyKt.lazy(new Function0<String>() {
            @Override
            public final String invoke() {
                return Companion.lookupString(giftType);
            }
        });
        adActionKey$delegate = LazyKt.lazy(new Function0<String>() {
            @Override
            public final String invoke() {
                return Companion.lookupTitle(giftType);
            }
        });
        isDebug$delegate = LazyKt.lazy(DebugFlagSupplier.INSTANCE);
        Intent intent = getIntent();
        String src = (intent != null) ? intent.getStringExtra(StringDecoder2.decode("")) : null;
        displayKey = (src != null) ? src : StringDecoder2.decode("");
    }

    public static final void onCloseClick(GiftActivity thiz, View v) {
        thiz.finish();
        GiftPageStats.logEvent(StringDecoder2.decode(""),
                thiz.displayKey, StringDecoder2.decode(""), null, null, null, null, null, null, null, thiz.getAdTypeText(), null, null, null, null, null, null, 130040, null);
    }

    public static final void onGetClick(GiftActivity thiz, View view) {
        if (ClickThrottle.allowShortClick()) thiz.showLoading();
    }

    public static final void onContentClick(GiftActivity thiz, View view) {
        GiftUsagePrefs.INSTANCE.markUsed(thiz.giftType);
        thiz.launchNext(false);
        thiz.finish();
        GiftPageStats.logEvent(StringDecoder2.decode(""),
                thiz.displayKey, StringDecoder2.decode(""), null, null, null, null, null, null, null, thiz.getAdTypeText(), null, null, null, null, null, null, 130040, null);
    }

    public static final void onLottieClick(GiftActivity thiz, View view) {
        if (ClickThrottle.allowShortClick()) {
            thiz.showLoading();
        }
        LoopingLottieView lottieView = (LoopingLottieView) thiz._$_findCachedViewById(id.lottieView);
        lottieView.setVisibility(View.GONE);
        lottieView.pauseAnimation();
    }

    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> dict = mCachedViews;
        View cached = dict.get(viewId);
        if (cached == null) {
            View view = findViewById(viewId);
            if (view != null) {
                cached = view;
                dict.put(viewId, cached);
            } else {
                cached = null;
            }
        }
        return cached;
    }

    public final void loadAd() {
        InterstitialAdLoader.preload(getAdActionKey());
    }

    public final String getAdTypeText() {
        return (String) adTypeText$delegate.getValue();
    }

    public final String getAdActionKey() {
        return (String) adActionKey$delegate.getValue();
    }
}
