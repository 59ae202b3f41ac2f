package app.preview.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import app.base.common.StringDecoder;
import app.age.list.Bounds;
import app.age.list.PageLayout;

public class BitmapMaskRenderer {
    static {
        StringDecoder.decode("");
    }

    public static Bitmap renderMask(Bitmap original, PageLayout shape) {
        if (original == null) return null;
        if (shape == null) return original;

        Bounds bounds = shape.getBounds();
        int left = bounds.getLeft();
        int right = bounds.getRight();
        int top = bounds.getTop();
        int bottom = bounds.getBottom();

        if (original.getWidth() != shape.getImageWidth() && shape.getImageWidth() != 0) {
            left = (original.getWidth() * left) / shape.getImageWidth();
            right = (original.getWidth() * right) / shape.getImageWidth();
            top = (original.getWidth() * top) / shape.getImageWidth();
            bottom = (original.getWidth() * bottom) / shape.getImageWidth();
        }

        Rect bRect = new Rect(0, 0, right - left, bottom - top);
        bRect.offset(left, top);

        Bitmap resultBitmap = original.copy(Bitmap.Config.ARGB_8888, true);
        if (resultBitmap == null) return null;

        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        int size = Math.max(bRect.width(), bRect.height());
        Rect squareRect = new Rect(0, 0, size, size);
        squareRect.offset(bRect.centerX() - size / 2, bRect.centerY() - size / 2);

        Drawable maskDrawable = ContextCompat.getDrawable(CameraApp.getGlobalContext(), R.drawable.av5);
        if (maskDrawable != null) {
            maskDrawable.setBounds(squareRect);
        }

        Drawable overlayDrawable = ContextCompat.getDrawable(CameraApp.getGlobalContext(), R.drawable.axo);
        if (overlayDrawable != null) {
            overlayDrawable.setBounds(squareRect);
        }

        int layerId = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas.drawColor(Color.parseColor(StringDecoder.decode("")));

        Paint clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        int layerId2 = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), clearPaint);

        if (maskDrawable != null) {
            maskDrawable.draw(canvas);
        }

        canvas.restoreToCount(layerId2);
        canvas.restoreToCount(layerId);

        if (overlayDrawable != null) {
            overlayDrawable.draw(canvas);
        }

        return resultBitmap;
    }
}
