package app.tips.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanbezo.camerahorcts.R;

import app.camera.PhotoPreviewActivity2;

import sdk.channel.core.RemoteSwitchManager;
import sdk.channel.core.RemoteSwitchGroup;
import app.device.CoreSdk;

import app.overlay.core.GuideOverlayView;
import app.overlay.core.HighlightShapes;
import app.ui.shape.HandGestureView;

import app.album.picker.SettingsStore;
import app.model.imagelayer.PageData;
import app.account.login.PromoManager;
import app.toast2.ToastUtils;
import app.base.common.StringDecoder;
import app.camera.util.PrefsManager;
import app.platform.content.sink.SinkAdapter;
import app.config.flags.Flags;
import app.base.core.util.panel.PanelState;
import app.base.core.util.state.RequestCodeStore;

public class GuideTips {
    public static GuideOverlayView guide;
    public static final boolean showIndicatorView;
    public static Handler handler;

    static {
        StringDecoder.decode("");
        showIndicatorView = SettingsStore.INSTANCE.isAvailable();
        handler = new Handler(Looper.getMainLooper());
    }

    public static boolean showIndicatorView() {
        return showIndicatorView;
    }

    public static Rect getRectInWindow(View view) {
        int[] pos = new int[2];
        view.getLocationInWindow(pos);
        return new Rect(pos[0], pos[1], pos[0] + view.getWidth(), pos[1] + view.getHeight());
    }

    public static boolean dismiss(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup decorView = (ViewGroup) content.getParent().getParent();
        HandGestureView handView = decorView.findViewWithTag(StringDecoder.decode(""));
        if (handView != null) {
            handView.dismiss();
            return true;
        }
        return false;
    }

