package app.ad.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.base.common.GlideImageLoader;
import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.web.url.UrlHelpers;
import app.camera.util.ClickThrottle;
import app.promo.data.card.model.cache.AppContextHolder2;
import kotlin.text.StringsKt;
import platform.context.core.ContextDelegate;

public final class CardPairView extends FrameLayout implements View.OnClickListener {

    @Nullable
    public AppContextHolder2 firstCard;
    @Nullable
    public AppContextHolder2 secondCard;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private final Map<ImageView, CustomTarget<Drawable>> pendingTargets = new LinkedHashMap<>();

    public CardPairView(@NonNull Context context) {
        super(context);
        this.initView(context);
    }

    @Nullable
    public final AppContextHolder2 getFirstCardBean() {
        return this.firstCard;
    }

    @Nullable
    public final AppContextHolder2 getSecondCardBean() {
        return this.secondCard;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(@Nullable View v) {
        if (!ClickThrottle.allow(500L)) {
            return;
        }
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.gu) {
            this.onFirstCardClick();
            return;
        }
        if (id != null && id == R.id.h0) {
            this.onSecondCardClick();
        }
    }

    public final void setFirstCardBean(@Nullable AppContextHolder2 bean) {
        this.firstCard = bean;
    }

    public final void setSecondCardBean(@Nullable AppContextHolder2 bean) {
        this.secondCard = bean;
    }

    public final void onFirstCardClick() {
        if (this.firstCard instanceof AppContextHolder2) {
            AppContextHolder2 appCtx = this.firstCard;
            appCtx.handleClick(ContextDelegate.getContext(), StringDecoder.decode(""));
        }
        AppEventLogger.logEvent(StringDecoder.decode(""), (String) null, (String) null, (String) null, StringDecoder.decode(""), (String) null, StringDecoder.decode(""), (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 130990, (Object) null);

        if (this.firstCard instanceof AppContextHolder2) {
            AppContextHolder2 appCtx = this.firstCard;
            boolean cond = appCtx.isVideo();
            String type = cond ? StringDecoder.decode("") : StringDecoder.decode("");
            String resUrl;
            if (appCtx.isEncoded()) {
                String imageUrl = appCtx.getImageUrl();
                cond = false;
                if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
                    cond = true;
                }
                if (cond) {
                    String rawUrl = appCtx.getImageUrl();
                    resUrl = UrlHelpers.defaultHelper.resolve(rawUrl);
                } else {
                    resUrl = appCtx.getImageUrl();
                }
            } else {
                resUrl = appCtx.getImageUrl();
            }
            AppEventLogger.logEvent(StringDecoder.decode(""), (String) null, (String) null, StringDecoder.decode(""), resUrl, (String) null, type, (String) null, (String) null, (String) null, StringDecoder.decode(""), (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 129958, (Object) null);
        }
    }

    public final void initView(Context context) {
        inflate(context, R.layout.a3c, this);
        ((ImageView) findCachedView(com.filter.camera.lite.R.id.card_first)).setOnClickListener(this);
        ((ImageView) findCachedView(com.filter.camera.lite.R.id.card_second)).setOnClickListener(this);
    }

    public final void onSecondCardClick() {
        if (this.secondCard instanceof AppContextHolder2) {
            AppContextHolder2 appCtx = this.secondCard;
            appCtx.handleClick(ContextDelegate.getContext(), StringDecoder.decode(""));
        }
        AppEventLogger.logEvent(StringDecoder.decode(""), (String) null, (String) null, (String) null, StringDecoder.decode(""), (String) null, StringDecoder.decode(""), (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 130990, (Object) null);

        if (this.secondCard instanceof AppContextHolder2) {
            AppContextHolder2 appCtx = this.secondCard;
            boolean cond = appCtx.isVideo();
            String type = cond ? StringDecoder.decode("") : StringDecoder.decode("");
            String resUrl;
            if (appCtx.isEncoded()) {
                String imageUrl = appCtx.getImageUrl();
                cond = false;
                if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
                    cond = true;
                }
                if (cond) {
                    String rawUrl = appCtx.getImageUrl();
                    resUrl = UrlHelpers.defaultHelper.resolve(rawUrl);
                } else {
                    resUrl = appCtx.getImageUrl();
                }
            } else {
                resUrl = appCtx.getImageUrl();
            }
            AppEventLogger.logEvent(StringDecoder.decode(""), (String) null, (String) null, StringDecoder.decode(""), resUrl, (String) null, type, (String) null, (String) null, (String) null, StringDecoder.decode(""), (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 129958, (Object) null);
        }
    }

    public final void loadCard(ImageView imgView, AppContextHolder2 cardBean) {
        String trackingId = cardBean.getTrackingId();
        String eventName = StringDecoder.decode("");
        AppEventLogger.logImpression(eventName, null, null, trackingId, (String) null, StringDecoder.decode(""), (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 4054, (Object) null);
        CustomTarget<Drawable> previous = this.pendingTargets.remove(imgView);
        if (previous != null) {
            Glide.with(imgView.getContext()).clear(previous);
        }
        String coverUrl = cardBean.getCoverUrl();
        if (coverUrl == null) {
            return;
        }
        Context hostCtx = imgView.getContext();
        RequestBuilder<Drawable> loaded = Glide.with(hostCtx).load(GlideImageLoader.resolveUrl(coverUrl))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(new CenterCrop()))
            .placeholder(R.drawable.jf).error(R.drawable.jf);
        // Placeholders are center-cropped; the loaded image is fitted and an animated WebP loops forever.
        this.pendingTargets.put(imgView, loaded.into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {
                imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgView.setImageDrawable(drawable);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable drawable) {
                imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgView.setImageDrawable(drawable);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable drawable) {
                imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgView.setImageDrawable(drawable);
            }

            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imgView.setImageDrawable(drawable);
                if (drawable instanceof WebpDrawable) {
                    ((WebpDrawable) drawable).setLoopCount(-1);
                    ((WebpDrawable) drawable).start();
                }
            }
        }));
    }

    public final void bind(@NonNull List<AppContextHolder2> cardList) {
        if (cardList.size() >= 2) {
            LinearLayout cardLayout = (LinearLayout) findCachedView(com.filter.camera.lite.R.id.ll_card_layout);
            cardLayout.setVisibility(View.VISIBLE);
            this.firstCard = cardList.get(0);
            this.secondCard = cardList.get(1);
            ImageView firstImg = (ImageView) findCachedView(com.filter.camera.lite.R.id.card_first);
            AppContextHolder2 bean1 = this.firstCard;
            this.loadCard(firstImg, bean1);
            ImageView secondImg = (ImageView) findCachedView(com.filter.camera.lite.R.id.card_second);
            AppContextHolder2 bean2 = this.secondCard;
            this.loadCard(secondImg, bean2);
            return;
        }
        LinearLayout ll = (LinearLayout) findCachedView(com.filter.camera.lite.R.id.ll_card_layout);
        ll.setVisibility(View.GONE);
    }

    public View findCachedView(int id) {
        Map<Integer, View> vc = this.viewCache;
        View resId = vc.get(Integer.valueOf(id));
        if (resId == null) {
            View outView = this.findViewById(id);
            if (outView != null) {
                vc.put(Integer.valueOf(id), outView);
                resId = outView;
            } else {
                resId = null;
            }
        }
        return resId;
    }
}
