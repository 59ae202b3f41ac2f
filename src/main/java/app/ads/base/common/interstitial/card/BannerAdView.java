package app.ads.base.common.interstitial.card;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.core.lib.ad.widget.BaseAdCardView;

import com.filter.camera.lite.ad.R;

import java.util.List;

import org.lorvaria.mediation.openapi.NativeMediaView;

import app.ads.nativead.AdViewBinder;
import app.base.common.StringDecoder;
import app.ads.base.common.interstitial.helper.AppContextHolder;
import app.ads.base.common.interstitial.helper.config.Companion;

public class BannerAdView extends BaseAdCardView {

    public TextView titleView;
    public TextView contentView;
    public ImageView iconView;
    public TextView footerButton;
    public NativeMediaView mainImageView;
    public ViewGroup adContainer;
    public View adChoiceContainer;
    public FrameLayout bannerContainer;
    public View container;
    public View placeholderView;
    public ImageView closeButton;
    public View frameContainer;
    public boolean closeGone = false;

    static {
        StringDecoder.decode("");
    }

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 是否隐藏删除按钮
     */
    public void setCloseGone(boolean gone) {
        closeGone = gone;
        if (closeButton != null) {
            closeButton.setVisibility(gone ? GONE : VISIBLE);
        }
    }

    public final void initView(Context context) {
        FrameLayout.inflate(context, R.layout.ad_banner2_view_cn, this);
        mainImageView = findViewById(R.id.card_content_bg);
        contentView = findViewById(R.id.card_content);
        titleView = findViewById(R.id.card_title);
        footerButton = findViewById(R.id.card_footer_btn);
        iconView = findViewById(R.id.rl_ad_icon);
        container = findViewById(R.id.rl_container);
        placeholderView = findViewById(R.id.rl_place_holder);
        frameContainer = findViewById(R.id.frame_container);
        adChoiceContainer = findViewById(R.id.ad_choice_container);
        adContainer = findViewById(R.id.pop_ad_root);
        bannerContainer = findViewById(R.id.banner_ad_container);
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
        if (nativeAd.isHidden()){
            return;
        }
        if (closeButton != null) {
            closeButton.setVisibility(closeGone || !Companion.from(getContext()).isTablet() ? GONE : VISIBLE);
        }
        adChoiceContainer.setVisibility(VISIBLE);
        container.setVisibility(VISIBLE);
        placeholderView.setVisibility(GONE);
        setVisibility(VISIBLE);
        frameContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_f2f2f2_8dp));

        adContainer.setVisibility(VISIBLE);
        bannerContainer.setVisibility(GONE);
        contentView.setVisibility(VISIBLE);
        String title = nativeAd.getTitle();
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        String description = nativeAd.getDescription();
        if (!TextUtils.isEmpty(description)) {
            contentView.setText(description);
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
        List<View> views = AppContextHolder.getInstance().collectViews(mainImageView, iconView, titleView, contentView, footerButton);
        nativeAd.registerViews(build, views);
    }
}
