package app.platform.core.content.imaging.blur;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class PixelateUtils {

    /**
     * Fills the block starting at (x, y) with the colour of its centre pixel,
     * clamped to the bitmap bounds.
     */
    public static void fillBlock(int[] pixels, int x, int y, int blockSize, int width, int height) {
        // The end coordinates are inclusive, so a block covers blockSize + 1 pixels per side
        // before clamping.
        int endX = x + blockSize;
        int endY = y + blockSize;
        int maxX = width - 1;
        int maxY = height - 1;
        // Clamping to width - 1 and height - 1 keeps the inclusive loops inside the array.
        if (endX > maxX) {
            endX = maxX;
        }
        if (endY > maxY) {
            endY = maxY;
        }
        // With blockSize 8 and x 16, the sampled column is 20, clamped to the last column near the
        // edge.
        int half = blockSize / 2;
        int centerX = x + half;
        if (centerX > maxX) {
            centerX = maxX;
        }
        int centerY = half + y;
        if (centerY > maxY) {
            centerY = maxY;
        }
        // The colour is read once before any writes, so the fill never samples a pixel it has
        // already overwritten.
        int color = pixels[(centerY * width) + centerX];
        while (y <= endY) {
            int rowStart = y * width;
            int col = x;
            while (col <= endX) {
                pixels[rowStart + col] = color;
                col++;
            }
            y++;
        }
    }

    /**
     * Returns null for a null, empty or recycled bitmap; otherwise it returns a new bitmap and
     * leaves the input untouched.
     */
    public static Bitmap pixelate(Bitmap bitmap, Rect rect, int blockSize) throws OutOfMemoryError {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0 || bitmap.isRecycled()) {
            return null;
        }
        // Block sizes below 4 are raised to 4.
        if (blockSize < 4) {
            blockSize = 4;
        }
        // A null or empty rect means the whole bitmap; a non-empty caller rect is used as given.
        Rect bounds = rect == null ? new Rect() : rect;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // This set writes into the caller's rect when that rect is empty.
        if (bounds.isEmpty()) {
            bounds.set(0, 0, width, height);
        }
        int boundsWidth = bounds.width();
        int boundsHeight = bounds.height();

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Rounds up so a partial block at the far edge is still covered, e.g. a height of 10 with
        // blockSize 4 gives 3 rows.
        int rows = (int) Math.ceil(boundsHeight / (float) blockSize);
        int columns = (int) Math.ceil(boundsWidth / (float) blockSize);
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < columns; x++) {
                fillBlock(pixels, bounds.left + (x * blockSize), bounds.top + (y * blockSize), blockSize, width, height);
            }
        }

        // The result is ARGB_4444, which keeps fewer colour bits per channel than the source may
        // have.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_4444);
    }
}
