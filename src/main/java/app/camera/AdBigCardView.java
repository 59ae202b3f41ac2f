package app.camera;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import core.ext.card.list.ad.widget.BaseNativeAdView;

import com.filter.camera.lite.ad.R$drawable;
import com.filter.camera.lite.ad.R$id;
import com.filter.camera.lite.ad.R$layout;
import com.filter.camera.lite.ad.R$string;

import java.util.List;

import org.lorvaria.mediation.openapi.NativeMediaView;

import ads.sdk.core.nativead.ViewBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.ui.StatusBarHelper;
import app.base.common.StringDecoder;
import app.camera.SharePresenter;
import app.base.common.util.feature.helper.ShowChecker;
import app.base.common.util.feature.listener.DeleteListener;

public final class AdBigCardView extends BaseNativeAdView {
    // Selects the vertical item layout when the view is inflated.
    public static boolean vertical;
    public static final Companion Companion = new Companion(null);
    public TextView contentText;
    public ViewGroup popAdRoot;
    public ViewGroup popAdRootView;
    public View topLayout;
    public DeleteListener onClickDeleteListener;
    public NativeMediaView mediaView;
    public TextView titleText;
    public ImageView iconView;
    public FrameLayout bannerAdContainer;
    public View adChoiceContainer;
    public ImageView deleteView;
    public View placeholderLayout;
    public View frameContainer;
    public TextView ctaText;
    public View trueLayout;
    public int clickPosition = -1;

    public AdBigCardView(Context context, AttributeSet set) {
        super(context, set);
        initView();
    }

    public static final class Companion {
        public Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final float computeWidth(Context context, float verticalCardHeightPx) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            return StatusBarHelper.dpToPx(context, 132.0F) + verticalCardHeightPx * 100 / 178;
        }

