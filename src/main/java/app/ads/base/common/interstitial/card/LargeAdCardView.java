package app.ads.base.common.interstitial.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.app.core.lib.ad.widget.BaseAdCardView;

import com.filter.camera.lite.ad.R;

import java.util.List;

import org.lorvaria.mediation.openapi.NativeAdContainer;
import org.lorvaria.mediation.openapi.NativeMediaView;

import app.ads.nativead.AdViewBinder;
import app.base.common.StringDecoder;
import app.ads.base.common.interstitial.helper.AppContextHolder;
import app.ads.base.common.interstitial.helper.config.Companion;

public class LargeAdCardView extends BaseAdCardView {

    public View container;
    public TextView titleView;
    public TextView contentView;
    public NativeMediaView iconView;
    public TextView footerButton;
    public NativeAdContainer adContainer;
    public FrameLayout bannerContainer;
    public ImageView closeButton;
    public View frameContainer;
    public View placeholderView;

    static {
        StringDecoder.decode("");
    }

    public LargeAdCardView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public void setPlaceHolderVisible(boolean visible) {
        if (frameContainer != null) {
            frameContainer.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public final void initView(Context context) {
        FrameLayout.inflate(context, R.layout.ad_short_view_card_large, this);
        titleView = findViewById(R.id.card_title);
        contentView = findViewById(R.id.card_content);
        footerButton = findViewById(R.id.card_footer_btn);
        iconView = findViewById(R.id.rl_ad_icon);
        adContainer = findViewById(R.id.pop_ad_root);
        bannerContainer = findViewById(R.id.banner_ad_container);
        placeholderView = findViewById(R.id.ll_placeholder_default);
        container = findViewById(R.id.ll_container);
        frameContainer = findViewById(R.id.frame_container);

        closeButton = findViewById(R.id.iv_delete);
        closeButton.setOnClickListener(v -> {
            if (nativeAd != null) {
                nativeAd.close();
            }
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeAllViews();
            }
            if (closeListener != null) {
                closeListener.onClose();
            }
        });
    }

    @Override
    public void bindView(int position) {
        if (nativeAd == null || nativeAd.getAdInfo() == null) {
            return;
        }
        if (closeButton != null) {
            closeButton.setVisibility(Companion.from(getContext()).isTablet() ? VISIBLE : GONE);
        }
        setVisibility(VISIBLE);
        int showBanner = nativeAd.isBannerAd() ? VISIBLE : GONE;
        int showNative = nativeAd.isBannerAd() ? GONE : VISIBLE;
        bannerContainer.setVisibility(showBanner);
        adContainer.setVisibility(showNative);
        frameContainer.setVisibility(VISIBLE);
        frameContainer.setBackground(ContextCompat.getDrawable(getContext(), R.color.transparent));

        container.setVisibility(VISIBLE);
        placeholderView.setVisibility(GONE);

        String title = nativeAd.getTitle();
        if (title != null) {
            titleView.setText(title);
        }
        String description = nativeAd.getDescription();
        if (!TextUtils.isEmpty(description)) {
            contentView.setText(description);
            contentView.setVisibility(VISIBLE);
        } else {
            contentView.setVisibility(GONE);
        }
        String buttonText = nativeAd.getButtonText();

        if (!TextUtils.isEmpty(buttonText)) {
            footerButton.setText(buttonText);
        } else {
            footerButton.setText(R.string.ad_more);
        }
        AdViewBinder.Builder adViewBinder = new AdViewBinder.Builder(adContainer);
        adViewBinder.setTitleId(R.id.card_title);
        adViewBinder.setDescriptionId(R.id.card_content);
        adViewBinder.setIconId(R.id.rl_ad_icon);
        adViewBinder.setMainImageId(R.id.card_content_bg);
        adViewBinder.setCallToActionId(R.id.card_footer_btn);
        adViewBinder.setAdChoiceId(R.id.ad_choice_container);

        AdViewBinder build = adViewBinder.build();
        AppContextHolder.getInstance().setPosition(position);
        List<View> views = AppContextHolder.getInstance().collectViews(iconView, null, titleView, contentView, footerButton);
        nativeAd.registerViews(build, views);
    }
}
