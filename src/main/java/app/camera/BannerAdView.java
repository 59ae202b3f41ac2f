package app.camera;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import adview.base.BaseAdCardView;

import com.filter.camera.lite.ad.R;

import java.util.List;

import org.lorvaria.mediation.openapi.NativeMediaView;

import ads.mediation.core.nativead.NativeViewBinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.common.BaseEditorFragment.util.StringDecoder;
import app.common.BaseEditorFragment.util.ad.config.AppContextHolder2;
import app.common.BaseEditorFragment.util.ad.config.BaseAdValidator;

/**
 * 原生广告View
 */
public final class BannerAdView extends BaseAdCardView {

    public Function0<Unit> onCloseAd;

    public ViewGroup popAdRoot;

    public TextView titleView;
    public NativeMediaView mediaView;
    public TextView ctaButton;
    public FrameLayout adContainer;
    public ImageView closeView;

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        inflate(getContext(), R.layout.ad_banner_ad_item, this);
        View view = findViewById(R.id.pop_ad_root);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        popAdRoot = (ViewGroup) view;
        View view2 = findViewById(R.id.card_content);
        Intrinsics.checkNotNullExpressionValue(view2, StringDecoder.decode(""));
        titleView = (TextView) view2;
        View view3 = findViewById(R.id.card_content_bg);
        Intrinsics.checkNotNullExpressionValue(view3, StringDecoder.decode(""));
        mediaView = (NativeMediaView) view3;
        View findViewById2 = findViewById(R.id.card_footer_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById2, StringDecoder.decode(""));
        ctaButton = (TextView) findViewById2;
        View adContainer = findViewById(R.id.banner_ad_container);
        Intrinsics.checkNotNullExpressionValue(adContainer, StringDecoder.decode(""));
        this.adContainer = (FrameLayout) adContainer;
        ImageView closeView = this.findViewById(R.id.iv_delete);
        this.closeView = closeView;
        if (closeView != null) {
            closeView.setVisibility(BaseAdValidator.INSTANCE.check(closeView.getContext()).isEnabled() ? VISIBLE : GONE);
            closeView.setOnClickListener(v -> onCloseClick(this, v));
        }
    }

    public static final void onCloseClick(BannerAdView adView, View v) {
        Function0<Unit> onCloseAd = adView.onCloseAd;
        if (onCloseAd != null) {
            onCloseAd.invoke();
        }
    }

    public final Function0<Unit> getOnCloseAd() {
        return onCloseAd;
    }

    public final void setOnCloseAd(Function0<Unit> onCloseAd) {
        this.onCloseAd = onCloseAd;
    }

    @Override
    public void bind(final int position) {
        if (sticker == null || sticker.getAdData() == null) {
            return;
        }

        setVisibility(View.VISIBLE);

        String title = sticker.getTitle();
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        String description = sticker.getDescription();
        if (!TextUtils.isEmpty(description)) {
            ctaButton.setText(description);
        } else {
            ctaButton.setText(R.string.ad_more);
        }

        NativeViewBinder.AdViewBinder adViewBinder = new NativeViewBinder.AdViewBinder(popAdRoot);
        adViewBinder.setTitleId(R.id.card_content);
        adViewBinder.setMediaId(R.id.card_content_bg);
        adViewBinder.setCallToActionId(R.id.card_footer_btn);
        adViewBinder.setAdChoiceId(R.id.ad_choice);
        NativeViewBinder nativeAdView = adViewBinder.build();
        AppContextHolder2.getInstance().setPosition(position);
        List<View> ignoreViews = AppContextHolder2.getInstance().bindViews(
                mediaView, null, null,
                titleView, ctaButton
        );
        sticker.registerViews(nativeAdView, ignoreViews);
        this.setEnabled(true);
        setOnClickListener(null);
    }
}
