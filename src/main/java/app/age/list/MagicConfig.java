package app.age.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * State of the age-effect pages: the photo being worked on and the ones opened, the picture the
 * effect starts from and its result, the ad placement (token) of a page and the engine that decodes
 * and blurs the pictures.
 */
public final class MagicConfig {
    public static final MagicConfig INSTANCE = new MagicConfig();

    /** The placement of pages opened on a picture from the album; a preset photo's is its id. */
    public static final String ALBUM_TOKEN = "album";

    public final Set<String> opened = Collections.synchronizedSet(new HashSet<String>());
    public String currentPhoto;
    public Bitmap source;
    public Bitmap result;
    public BlurEngine blurEngine = new DefaultBlurEngine();

    private MagicConfig() {
    }

    public final String resolveToken(String photoId, boolean fromAlbum) {
        return fromAlbum || photoId == null || photoId.isEmpty() ? ALBUM_TOKEN : photoId;
    }

    public final void markOpened(String photoId) {
        if (photoId != null) {
            opened.add(photoId);
        }
    }

    public final boolean isOpened(String photoId) {
        return opened.contains(photoId);
    }

    public final void setCurrentPhoto(String photoId) {
        currentPhoto = photoId;
    }

    public final BlurEngine getBlurEngine() {
        return blurEngine;
    }

    public final void setSource(Bitmap bitmap) {
        source = bitmap;
    }

    public final void setResult(Bitmap bitmap) {
        result = bitmap;
    }

    /** Decodes a file, and blurs by averaging each pixel's box of the given radius (two passes). */
    public static final class DefaultBlurEngine implements BlurEngine {
        @Override
        public Bitmap decodeBitmap(Context ctx, String path) {
            return path == null ? null : BitmapFactory.decodeFile(path);
        }

        @Override
        public Bitmap blurBitmap(Context ctx, Bitmap src, int radius) {
            if (src == null) {
                return null;
            }
            int w = src.getWidth();
            int h = src.getHeight();
            int[] pixels = new int[w * h];
            src.getPixels(pixels, 0, w, 0, 0, w, h);
            int[] tmp = new int[w * h];
            boxPass(pixels, tmp, w, h, radius, true);
            boxPass(tmp, pixels, w, h, radius, false);
            Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            out.setPixels(pixels, 0, w, 0, 0, w, h);
            return out;
        }

        private static void boxPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
            int lines = horizontal ? h : w;
            int len = horizontal ? w : h;
            for (int line = 0; line < lines; line++) {
                for (int i = 0; i < len; i++) {
                    int a = 0, red = 0, g = 0, b = 0, n = 0;
                    for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                        int p = in[horizontal ? line * w + k : k * w + line];
                        a += p >>> 24;
                        red += (p >> 16) & 0xff;
                        g += (p >> 8) & 0xff;
                        b += p & 0xff;
                        n++;
                    }
                    out[horizontal ? line * w + i : i * w + line] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
                }
            }
        }
    }
}
