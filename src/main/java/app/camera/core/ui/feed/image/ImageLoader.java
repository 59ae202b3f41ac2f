package app.camera.core.ui.feed.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Loads a feed picture into its row, with a placeholder and an error picture; the callback hears
 * when the picture is in (progress equal to total).
 */
public final class ImageLoader {

    public interface ProgressCallback {
        void onProgress(int progress, int total);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void load(String url, ImageView view, int placeholder, int error, final ProgressCallback callback) {
            Glide.with(view).load(url).placeholder(placeholder).error(error).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (callback != null) {
                        callback.onProgress(100, 100);
                    }
                    return false;
                }
            }).into(view);
        }
    }
}
