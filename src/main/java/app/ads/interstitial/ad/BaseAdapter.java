/*
 * A banner-layout native ad view that inflates its layout in initView and, on bindAd, fills the
 * views from the ad held by the inherited statusBarHelper. Ads that statusBarHelper reports as
 * banners are left untouched. Other ads show the native container and hide the banner container,
 * get their title, description and call-to-action text, and are registered through a ViewBinder
 * with both an icon and a media view. The close button dismisses the ad, clears the parent view
 * group and then notifies the inherited closeListener.
 */
package app.ads.interstitial.ad;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import core.ext.common.lib.ads.widget.BaseNativeAdView;

import com.filter.camera.lite.ad.R;

import java.util.List;

import org.lorvaria.mediation.openapi.NativeMediaView;

import app.base.common.StringDecoder;
import app.ads.nativead.ViewBinder;
import app.ads.interstitial.util.AppContextHolder2;
import app.ads.interstitial.util.DisplayHelper;

public class BaseAdapter extends BaseNativeAdView {
    static {
        // Result is discarded
        StringDecoder.decode("LQtLMggjK30DBAQd");
    }

    public TextView titleView;

    public TextView descriptionView;

    public NativeMediaView mediaView;

    public TextView ctaView;

    public ImageView iconView;

    public View containerView;

    public View placeholderView;

    public View backgroundView;

    public ViewGroup adContainer;

    public ImageView closeButton;

    public View adChoiceContainer;

    public FrameLayout bannerContainer;


    public BaseAdapter(Context context) {
        this(context, null);
    }

    public BaseAdapter(Context context, AttributeSet attrs) {
        // Passes -1 as the default style attribute to the three-argument constructor.
        this(context, attrs, -1);
    }

    public BaseAdapter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Declared final so the lookups that bindAd depends on cannot be replaced by a subclass.
     */
    public final void initView(Context context) {
        inflate(context, R.layout.ad_banner_view_cn, this);


        mediaView = (NativeMediaView) findViewById(R.id.card_content_bg);

        descriptionView = (TextView) findViewById(R.id.card_content);

        titleView = (TextView) findViewById(R.id.card_title);

        ctaView = (TextView) findViewById(R.id.card_footer_btn);

        iconView = (ImageView) findViewById(R.id.rl_ad_icon);

        containerView = findViewById(R.id.rl_container);

        placeholderView = findViewById(R.id.rl_place_holder);

        backgroundView = findViewById(R.id.frame_container);

        adChoiceContainer = findViewById(R.id.ad_choice_container);

        adContainer = (ViewGroup) findViewById(R.id.pop_ad_root);

        bannerContainer = (FrameLayout) findViewById(R.id.banner_ad_container);

        {
            closeButton = (ImageView) findViewById(R.id.iv_delete);
            // Runs the same order as the card view: dismiss, clear every child of the parent, then
            // call the listener.
            closeButton.setOnClickListener(v -> {
                if (statusBarHelper != null) {
                    statusBarHelper.dismiss();
                }
                if (getParent() != null) {
                    ViewGroup parent = (ViewGroup)getParent();
                    parent.removeAllViews();
                }

                if (closeListener != null) {
                    closeListener.onClose();
                }
            });
        }
    }

    @Override
    public void bindAd(int paletteStyle) {
        // Without an ad, handleAdViewStyle never runs and the views keep their inflated state.
        if (statusBarHelper == null || statusBarHelper.getAd() == null) {
            return;
        }
        handleAdViewStyle(paletteStyle);
    }

    private void handleAdViewStyle(int paletteStyle) {
        // For banner ads, visibility, text and click registration are all skipped here.
        if (statusBarHelper.isBanner()) {
            return;
        }
        if (closeButton != null) {
            closeButton.setVisibility(DisplayHelper.instance.from(getContext()).isTablet() ? VISIBLE : GONE);
        }

        // Unlike the card view, these views are used without null checks, so the layout must
        // provide every id.
        adChoiceContainer.setVisibility(VISIBLE);
        containerView.setVisibility(VISIBLE);
        placeholderView.setVisibility(GONE);
        setVisibility(VISIBLE);
        backgroundView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_f2f2f2_8dp));
        adContainer.setVisibility(VISIBLE);
        bannerContainer.setVisibility(GONE);

        // The description view is made visible even when the description is empty.
        descriptionView.setVisibility(VISIBLE);

        {
            String title = statusBarHelper.getTitle();
            // An empty title leaves whatever text the view already held, rather than clearing it.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
        }
        {
            String description = statusBarHelper.getDescription();
            if (!TextUtils.isEmpty(description)) {
                descriptionView.setText(description);
            }
        }
        {
            String ctaText = statusBarHelper.getCallToAction();
            if (!TextUtils.isEmpty(ctaText)) {
                ctaView.setText(ctaText);
            } else {
                // An empty call to action falls back to the ad_more string.
                ctaView.setText(R.string.ad_more);
            }
        }
        // Binds both the icon id and the media id, matching the separate iconView and mediaView
        // fields.
        final ViewBinder.AdViewBinder biz = new ViewBinder.AdViewBinder(adContainer);
        {
            biz.titleId(R.id.card_title);
            biz.contentId(R.id.card_content);
            biz.iconId(R.id.rl_ad_icon);
            biz.mediaId(R.id.card_content_bg);
            biz.ctaId(R.id.card_footer_btn);
            biz.adChoiceId(R.id.ad_choice_container);
        }

        ViewBinder viewBinder = biz.build();
        {
            // Sets the palette index before collecting the five clickable views through the same
            // callback.
            AppContextHolder2.callback().setIndex(paletteStyle);
            List<View> clickAbleViews =
                    AppContextHolder2.callback().collectViews(mediaView, iconView, titleView, descriptionView, ctaView);
            statusBarHelper.registerView(viewBinder, clickAbleViews);
        }
    }
}
