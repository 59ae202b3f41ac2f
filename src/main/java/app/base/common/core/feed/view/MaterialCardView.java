package app.base.common.core.feed.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.filter.camera.lite.feed.R;

import kotlin.jvm.functions.Function1;

import u930u945u945u947u93eu93c.u915u915u93cu906u906u915u906.u915u906u915u930u906u906u906u906u930.u906u906u93eu921.u915u906u915u930u906u906u906u906u930.Badge;
import app.model.common.core.common.FeedItemType;
import app.base.common.GlideImageLoader;
import app.base.common.StringDecoder;
import app.base.common.core.ui.StringUtils;
import app.base.common.core.format.func.NumberFormatter;

public class MaterialCardView extends ConstraintLayout implements View.OnClickListener {
    static {
        // Decoded at class load; the result is not kept.
        StringDecoder.decode("");
    }

    public TextView authorName;
    public View authorContainer;
    public ImageView authorPhoto;
    public ImageView bannerView;
    public ViewGroup bannerContainer;
    public Function1 positionClickListener;
    public TextView classicKeyword;
    public Context context;
    public View needBuyTip;
    public int position;
    public ImageView likeButton;
    public TextView likeUserTimes;
    public View likeLayoutContainer;
    public FeedItemType mediaItem;
    public int smallPadding;
    public int largePadding;

    public MaterialCardView(@NonNull Context context) {
        this(context, null);
    }

    public MaterialCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(this.context).inflate(R.layout.feed_material_card_view, this);
        int dimension = StringUtils.dpToPx(this.context, 6.0f);
        setPadding(dimension, 0, dimension, 0);
        this.authorContainer = findViewById(R.id.author_container);
        this.authorPhoto = findViewById(R.id.author_photo);
        this.authorName = findViewById(R.id.author_name);
        this.bannerContainer = findViewById(R.id.material_banner_container_view);
        this.bannerView = findViewById(R.id.material_banner_view);
        this.likeButton = findViewById(R.id.like_btn);
        this.likeUserTimes = findViewById(R.id.like_user_times);
        this.likeLayoutContainer = findViewById(R.id.like_layout_container);
        this.classicKeyword = findViewById(R.id.classic_keyword);
        this.needBuyTip = findViewById(R.id.iv_need_buy_tip);
        findViewById(R.id.author_container).setOnClickListener(this);
        findViewById(R.id.material_banner_container_view).setOnClickListener(this);
        this.likeButton.setOnClickListener(this);
        this.smallPadding = StringUtils.dpToPx(this.context, 12.0f);
        this.largePadding = StringUtils.dpToPx(this.context, 16.0f);
    }

    public void updateLikeState(FeedItemType item) {
        if (item == null) {
            return;
        }
        this.likeButton.setSelected(item.isLiked());
        if (item.getLikeCount() > 0) {
            this.likeUserTimes.setText(NumberFormatter.format(item.getLikeCount()));
            this.likeUserTimes.setVisibility(View.VISIBLE);
        } else {
            this.likeUserTimes.setVisibility(View.GONE);
        }
    }

    public final void loadBanner(String url, double ratio) {
        if (ratio > 0.0d) {
            if (ratio > 0.5d) {
                setBannerRatio(StringDecoder.decode("") + ratio + StringDecoder.decode(""));
            } else {
                setBannerRatio(StringDecoder.decode(""));
            }
        } else {
            setBannerRatio(StringDecoder.decode(""));
        }
        this.bannerView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        Glide.with(this.context).load(GlideImageLoader.toGlideModel(url)).diskCacheStrategy(DiskCacheStrategy.DATA).listener(this.imageLoadListener).placeholder(R.drawable.a_logo_app_placeholder_icon_cut_detail).error(R.drawable.a_logo_app_placeholder_icon_cut_detail).into(this.bannerView);
    }

    public void bind(FeedItemType item) {
        if (item == null) {
            return;
        }
        this.mediaItem = item;
        Badge badge = item.getBadge();
        if (badge != null && badge.isValid()) {
            this.authorContainer.setVisibility(View.VISIBLE);
            this.authorName.setText(badge.name);
            Glide.with(this.authorPhoto).load(GlideImageLoader.toGlideModel(badge.avatar)).placeholder(R.drawable.profile_photo_place_holder).error(R.drawable.profile_photo_place_holder).dontAnimate().into(this.authorPhoto);
        } else {
            this.authorName.setText("");
            this.authorContainer.setVisibility(View.GONE);
        }
        String previewUrl = item.getBannerUrl();
        if (TextUtils.isEmpty(previewUrl)) {
            previewUrl = item.getDefaultBannerUrl();
        }
        loadBanner(previewUrl, item.getRatio());
        updateLikeState(this.mediaItem);
        if (!TextUtils.isEmpty(item.getClassicKeyword())) {
            this.classicKeyword.setText(getResources().getString(R.string.tag_flag, item.getClassicKeyword()));
            this.classicKeyword.setVisibility(View.VISIBLE);
        } else {
            this.classicKeyword.setVisibility(View.GONE);
        }
        if (this.authorContainer.getVisibility() == View.VISIBLE || this.classicKeyword.getVisibility() == View.VISIBLE) {
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingLeft(), this.largePadding);
        } else {
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingLeft(), this.smallPadding);
        }
        if (this.mediaItem.getNeedBuyCount() > 0) {
            this.needBuyTip.setVisibility(View.VISIBLE);
        } else {
            this.needBuyTip.setVisibility(View.GONE);
        }
    }

    public RequestListener<Drawable> imageLoadListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            MaterialCardView.this.bannerView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            MaterialCardView.this.bannerView.setImageDrawable(null);
            MaterialCardView.this.bannerView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return false;
        }
    };

    public void setPositionClickListener(Function1 listener) {
        this.positionClickListener = listener;
    }

    public void setBannerRatio(String ratio) {
        if (!TextUtils.isEmpty(ratio)) {
            ConstraintLayout.LayoutParams layoutParams = (LayoutParams) this.bannerContainer.getLayoutParams();
            layoutParams.dimensionRatio = ratio;
            this.bannerContainer.setLayoutParams(layoutParams);
        }
    }

    public void setContainer(String container) {
    }

    public void setFromSource(String source) {
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        if (this.positionClickListener != null) {
            Function1 resultCallback = this.positionClickListener;
            resultCallback.invoke(this.position);
        }
    }
}
