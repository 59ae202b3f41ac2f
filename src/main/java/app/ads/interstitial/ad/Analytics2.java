/*
 * A card-style native ad view that inflates its layout into itself, caches the child views, and
 * fills them from the ad held by the inherited statusBarHelper when bindAd is called. Binding
 * returns early until statusBarHelper exists and holds an ad. Only one of the banner container and
 * the native ad container is visible. The native views are then handed to statusBarHelper through
 * a ViewBinder and a list of clickable views. The close button dismisses the ad, clears the parent
 * and notifies the inherited closeListener.
 */
package app.ads.interstitial.ad;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import core.ext.common.lib.ads.widget.BaseNativeAdView;

import com.filter.camera.lite.ad.R;

import java.util.List;

import org.lorvaria.mediation.openapi.NativeAdContainer;
import org.lorvaria.mediation.openapi.NativeMediaView;

import app.ads.nativead.ViewBinder;
import app.ads.interstitial.util.AppContextHolder2;
import app.ads.interstitial.util.DisplayHelper;

public final class Analytics2 extends BaseNativeAdView {

    public TextView titleView;

    public TextView contentView;

    public TextView ctaView;

    /**
     * A NativeMediaView bound under the media id below, not the icon id, despite its field name.
     */
    public NativeMediaView iconView;

    public FrameLayout bannerContainer;

    public NativeAdContainer adContainer;

    public View placeholderView;

    public View containerView;

    public View frameView;

    public ImageView closeButton;

    /**
     * Delegates with no attributes and a default style of 0.
     */
    public Analytics2(Context context) {
        this(context, null, 0);
    }

    public Analytics2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as root attaches the layout's children here, so the lookups
        // below search them; an id absent from the layout leaves its field null, which is why
        // later code checks each one.
        inflate(getContext(), R.layout.ad_view_card_type_a, this);

        titleView = (TextView) findViewById(R.id.card_title);

        contentView = (TextView) findViewById(R.id.card_content);

        ctaView = (TextView) findViewById(R.id.card_footer_btn);

        iconView = (NativeMediaView) findViewById(R.id.rl_ad_icon);

        adContainer = (NativeAdContainer) findViewById(R.id.pop_ad_root);

        bannerContainer = (FrameLayout) findViewById(R.id.banner_ad_container);

        placeholderView = findViewById(R.id.ll_placeholder_default);

        containerView = findViewById(R.id.ll_container);

        frameView = findViewById(R.id.frame_container);

        closeButton = (ImageView) findViewById(R.id.iv_delete);

        if (closeButton != null) {
            final Analytics2 self = this;
            // Dismisses the ad first, then detaches views, then notifies the listener, so the
            // listener runs after the view has left the screen.
            closeButton.setOnClickListener(v -> {
                if (statusBarHelper != null) {
                    statusBarHelper.dismiss();
                }
                // removeAllViews clears every child of the parent, so any siblings of this view
                // are removed too.
                if (self.getParent() != null) {
                    ViewParent parent = self.getParent();
                    ((ViewGroup) parent).removeAllViews();
                }
                if (self.closeListener != null) {
                    self.closeListener.onClose();
                }
            });
        }
    }

    @Override
    public void bindAd(int paletteStyle) {
        // Binding without an ad would leave the placeholder showing, because nothing below runs.
        if (statusBarHelper == null || statusBarHelper.getAd() == null) {
            return;
        }
        if (closeButton != null) {
            // The close button is shown only when DisplayHelper reports a tablet and is gone
            // otherwise.
            closeButton
                    .setVisibility(DisplayHelper.instance.from(getContext()).isTablet() ? View.VISIBLE : View.GONE);
        }
        setVisibility(View.VISIBLE);
        // Either the banner container or the native ad container is shown, never both
        int promotionBannerVisibility = statusBarHelper.isBannerStyle() ? View.VISIBLE : View.GONE;
        int adViewVisibility = statusBarHelper.isBannerStyle() ? View.GONE : View.VISIBLE;

        if (bannerContainer != null) {
            bannerContainer.setVisibility(promotionBannerVisibility);
        }
        if (adContainer != null) {
            adContainer.setVisibility(adViewVisibility);
        }
        if (frameView != null) {
            // Replaces the frame background on every bind, whatever it was before.
            frameView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_8dp_fff2ed_ff6a2e));
        }
        if (containerView != null) {
            containerView.setVisibility(View.VISIBLE);
        }
        if (placeholderView != null) {
            placeholderView.setVisibility(View.GONE);
        }
        if (titleView != null) {
            titleView.setText(statusBarHelper.getTitle());
        }
        String description = statusBarHelper.getDescription();
        // A null or empty description hides the content view, so no text from an earlier bind
        // stays on screen.
        if (!TextUtils.isEmpty(description)) {
            if (contentView != null) {
                contentView.setText(description);
                contentView.setVisibility(View.VISIBLE);
            }
        } else if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        String ctaText = statusBarHelper.getCallToAction();
        // An empty call to action falls back to the ad_more string, so the button is never left
        // blank.
        if (!TextUtils.isEmpty(ctaText)) {
            if (ctaView != null) {
                ctaView.setText(ctaText);
            }
        } else {
            if (ctaView != null) {
                ctaView.setText(R.string.ad_more);
            }
        }
        // Maps the layout ids to the ad's fields, with lookups scoped to adContainer.
        final ViewBinder.AdViewBinder biz = new ViewBinder.AdViewBinder(adContainer);
        {
            biz.titleId(R.id.card_title);
            biz.contentId(R.id.card_content);
            biz.mediaId(R.id.rl_ad_icon);
            biz.ctaId(R.id.card_footer_btn);
            biz.adChoiceId(R.id.ad_choice_container);
        }
        ViewBinder viewBinder = biz.build();
        {
            // The palette index must be set before collectViews runs, since both calls go through
            // the same callback object.
            AppContextHolder2.callback().setIndex(paletteStyle);
            // The second slot is null because this layout has no separate icon image.
            List<View> clickAbleViews = AppContextHolder2.callback().collectViews(iconView, null, titleView, contentView, ctaView);
            // Registration is the last step, so every view already holds its bound text when it
            // becomes clickable.
            statusBarHelper.registerView(viewBinder, clickAbleViews);
        }
    }
}
