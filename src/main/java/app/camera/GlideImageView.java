/*
 * Shows a square thumbnail of an image file loaded with Glide from a path, and records whether a
 * load has succeeded. onMeasure makes the height equal the width. setImage starts a Glide request
 * whose listener sets imageLoaded, and getImageLoadingStatus reports that flag; the listener only
 * ever sets it to true.
 */
package app.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.filter.camera.widget.R;

import java.io.File;

import app.base.common.StringDecoder;

/**
 * <pre>
 *     desc   : 缩略图
 * </pre>
 */
public class GlideImageView extends AppCompatImageView {
    static {
        StringDecoder.decode("MjtsFD8kSnAYLCYvGQMkJD0=");
    }

    public boolean imageLoaded = false;

    public RequestListener<Drawable> listener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // Returning false leaves failure handling to Glide's default path, so the target still
            // gets its own failure callback.
            return false;
        }
        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            imageLoaded = true;
            // Returning false lets Glide still hand the drawable to this view; the flag only
            // records success.
            return false;
        }
    };

    public GlideImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public boolean getImageLoadingStatus() {
        return imageLoaded;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width spec is read and used for both sides, so the view is always square; with
        // an unspecified width, getDefaultSize returns the given 0.
        int defaultSize = getDefaultSize(0, widthMeasureSpec);
        setMeasuredDimension(defaultSize, defaultSize);
    }

    public void setImage(String path) {
        File file = new File(path);
        // Keying the cache on the file's modification time makes an overwritten file at the same
        // path miss the cache and reload; a missing file gives 0.
        String bindSignature = String.valueOf((file).lastModified());
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.image_background)
                .signature(new ObjectKey(bindSignature))
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(getContext().getApplicationContext())
                .load(path)
                .centerCrop()
                .priority(Priority.IMMEDIATE)
                .apply(requestOptions)
                .dontAnimate()
                .override(200, 200)
                .listener(listener)
                .into(this);
    }
}