        public final void updateVerticalStyle(Context context, float buttonTextWidth, int qrWidth) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            setVertical(qrWidth >= StatusBarHelper.dpToPx(context, 188.0F) + buttonTextWidth * 100 / 178);
        }

        public final void setVertical(boolean value) {
            AdBigCardView.setVertical(value);
        }
    }

    public final void setClickPosition(int position) {
        clickPosition = position;
    }

    public final void setOnClickDeleteListener(DeleteListener listener) {
        onClickDeleteListener = listener;
    }

    @Override
    public void bind(int position) {
        if (ad != null) {
            if (ad.getAdInfo() != null) {
                setVisibility(View.VISIBLE);
                if (deleteView != null) {
                    ShowChecker.Companion showChecker = ShowChecker.Companion;
                    Context context = getContext();
                    Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
                    ShowChecker.State showState = showChecker.getShow(context);
                    boolean isShow = showState.isShow();
                    deleteView.setVisibility(isShow ? 0 : 8);
                }
                if (placeholderLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                }
                placeholderLayout.setVisibility(View.GONE);
                if (trueLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                }
                trueLayout.setVisibility(View.VISIBLE);
                if (adChoiceContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                }
                adChoiceContainer.setVisibility(View.VISIBLE);
                if (popAdRoot == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                }
                popAdRoot.setVisibility(View.VISIBLE);
                if (frameContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                }
                frameContainer.setBackground(ContextCompat.getDrawable(getContext(), R$drawable.rectangle_f2f2f2_8dp));
                if (topLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                }
                topLayout.setVisibility(View.VISIBLE);
                String adTitle = ad.getTitle();
                if (!TextUtils.isEmpty(adTitle)) {
                    if (titleText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    titleText.setText(adTitle);
                }
                String adDescription = ad.getDescription();
                if (!TextUtils.isEmpty(adDescription)) {
                    if (contentText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    contentText.setText(adDescription);
                    if (contentText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    contentText.setVisibility(View.VISIBLE);
                } else {
                    if (contentText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    contentText.setVisibility(View.GONE);
                }
                String ctaText = ad.getCtaText();
                if (!TextUtils.isEmpty(ctaText)) {
                    if (this.ctaText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    this.ctaText.setText(ctaText);
                } else {
                    if (this.ctaText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    }
                    this.ctaText.setText(R$string.ad_more);
                }
                if (popAdRoot == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                }
                popAdRoot.setOnClickListener(null);
                if (popAdRoot == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                }
                ViewBinding.AdViewBinder viewBinder = new ViewBinding.AdViewBinder(popAdRoot);
                viewBinder.setTitleId(R$id.card_title);
                viewBinder.setDescriptionId(R$id.card_content);
                viewBinder.setIconId(R$id.rl_ad_icon);
                viewBinder.setMediaId(R$id.card_content_bg);
                viewBinder.setCtaId(R$id.card_footer_btn);
                viewBinder.setAdChoiceId(R$id.ad_choice_container);

                ViewBinding binding = viewBinder.build();
                Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
                SharePresenter.getCallback().setPosition(position);
                SharePresenter presenter = SharePresenter.getCallback();
                if (mediaView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                }
                if (iconView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                }
                if (titleText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                }
                if (contentText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                }
                if (this.ctaText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                }
                List<View> viewList = presenter.collectViews(mediaView, iconView, titleText, contentText, this.ctaText);
                ad.registerClickViews(binding, viewList);
                setEnabled(true);
                setOnClickListener(null);
            }
        }
    }

    public final void initView() {
        View.inflate(getContext(), !vertical ? R$layout.ad_big_ad_item : R$layout.ad_big_ad_item_vertical, this);
        deleteView = (ImageView) findViewById(R$id.iv_delete);
        if (deleteView != null) {
            deleteView.setVisibility(View.VISIBLE);
        }
        if (deleteView != null) {
            deleteView.setOnClickListener(view -> onDeleteClick(this, view));
        }
        View titleViewId = findViewById(R$id.card_title);
        Intrinsics.checkNotNullExpressionValue(titleViewId, StringDecoder.decode(""));
        this.titleText = (TextView) titleViewId;
        View contentViewId = findViewById(R$id.card_content);
        Intrinsics.checkNotNullExpressionValue(contentViewId, StringDecoder.decode(""));
        this.contentText = (TextView) contentViewId;
        View topLayoutId = findViewById(R$id.top_layout);
        Intrinsics.checkNotNullExpressionValue(topLayoutId, StringDecoder.decode(""));
        this.topLayout = topLayoutId;
        View adRootId = findViewById(R$id.pop_ad_root);
        Intrinsics.checkNotNullExpressionValue(adRootId, StringDecoder.decode(""));
        this.popAdRoot = (ViewGroup) adRootId;
        View trueLayoutId = findViewById(R$id.constraintLayout_true);
        Intrinsics.checkNotNullExpressionValue(trueLayoutId, StringDecoder.decode(""));
        this.trueLayout = trueLayoutId;
        View placeholderLayoutId = findViewById(R$id.constraintLayout_placeholder);
        Intrinsics.checkNotNullExpressionValue(placeholderLayoutId, StringDecoder.decode(""));
        this.placeholderLayout = placeholderLayoutId;
        View mediaViewId = findViewById(R$id.card_content_bg);
        Intrinsics.checkNotNullExpressionValue(mediaViewId, StringDecoder.decode(""));
        this.mediaView = (NativeMediaView) mediaViewId;
        View ctaViewId = findViewById(R$id.card_footer_btn);
        Intrinsics.checkNotNullExpressionValue(ctaViewId, StringDecoder.decode(""));
        this.ctaText = (TextView) ctaViewId;
        View adChoiceContainerId = findViewById(R$id.ad_choice_container);
        Intrinsics.checkNotNullExpressionValue(adChoiceContainerId, StringDecoder.decode(""));
        this.adChoiceContainer = adChoiceContainerId;
        View bannerContainerId = findViewById(R$id.banner_ad_container);
        Intrinsics.checkNotNullExpressionValue(bannerContainerId, StringDecoder.decode(""));
        this.bannerAdContainer = (FrameLayout) bannerContainerId;
        View iconViewId = findViewById(R$id.rl_ad_icon);
        Intrinsics.checkNotNullExpressionValue(iconViewId, StringDecoder.decode(""));
        this.iconView = (ImageView) iconViewId;
        View popAdRootViewId = findViewById(R$id.pop_ad_root);
        Intrinsics.checkNotNullExpressionValue(popAdRootViewId, StringDecoder.decode(""));
        this.popAdRootView = (ViewGroup) popAdRootViewId;
        View frameContainerId = findViewById(R$id.frame_container);
        Intrinsics.checkNotNullExpressionValue(frameContainerId, StringDecoder.decode(""));
        this.frameContainer = frameContainerId;
    }

    public static final void onDeleteClick(AdBigCardView cardView, View it) {
        Intrinsics.checkNotNullParameter(cardView, StringDecoder.decode(""));
        if (cardView.clickPosition < 0) {
            return;
        }
        DeleteListener listener = cardView.onClickDeleteListener;
        if (listener != null) {
            listener.onDelete(cardView.clickPosition);
        }
    }

    public static final void setVertical(boolean value) {
        vertical = value;
    }
}
