package app.ad.splash;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.base.common.GlideImageLoader;
import app.base.common.StringDecoder;
import app.camera.util.ClickThrottle;
import app.base.common.feature.data.PromoCollectionStore;
import app.camera.util.PortraitItem;
import app.platform.content.sink.AppEventLogger;
import app.web.url.UrlHelpers;

public final class PromoImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView showIndicatorView;
    public PortraitItem item;

    public PromoImageViewHolder(View view,
                          Function0<Unit> onNavClick,
                          View.OnClickListener listener) {
        super(view);
        ImageView imageView = view.findViewById(R.id.a1r);
        this.showIndicatorView = imageView;
        if (imageView == null) {
            return;
        }
        imageView.setOnClickListener(v -> handleClick(this, listener, onNavClick, v));
    }

    public static final void handleClick(PromoImageViewHolder holder, View.OnClickListener listener,
                                         Function0 onNavClick, View view) {
        if (!ClickThrottle.allowShortClick()) {
            return;
        }
        PortraitItem portraitItem = holder.item;
        String url = portraitItem != null ? portraitItem.getUrl() : null;
        String safeUrl = url == null ? "" : url;
        if (UrlHelpers.defaultHelper.isValidUrl(safeUrl)) {
            UrlHelpers.Companion.launchUrl(UrlHelpers.defaultHelper, safeUrl, view.getContext(), null, 4, null);
        }
        if (listener != null) {
            listener.onClick(view);
        }
        PromoCollectionStore.INSTANCE.markShown(CameraApp.Companion.getAppContext(), holder.item != null ? holder.item.getPath() : null);
        PortraitItem portraitItem2 = holder.item;
        String path = portraitItem2 != null ? portraitItem2.getPath() : null;
        String safePath = path == null ? "" : path;
        PortraitItem portraitItem3 = holder.item;
        String path2 = portraitItem3 != null ? portraitItem3.getPath() : null;
        String labelPath = path2 == null ? "" : path2;
        String suffix = holder.resolveLabel(labelPath);
        AppEventLogger.logEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null, safePath, null, null, null, null, suffix, StringDecoder.decode(""), null, null, null, null, null, null, 129512, null);
        if (onNavClick != null) {
            onNavClick.invoke();
        }
    }

    public final String resolveLabel(String path) {
        return Intrinsics.areEqual(path, PromoCollectionStore.INSTANCE.getKey()) ? StringDecoder.decode("") : null;
    }

    public final void bind(PortraitItem item) {
        String imageUrl = item.getImageUrl();
        this.item = item;
        if (imageUrl == null) {
            if (showIndicatorView != null) {
                Glide.with(showIndicatorView).clear(showIndicatorView);
            }
            return;
        }
        ImageView view = showIndicatorView;
        if (view == null) {
            return;
        }
        boolean isWebp = StringsKt.endsWith(imageUrl, StringDecoder.decode(""), true) || StringsKt.endsWith(imageUrl, StringDecoder.decode(""), true);
        if (isWebp) {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(view.getContext()).load(imageUrl).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.DATA)).optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(new CenterCrop()))).placeholder(R.drawable.a4r)).error(R.drawable.a4r)).into(view);
            return;
        }
        GlideImageLoader.loadImage$default(view, imageUrl, R.drawable.a4r, R.drawable.a4r, DiskCacheStrategy.ALL, false, false, 96, null);
    }
}
