package app.media.cache.core.loader.glide;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import app.base.common.StringDecoder;
import app.cache.dl.event.metrics.ImageTemplate;
import app.graphics.bitmap.ScreenUtils;
import app.device.CoreSdk;

/**
 * 图片加载.
 */

public final class GlideImageLoadHelper {

    public static final GlideImageLoadHelper INSTANCE;

    static {
        StringDecoder.decode("JgZQMQg0HlA5");
        INSTANCE = new GlideImageLoadHelper();
    }

    //默认图占位/加载异常

    @SuppressLint("CheckResult")
    public void load(String url, ImageView imageView, @DrawableRes Integer placeHolder, @DrawableRes Integer error, BackKeyCallback callback) {
        RequestOptions requestOptions = new RequestOptions();
        if (placeHolder != null) {
            requestOptions.placeholder(placeHolder);
        }
        if (error != null) {
            requestOptions.error(error);
        }

        RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(url);
        builder.apply(requestOptions);

        builder.addListener(new RequestListener<Drawable>() {

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                //图片宽度/高度
                if (resource != null) {
                    if (callback != null) {
                        int width = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();
                        // Intrinsic size may be -1 for drawables without a fixed size, such as
                        // color drawables.
                        callback.onSizeReady(width, height);
                    }
                    if (resource instanceof WebpDrawable) {
                        ((WebpDrawable) resource).setLoopCount(-1);//循环播放次数 -1 无限循环
                    }
                }
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves the failure to the target's own handling, so the error
                // drawable is shown.
                return false;
            }

        });
        builder.into(imageView); // 加载目标
    }




    //带默认参数的加载
    public static void loadWithDefaults(GlideImageLoadHelper appContextHolder2, String url, ImageView imageView, Integer placeHolder, Integer error, BackKeyCallback callback, int i, Object obj) {
        if ((i & 4) != 0) {
            placeHolder = null;
        }
        if ((i & 8) != 0) {
            error = null;
        }
        if ((i & 16) != 0) {
            callback = null;
        }
        appContextHolder2.load(url, imageView, placeHolder, error, callback);
    }

    public interface BackKeyCallback {

        //图片宽、高
        void onSizeReady(int width,int height);
    }


    /**
     * 按上下文加载图片.
     */
    public void loadWithContext(Context context, String url, ImageView imageView, @DrawableRes Integer placeHolder, @DrawableRes Integer error) {
        if (context == null) {
            return;
        }
        if (url == null) {
            return;
        }
        if (imageView == null) {
            return;
        }
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(url);
        if (placeHolder != null) {
            drawableRequestBuilder = drawableRequestBuilder.placeholder(placeHolder);
        }
        if (error != null) {
            drawableRequestBuilder = drawableRequestBuilder.error(error);
        }
        drawableRequestBuilder.into(imageView);
    }

    /**
     * 预加载图片.
     */
    public void preload(ImageTemplate template) {

        final Application application = CoreSdk.getApplication();

        // Half the screen width after 48dp of margins, e.g. 1080px screen at 3x density: (1080 -
        // 144) / 2 = 468.
        float width = (ScreenUtils.getScreenWidth(application) - ScreenUtils.dp2px(application, 48.0F)) / 2;
        int height = (int) width;
        if (template.getScale() > 0) {
            // Scale is width/height; e.g. 468 / 1.5 gives 312. Non-positive scale keeps a square.
            height = (int) (width / template.getScale());
        }
        // ALL caches both source and resized data so a later load at the same size hits disk.
        Glide.with(CoreSdk.getContext()).load(template.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload((int) width, height);
    }

    /**
     * The same drawable serves as placeholder and error image.
     */
    public void display(String url, ImageView imageView, @DrawableRes Integer placeHolder) {
        if (imageView == null) {
            return;
        }
        loadWithContext(imageView.getContext(), url, imageView, placeHolder, placeHolder);
    }

    /**
     * Bit 4 in i drops the placeholder; obj is ignored.
     */
    public static void displayWithDefaults(GlideImageLoadHelper appContextHolder2, String url, ImageView imageView, Integer placeHolder, int i, Object obj) {
        if ((i & 4) != 0) {
            placeHolder = null;
        }
        appContextHolder2.display(url, imageView, placeHolder);
    }
}
