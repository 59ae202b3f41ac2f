/*
 * Produces a copy of a bitmap covered by a colour overlay, with a face-shaped hole punched out
 * around one face and a second drawable painted over that spot. The face bounds come from a
 * PageLayout and are rescaled when the layout's image width differs from the bitmap's width. A
 * null bitmap gives null, and a null layout returns the input bitmap itself uncopied.
 */
package app.age.list;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.filter.camera.lite.tricks.R;

import app.device.CoreSdk;
import app.age.face.core.StringDecoder;

public class FaceMaskRenderer {
    static {
        StringDecoder.decode("MQJWIQIgDVwBAg4GSg==");
    }

    public static Bitmap cutOutFace(Bitmap bitmap, PageLayout faceShape) {
        if (bitmap == null) {
            return null;
        }
        if (faceShape == null) {
            return bitmap;
        }
        Bounds bounds = faceShape.getBounds();
        int faceLeft = bounds.getLeft();
        int faceRight = bounds.getRight();
        int faceTop = bounds.getTop();
        int faceBottom = bounds.getBottom();
        // Rescaling is skipped when the widths already match or the layout width is 0, which also
        // avoids dividing by zero. All four edges use the width ratio, so the scale is uniform.
        // For example, layout width 1000 and bitmap width 500 turn left 200 into 100 and top 300
        // into 150.
        if (!(bitmap.getWidth() == faceShape.getImageWidth()
                || faceShape.getImageWidth() == 0)) {
            faceLeft = (bitmap.getWidth() * faceLeft) / faceShape.getImageWidth();
            faceRight = (bitmap.getWidth() * faceRight) / faceShape.getImageWidth();
            faceTop = (bitmap.getWidth() * faceTop) / faceShape.getImageWidth();
            faceBottom = (bitmap.getWidth() * faceBottom) / faceShape.getImageWidth();
        }
        int faceWidth = faceRight - faceLeft;
        int faceHeight = faceBottom - faceTop;
        Rect faceRect = new Rect(0, 0, faceWidth, faceHeight);
        faceRect.offset(faceLeft, faceTop);
        // Drawing goes onto a mutable ARGB_8888 copy so the input bitmap is left untouched. The
        // copy can fail and return null, which is passed on to the caller.
        Bitmap outputBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (outputBitmap == null) {
            return null;
        }
        Canvas canvas = new Canvas(outputBitmap);
        // Builds a square whose side is the longer face side, centred on the face. A 100x60 face
        // centred at (200,150) gives the square from (150,100) to (250,200).
        int maxL = faceRect.width() > faceRect.height() ? faceRect.width() : faceRect.height();
        Rect rect = new Rect(0, 0, maxL, maxL);
        rect.offset(faceRect.centerX()-(maxL/2), faceRect.centerY()-(maxL/2));
        Drawable selectFaceShader = ContextCompat.getDrawable(CoreSdk.getContext(), R.drawable.select_face_shader);
        if (selectFaceShader != null) {
            selectFaceShader.setBounds(rect);
        }
        Drawable unselectFaceSign = ContextCompat.getDrawable(CoreSdk.getContext(), R.drawable.unselect_face_sign);
        if (unselectFaceSign != null) {
            unselectFaceSign.setBounds(rect);
        }

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The outer layer is cleared and then filled entirely with the overlay colour.
        int saveLayer = canvas.saveLayer(0f, 0f, canvas.getWidth(), canvas.getHeight(), paint);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas.drawColor(Color.parseColor(StringDecoder.decode("Ql5dZV1RWgll")));

        Paint cutPaint = new Paint();
        cutPaint.setAntiAlias(true);
        // DST_OUT erases the destination wherever the source is opaque, so the shader's shape
        // removes the overlay beneath it.
        cutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        int saveLayer2 = canvas.saveLayer(0f, 0f, canvas.getWidth(), canvas.getHeight(), cutPaint);

        if (selectFaceShader != null) {
            selectFaceShader.draw(canvas);
        }
        // The inner layer must be restored first so its shape is composited out of the overlay.
        // Restoring the outer layer then blends the holed overlay onto the bitmap copy.
        canvas.restoreToCount(saveLayer2);
        canvas.restoreToCount(saveLayer);
        // Drawn after both layers are restored, so the sign sits on the final image and is not cut
        // out.
        if (unselectFaceSign != null) {
            unselectFaceSign.draw(canvas);
        }
        return outputBitmap;
    }
}
