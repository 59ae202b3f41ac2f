/*
 * Renders the layout's current content into a new Bitmap on demand. getBitmap first fills the
 * public width and height through getWidthAndHeight, which uses the laid-out bounds or, before
 * layout, the screen width with a 3:4 width-to-height ratio. It then picks a pixel format, draws
 * the view into the bitmap and returns it, or null when no size can be found.
 */
package com.abc.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.camera.util.ScreenUtils;

public class ExtConstraintLayout extends ConstraintLayout {
    public ExtConstraintLayout(
            Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public int width = 0;
    public int height = 0;

    /**
     * If width is known but height is 0, only height is derived, e.g. width 1080 gives height 1080
     * * 4 / 3 = 1440. With a null context, width stays 0 and getBitmap returns null.
     */
    private void getWidthAndHeight() {
        width = getRight() - getLeft();
        height = getBottom() - getTop();

        if (height == 0 || width == 0) {
            if (width <= 0) {
                Context context = getContext();
                if (context == null) return;
                width = (int) ScreenUtils.getScreenWidth(context);
                height = width * 4 / 3;
            } else {
                height = width * 4 / 3;
            }
        }
    }

    public Bitmap getBitmap() {
        Bitmap bitmap = null;
        try {
            getWidthAndHeight();
            if (width <= 0 || height <= 0) {
                return null;
            }


            // Opaque content uses RGB_565. Otherwise every drawing-cache quality setting leads to
            // ARGB_8888, so transparency is kept.
            boolean opaque = getDrawingCacheBackgroundColor() != 0 || isOpaque();
            Bitmap.Config quality;
            if (!opaque) {
                switch(getDrawingCacheQuality()) {
                    case DRAWING_CACHE_QUALITY_AUTO:
                    case DRAWING_CACHE_QUALITY_LOW:
                    case DRAWING_CACHE_QUALITY_HIGH:
                    default:
                        quality = Bitmap.Config.ARGB_8888;
                        break;
                }
            } else {
                quality = Bitmap.Config.RGB_565;
            }

            bitmap = Bitmap.createBitmap(getResources().getDisplayMetrics(), width, height, quality);
            bitmap.setDensity(getResources().getDisplayMetrics().densityDpi);

            int color = getDrawingCacheBackgroundColor();
            boolean clear = color != 0;

            Canvas canvas = new Canvas(bitmap);
            if (clear) {
                bitmap.eraseColor(getDrawingCacheBackgroundColor());
            }

            // Scroll state is settled before drawing. The translate below offsets the scroll so
            // the visible area lands at the bitmap origin.
            computeScroll();
            final int restoreCount = canvas.save();

            canvas.translate(-getScrollX(), -getScrollY());

            draw(canvas);
            canvas.restoreToCount(restoreCount);
            // Detaches the bitmap so the canvas holds no reference to it after drawing.
            canvas.setBitmap(null);
        } catch (Exception ignore) {
        }
        // If an exception is thrown after the bitmap was created, that bitmap is still returned,
        // drawn or not.
        return bitmap;
    }
}
