package app.core.base.common.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import blur.lib.core.internal.util.RenderScriptBlur;
import app.shell.core.common.image.blur.BlurUtils;

import app.base.common.StringDecoder;

/**
 * Glide transformation that downsamples the source by sampleSize and blurs the smaller copy, so
 * the blur costs less and spreads further.
 */
public class BlurTransformation extends BitmapTransformation {
    public static final String ID = StringDecoder.decode("AgVUewYEHFA7QwYGUDEIFQ9KIUMjBkwnORMLVyYLDhhUNBkIBVc=");
    public static String STRING_CHARSET_NAME;
    /**
     * STRING_CHARSET_NAME is assigned inside this initializer, so CHARSET must stay declared after
     * it and before ID_BYTES.
     */
    public static Charset CHARSET = Charset.forName(STRING_CHARSET_NAME = StringDecoder.decode("ND5/eFU="));
    public static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    public Context context;
    public BitmapPool bitmapPool;
    public int radius;
    public int sampleSize;

    public BlurTransformation(Context context, int radius, int sampleSize) {
        this(context, Glide.get(context).getBitmapPool(), radius, sampleSize);
    }

    public BlurTransformation(Context context, BitmapPool pool, int radius, int sampleSize) {
        // Keeps the application context so a transformation held by Glide does not retain an
        // Activity.
        this.context = context.getApplicationContext();
        this.bitmapPool = pool;
        this.radius = radius;
        this.sampleSize = sampleSize;
    }

    // 这个方法是将Bitmap进行处理的地方，当触发Glide加载图片的时候这个方法就会执行了，那么我们就可以对Bitmap进行模糊处理
    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division: a 1080x720 source with sampleSize 4 gives 270x180. A sampleSize of
        // zero throws, and one larger than a side gives a zero size, which createBitmap rejects.
        int scaledWidth = width / sampleSize;
        int scaledHeight = height / sampleSize;
        Bitmap bitmap = bitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Scaling by 1/sampleSize makes the full-size source fit exactly into the smaller bitmap.
        canvas.scale(1 / (float) sampleSize, 1 / (float) sampleSize);
        Paint paint = new Paint();
        // Bitmap filtering smooths the downscale instead of picking nearest pixels.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        // 开始执行模糊
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                // The RenderScript path is tried first and falls back to the software blur if the
                // runtime fails.
                RenderScriptBlur.blur(context, bitmap, radius);
            } catch (RSRuntimeException rse) {
                bitmap = BlurUtils.blur(context, bitmap, radius);
            }
        } else {
            bitmap = BlurUtils.blur(context, bitmap, radius);
        }
        return bitmap;
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The fixed ID, radius and sampleSize feed the cache key, so different settings keep
        // separate cached results.
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(8).putInt(radius).putInt(sampleSize).array());
    }

    @Override
    public boolean equals(Object o) {
        // BasePanels compare equal when radius and sampleSize match, matching hashCode and the
        // cache key.
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampleSize == sampleSize;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * ID.hashCode() + radius) + sampleSize;
    }
}
