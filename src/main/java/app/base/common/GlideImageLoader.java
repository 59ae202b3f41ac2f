package app.base.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class GlideImageLoader {
    public static final ArrayList<String> allowedPrefixes;

    static {
        StringDecoder.decode("");
        allowedPrefixes = CollectionsKt.arrayListOf(new String[]{StringDecoder.decode("")});
    }

    public static void loadScaledImage$default(ImageView imageView, int width, int height, String url,
            float scaleFactor, int placeholderRes, int errorRes, DiskCacheStrategy cacheStrategy,
            RequestListener listener, int mask, Object marker) {
        loadScaledImage(imageView, width, height, url, (mask & 8) != 0 ? 1.0F : scaleFactor,
                (mask & 0x10) != 0 ? 0 : placeholderRes, (mask & 0x20) != 0 ? 0 : errorRes,
                (mask & 0x40) != 0 ? DiskCacheStrategy.ALL : cacheStrategy, (mask & 0x80) != 0 ? null : listener);
    }

    public static void loadImageInternal$default(ImageView imageView, String url, int placeholderRes,
            int errorRes, DiskCacheStrategy cacheStrategy, boolean shouldNormalize, boolean useCustomTarget,
            int mask, Object marker) {
        loadImageInternal(imageView, url, (mask & 4) != 0 ? 0 : placeholderRes, (mask & 8) != 0 ? 0 : errorRes,
                (mask & 0x10) != 0 ? DiskCacheStrategy.AUTOMATIC : cacheStrategy,
                (mask & 0x20) != 0 ? true : shouldNormalize,
                (mask & 0x40) == 0 ? useCustomTarget : false);
    }

    /**
     * Checks whether the URL contains one of the allowed prefixes.
     */
    public static final boolean hasAllowedPrefix(String url) {
        if (url == null) {
            return false;
        }
        for (String prefix : allowedPrefixes) {
            if (StringsKt.contains(url, prefix, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends an extra query parameter to the URL unless it is excluded or allowed as is.
     */
    public static final String normalizeUrl(String url) {
        if ((url != null && !StringsKt.endsWith(url, StringDecoder.decode(""), false))
                && (url == null || StringsKt.startsWith(url, StringDecoder.decode(""), false))
                && !hasAllowedPrefix(url)) {
            url = url
                    + (url != null && StringsKt.contains(url, StringDecoder.decode(""), false)
                    ? StringDecoder.decode("")
                    : StringDecoder.decode(""))
                    + StringDecoder.decode("");
        } else if (url == null) {
            url = "";
        }
        return url;
    }

    /**
     * Shows the error image for a missing or blank URL, otherwise loads it.
     */
    public static final void loadImage(ImageView imageView, String url, int placeholderRes, int errorRes,
            DiskCacheStrategy cacheStrategy, boolean shouldNormalize, boolean useCustomTarget) {
        if (url == null || StringsKt.isBlank(url)) {
            imageView.setImageResource(errorRes);
            return;
        }
        loadImageInternal(imageView, url, placeholderRes, errorRes, cacheStrategy, shouldNormalize, useCustomTarget);
    }

    /**
     * Loads the image only while the hosting activity is alive.
     */
    public static final void loadImageInternal(ImageView imageView, String url, int placeholderRes,
            int errorRes, DiskCacheStrategy cacheStrategy, boolean shouldNormalize, boolean useCustomTarget) {
        long startTime = System.currentTimeMillis();
        Context context = imageView.getContext();
        if (context == null) {
            return;
        }
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                activity = (Activity) baseContext;
            }
        }
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (useCustomTarget) {
                Glide.with(activity)
                        .load(shouldNormalize ? normalizeUrl(url) : url).placeholder(placeholderRes).error(errorRes)
                        .diskCacheStrategy(cacheStrategy).centerCrop().dontAnimate()
                        .into(new CustomTarget<Drawable>() {
                    public final ImageView.ScaleType originalScaleType = imageView.getScaleType();

                    @Override
                    public void onLoadCleared(Drawable drawable) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        imageView.setImageDrawable(drawable);
                    }

                    @Override
                    public void onLoadFailed(Drawable drawable) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        imageView.setImageDrawable(drawable);
                    }

                    @Override
                    public void onLoadStarted(Drawable drawable) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        imageView.setImageDrawable(drawable);
                    }

                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                        imageView.setScaleType(originalScaleType);
                        imageView.setImageDrawable(drawable);
                        if (drawable instanceof WebpDrawable) {
                            ((WebpDrawable) drawable).setLoopCount(-1);
                        }
                    }
                });
            } else {
                String requestUrl = shouldNormalize ? normalizeUrl(url) : url;
                Glide.with(activity)
                        .load(requestUrl).placeholder(placeholderRes).error(errorRes)
                        .diskCacheStrategy(cacheStrategy).centerCrop().dontAnimate().priority(Priority.HIGH)
                        .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target,
                            DataSource source, boolean isFirstResource) {
                        if (drawable instanceof WebpDrawable) {
                            ((WebpDrawable) drawable).setLoopCount(-1);
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                            boolean isFirstResource) {
                        return false;
                    }
                }).into(imageView);
            }
        }
    }

    /**
     * Loads the image, adding scaled size parameters for matching URLs.
     */
    public static final void loadScaledImage(ImageView imageView, int width, int height, String url,
            float scaleFactor, int placeholderRes, int errorRes, DiskCacheStrategy cacheStrategy,
            RequestListener<Drawable> listener) {
        if (url == null) {
            return;
        }
        String requestUrl;
        if (StringsKt.contains(url, StringDecoder.decode(""), false)) {
            requestUrl = StringsKt.substringBefore(url, StringDecoder.decode(""), url);
        } else {
            requestUrl = url;
        }
        if (StringsKt.startsWith(url, StringDecoder.decode(""), false)
                || StringsKt.startsWith(url, StringDecoder.decode(""), false)) {
            requestUrl = requestUrl + StringDecoder.decode("") + (int) (width * scaleFactor)
                    + StringDecoder.decode("") + (int) (height * scaleFactor)
                    + StringDecoder.decode("");
        }
        if (listener != null) {
            Glide.with(imageView.getContext()).load(requestUrl).placeholder(placeholderRes)
                    .error(errorRes).addListener(listener).diskCacheStrategy(cacheStrategy).into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(requestUrl).placeholder(placeholderRes)
                    .error(errorRes).diskCacheStrategy(cacheStrategy).into(imageView);
        }
    }

    public static void loadImage$default(ImageView imageView, String url, int placeholderRes, int errorRes,
            DiskCacheStrategy cacheStrategy, boolean shouldNormalize, boolean useCustomTarget, int mask,
            Object marker) {
        loadImage(imageView, url, (mask & 4) != 0 ? 0 : placeholderRes, (mask & 8) != 0 ? 0 : errorRes,
                (mask & 0x10) != 0 ? DiskCacheStrategy.AUTOMATIC : cacheStrategy,
                (mask & 0x20) != 0 ? true : shouldNormalize,
                (mask & 0x40) == 0 ? useCustomTarget : false);
    }

    public static final void loadUrl(ImageView imageView, String url) {
        loadImageInternal$default(imageView, url, 0, 0, null, false, false, 124, null);
    }
}