    public static GuideOverlayView showGuide(final Context context, View v) {
        if (context == null) {
            return null;
        }
        if (v == null) {
            return null;
        }
        if (guide != null) {
            return guide;
        }
        final Rect rect = getRectInWindow(v);
        if (context instanceof Activity) {
            GuideOverlayView.Builder builder = new GuideOverlayView.Builder((Activity) context);
            builder.setContent(R.layout.r6, new GuideOverlayView.ViewHolder() {
                @Override
                public void onBindView(View view) {
                    TextView tv = view.findViewById(R.id.b3e);
                    String title = tv.getContext().getString(R.string.ahy);
                    title = title.replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        tv.setText(Html.fromHtml(title,Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tv.setText(Html.fromHtml(title));
                    }
                    tv = view.findViewById(R.id.b3f);
                    String summary = tv.getContext().getString(R.string.ahz);
                    summary = summary.replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        tv.setText(Html.fromHtml(summary,Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tv.setText(Html.fromHtml(summary));
                    }

                    // Place the close button and the text block relative to the highlighted view
                    View close = view.findViewById(R.id.tu);
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)close.getLayoutParams();
                    int half = (int)close.getResources().getDimension(R.dimen.fi);
                    lp.leftMargin = rect.right - half;
                    lp.topMargin = rect.top - half*2;
                    close.setLayoutParams(lp);

                    View head = view.findViewById(R.id.a8u);
                    lp = (RelativeLayout.LayoutParams)head.getLayoutParams();
                    lp.topMargin = rect.bottom + half*3;
                    head.setLayoutParams(lp);

                    view.findViewById(R.id.yf).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View button) {
                            if (showIndicatorView()) {
                                handler.removeCallbacksAndMessages(null);
                                SinkAdapter.sendLabeled(StringDecoder.decode(""), null, null,
                                        null, null, null,
                                        StringDecoder.decode(""), null);
                                if (!PromoManager.isFreeReceiveAllowed()) {
                                    PromoManager.showFreeReceiveDialog(CoreSdk.getContext(), StringDecoder.decode(""));
                                }
                                return;
                            }
                            GuideOverlayView guide2 = guide;
                            if (guide2 != null) {
                                try {
                                    guide2.dismiss();
                                    if (Flags.isGuideEnabled()) {
                                        ToastUtils.show(context, R.string.ek);
                                    }
                                } catch (Exception e) {}
                                guide = null;
                            }
                            SinkAdapter.sendLabeled(StringDecoder.decode(""), null, null,
                                    StringDecoder.decode(""), StringDecoder.decode(""),
                                    null, null, null);
                        }
                    });
                    LottieAnimationView anim = view.findViewById(R.id.a9y);
                    lp = (RelativeLayout.LayoutParams)anim.getLayoutParams();
                    lp.leftMargin = rect.right - half*3;
                    lp.topMargin = rect.centerY();
                    anim.setLayoutParams(lp);
                    anim.setImageAssetsFolder(StringDecoder.decode(""));
                    anim.setAnimation(R.raw.n);

                    PanelState.showPanel(StringDecoder.decode(""), true);

                    SinkAdapter.sendTimed(StringDecoder.decode(""), null, null,
                            StringDecoder.decode(""), null, null, null, null,
                            0, 0);

                }
            });
            builder.setShape(HighlightShapes.ROUNDED_RECTANGLE);
            builder.setRect(rect.centerX(), rect.centerY(), rect.width(), rect.height());
            builder.setOnDismissListener(new GuideOverlayView.OnDismissListener() {
                @Override
                public void onDismiss(GuideOverlayView analytics2) {
                    guide = null;
                    if (showIndicatorView()) {
                        handler.removeCallbacksAndMessages(null);
                        SinkAdapter.sendLabeled(StringDecoder.decode(""), null, null,
                                null, null, null,
                                StringDecoder.decode(""), null);
                        if (!PromoManager.isFreeReceiveAllowed()) {
                            PromoManager.showFreeReceiveDialog(CoreSdk.getContext(), StringDecoder.decode(""));
                        }
                        return;
                    }
                    PageData settings = new PageData();
                    settings.title = StringDecoder.decode("");
                    settings.sourceName = StringDecoder.decode("");
                    if (RequestCodeStore.INSTANCE.getRequestCode() == 1) {
                        RequestCodeStore.INSTANCE.setRequestCode(2);
                    }
                    if (Flags.isGuideEnabled()) {
                        ToastUtils.show(context, R.string.ek);
                    } else {
                        PhotoPreviewActivity2.launchWithPath(context, settings, StringDecoder.decode(""), false);
                    }
                    SinkAdapter.sendLabeled(StringDecoder.decode(""), null, null,
                            StringDecoder.decode(""), StringDecoder.decode(""),
                            null, null, null);
                }
            });
            builder.enableBackdrop();
            builder.setCancelable(true);
            builder.setTouchOutside(true);
            guide = builder.build();
            guide.show();
            if (SettingsStore.INSTANCE.isAvailable()) {
                SinkAdapter.sendTag(StringDecoder.decode(""), null, null);
            }
            scheduleReport();
        }
        return guide;
    }

    public static void showHint(Context context) {
        if (context == null) {
            return;
        }
        RemoteSwitchGroup helper = RemoteSwitchManager.getInstance(context).getConfig(StringDecoder.decode(""));
        if (RemoteSwitchGroup.type != helper) {
            return;
        }
        if (PrefsManager.getInstance().isShown(StringDecoder.decode(""))) {
            return;
        }
        PrefsManager.getInstance().setShown(StringDecoder.decode(""), true);
        if (context instanceof Activity) {
            HandGestureView.Builder builder = new HandGestureView.Builder((Activity) context);
            builder.setTitle(context.getResources().getString(R.string.anp));
            builder.setOrientation(0);
            builder.build().show();
        }
    }

    public static void scheduleReport() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (showIndicatorView()) {
                    SinkAdapter.sendLabeled(StringDecoder.decode(""), null, null,
                            null, null, null,
                            StringDecoder.decode(""), null);
                    if (!PromoManager.isFreeReceiveAllowed()) {
                        PromoManager.showFreeReceiveDialog(CoreSdk.getContext(), StringDecoder.decode(""));
                    }
                }
            }
        }, Flags.getDelayMillis());
    }

    public static void showTip(final Context context, int type) {
        if (context == null) {
            return;
        }
        RemoteSwitchGroup helper = RemoteSwitchManager.getInstance(context).getConfig(StringDecoder.decode(""));
        if (RemoteSwitchGroup.type != helper) {
            return;
        }
        String key = "";
        String text = "";
        switch (type) {
            case 0:
                key = StringDecoder.decode("");
                text = context.getResources().getString(R.string.any);
                break;
            case 1:
                key = StringDecoder.decode("");
                text = context.getResources().getString(R.string.ano);
                break;
            case 2:
                key = StringDecoder.decode("");
                text = context.getResources().getString(R.string.anz);
                break;
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Each tip is shown only once
        if (PrefsManager.getInstance().isShown(key)) {
            return;
        }
        PrefsManager.getInstance().setShown(key, true);
        if (context instanceof Activity) {
            HandGestureView.Builder builder = new HandGestureView.Builder((Activity) context);
            builder.setTitle(text);
            builder.setOrientation(1);
            builder.build().show();
        }
    }
}
