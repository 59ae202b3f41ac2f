package app.camera.core.ui.photo;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lanbezo.camerahorcts.R;

import app.gallery.core.base.api.ImageLoader;
import app.gallery.core.base.util.Analytics;

public class BaseActivity implements ImageLoader {

    public static BaseActivity getInstance() {
        return AppContextHolder2.INSTANCE;
    }

    public static final class AppContextHolder2 {
        public static final BaseActivity INSTANCE = new BaseActivity();
    }

    @Override
    public void loadThumbnail(Context context, String uri, ImageView imageView) {
        if (!Analytics.isValidContext(context)) {
            return;
        }

        Glide.with(context)
                .asBitmap()
                .load(uri)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.mh)
                .into(imageView);
    }

    @Override
    public void pause(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void loadCropped(Context context, String uri, ImageView imageView) {
        if (!Analytics.isValidContext(context)) {
            return;
        }

        Glide.with(context)
                .load(uri)
                .override(200, 200)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new CenterCrop())
                .placeholder(R.drawable.mh)
                .into(imageView);
    }

    @Override
    public void loadSized(Context context, ImageView imageView, String url, int w, int h) {
        if (!Analytics.isValidContext(context)) {
            return;
        }

        Glide.with(context)
                .load(url)
                .override(w, h)
                .into(imageView);
    }

    @Override
    public void resume(Context context) {
        if (!Analytics.isValidContext(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    @Override
    public void load(Context context, String url, ImageView imageView) {
        if (!Analytics.isValidContext(context)) {
            return;
        }

        Glide.with(context)
                .load(url)
                .into(imageView);
    }
}
