package app.download2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class BitmapFitter {

    public static final BitmapFitter INSTANCE = new BitmapFitter();

    public final Bitmap fitBitmap(Bitmap input, MusicPhotoItem item) {
        if (input == null || item == null) {
            return null;
        }
        if (input.getWidth() == item.width && input.getHeight() == item.height) {
            return input;
        }
        Bitmap result = Bitmap.createBitmap(item.width, item.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        int left = 0;
        int top = 0;
        Rect srcRect = new Rect(0, 0, input.getWidth(), input.getHeight());
        int right = item.width;
        int bottom = item.height;
        if (input.getWidth() * item.height > item.width * input.getHeight()) {
            int scaledHeight = input.getHeight() * item.width / input.getWidth();
            int targetHeight = item.height;
            top = (targetHeight - scaledHeight) / 2;
            bottom = (targetHeight + scaledHeight) / 2;
        } else {
            int scaledWidth = input.getWidth() * item.height / input.getHeight();
            int targetWidth = item.width;
            left = (targetWidth - scaledWidth) / 2;
            right = (targetWidth + scaledWidth) / 2;
        }
        Rect dstRect = new Rect(left, top, right, bottom);
        canvas.drawBitmap(input, srcRect, dstRect, new Paint());
        return result;
    }
}
