package blur.lib.core.internal.util;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap without RenderScript: two box-blur passes (rows, then columns) of the given radius,
 * in place when the bitmap may be reused, else on a copy.
 */
public final class SoftwareBlur {
    private SoftwareBlur() {
    }

    public static Bitmap fastBlur(Bitmap source, int radius, boolean canReuseInBitmap) {
        if (radius < 1) {
            return null;
        }
        Bitmap bitmap = canReuseInBitmap && source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] line = new int[Math.max(w, h)];
        for (int y = 0; y < h; y++) {
            boxBlur(pixels, y * w, 1, w, radius, line);
        }
        for (int x = 0; x < w; x++) {
            boxBlur(pixels, x, w, h, radius, line);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** One pass over count pixels from start, step apart: each becomes the mean of its 2*radius+1 neighbours (edges clamped). */
    private static void boxBlur(int[] pixels, int start, int step, int count, int radius, int[] out) {
        long a = 0, r = 0, g = 0, b = 0;
        int window = 2 * radius + 1;
        for (int i = -radius; i <= radius; i++) {
            int p = pixels[start + clamp(i, count) * step];
            a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
        }
        for (int i = 0; i < count; i++) {
            out[i] = (int) (a / window) << 24 | (int) (r / window) << 16 | (int) (g / window) << 8 | (int) (b / window);
            int in = pixels[start + clamp(i + radius + 1, count) * step];
            int gone = pixels[start + clamp(i - radius, count) * step];
            a += (in >>> 24) - (gone >>> 24);
            r += ((in >> 16) & 0xff) - ((gone >> 16) & 0xff);
            g += ((in >> 8) & 0xff) - ((gone >> 8) & 0xff);
            b += (in & 0xff) - (gone & 0xff);
        }
        for (int i = 0; i < count; i++) {
            pixels[start + i * step] = out[i];
        }
    }

    private static int clamp(int i, int count) {
        return i < 0 ? 0 : (i >= count ? count - 1 : i);
    }
}
