package app.ads.base.common.interstitial.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import card.ext.core.lib.ad.view.AdCardView;

import com.filter.camera.lite.ad.R;

import java.util.List;

import org.lorvaria.mediation.openapi.NativeAdContainer;
import org.lorvaria.mediation.openapi.NativeMediaView;

import sdk.mediation.base.nativead.StringDecoder2;
import app.ads.base.common.interstitial.manager.AdManager;
import app.ads.base.common.interstitial.manager.base.AdDisplayConfig;

public class AdLoader extends AdCardView {

    public TextView titleView;

    public NativeAdContainer adContainer;

    public NativeMediaView iconView;

    public TextView ctaView;

    public TextView contentView;

    public ImageView deleteView;

    public FrameLayout bannerContainer;
    public View placeholderView;
    public View containerView;
    public View frameView;

    public AdLoader(Context context) {
        super(context);

        initViews(context);
    }

    public final void initViews(Context context) {
        FrameLayout.inflate(context, R.layout.ad_short_view_card_small, this);
        titleView = (TextView) findViewById(R.id.card_title);
        contentView = (TextView) findViewById(R.id.card_content);
        ctaView = (TextView) findViewById(R.id.card_footer_btn);
        iconView = findViewById(R.id.rl_ad_icon);
        adContainer = findViewById(R.id.pop_ad_root);
        bannerContainer = findViewById(R.id.banner_ad_container);
        placeholderView = findViewById(R.id.ll_placeholder_default);
        containerView = findViewById(R.id.ll_container);
        frameView = findViewById(R.id.frame_container);
        deleteView = findViewById(R.id.iv_delete);
        deleteView.setOnClickListener(v -> {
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
    public void bindData(int pos) {
        if (nativeAd == null
                || nativeAd.getAd() == null) {
            return;
        }

        deleteView.setVisibility(AdDisplayConfig.get(getContext()).showIcon() ? VISIBLE : GONE);
        setVisibility(VISIBLE);
        int bannerVisible = nativeAd.isBanner() ? VISIBLE : GONE;

        int nativeVisible = nativeAd.isBanner() ? GONE : VISIBLE;

        this.bannerContainer.setVisibility(bannerVisible);
        this.adContainer.setVisibility(nativeVisible);

        frameView.setBackground(ContextCompat.getDrawable(getContext(), R.color.transparent));

        containerView.setVisibility(VISIBLE);
        placeholderView.setVisibility(GONE);

        String title = nativeAd.getTitle();
        if (title != null) {
            titleView.setText(title);
        }

        String content = nativeAd.getContent();
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
            contentView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.GONE);
        }

        String buttonText = nativeAd.getButtonText();
        if (!TextUtils.isEmpty(buttonText)) {
            ctaView.setText(buttonText);
        } else {
            ctaView.setText(R.string.ad_more);
        }

        StringDecoder2.Builder builder = new StringDecoder2.Builder(adContainer);

        builder.titleId(R.id.card_title);
        builder.contentId(R.id.card_content);
        builder.iconId(R.id.rl_ad_icon);
        builder.ctaId(R.id.card_footer_btn);
        builder.adChoiceId(R.id.ad_choice_container);
        StringDecoder2 AdView = builder.build();

        AdManager.get().loadAd(pos);
        List<View> ctaViews = AdManager.get().registerViews(iconView, null, titleView, contentView, ctaView);
        nativeAd.registerView(AdView, ctaViews);
    }
}
