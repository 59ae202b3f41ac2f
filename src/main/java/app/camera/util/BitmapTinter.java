package app.camera.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

import app.base.common.StringDecoder;

public class BitmapTinter {
    static {
        StringDecoder.decode("");
    }

    public static Drawable tintDrawable(Drawable drawable, int i2) {
        if (drawable == null) {
            return null;
        }
        Drawable wrap = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrap, i2);
        return wrap;
    }

    public static Bitmap tintResourceBitmap(Context context, @DrawableRes int i2, int i3) {
        return tintBitmap(context, BitmapFactory.decodeResource(context.getResources(), i2), i3);
    }

    public static Drawable tintResourceDrawable(@NonNull Context context, @DrawableRes int i2, int i3) {
        Resources resources = context.getResources();
        Drawable drawable = resources.getDrawable(i2);
        if (drawable != null) {
            return tintDrawable(drawable, i3);
        }
        return new BitmapDrawable(resources, tintResourceBitmap(context, i2, i3));
    }

    public static Bitmap tintBitmap(Context context, Bitmap bitmap, int i2) {
        // Paints every pixel in the given color, keeping the source alpha scaled by the color's alpha
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.set(new float[]{0.0f, 0.0f, 0.0f, 0.0f, Color.red(i2), 0.0f, 0.0f, 0.0f, 0.0f, Color.green(i2), 0.0f, 0.0f, 0.0f, 0.0f, Color.blue(i2), 0.0f, 0.0f, 0.0f, Color.alpha(i2) / 255.0f, 0.0f});
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return createBitmap;
    }
}
