/*
 * Decodes, rotates, resizes, tints, blurs and saves Android bitmaps through static helpers. The
 * three decoders share one path: read only the bounds, read the orientation through
 * readOrientation, swap the target sides for quarter turns, pick a sample size and double it until
 * the result fits, decode, then pass the result to rotate. Rotate and the final resizing step
 * recycle their input whenever they make a new bitmap, so callers must keep only the returned
 * bitmap. The file writers catch exceptions and log them through DialogManager under TAG rather
 * than throwing.
 */
package app.graphics.bitmap;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.FileOutputStream;

import app.cache.model2.AspectRatio;
import app.base.common.StringDecoder;
import app.core.lib.common.image.ImageCodec;
import app.camera.util.FileUtil;
import app.shell.util.AppContextHolder;
import app.shell.util.DialogManager;

public class BitmapUtils {
    /**
     * Both option sets are single static instances filled in the static block below, ALPHA_8 or
     * ARGB_8888, mutable and without dithering; a caller that changes a field changes it for every
     * later user.
     */
    public static final BitmapFactory.Options ARGB_OPTIONS;
    public static final String TAG;
    public static final BitmapFactory.Options alphaOptions;

    
    /**
     * The int array starts all zero, so every pixel is fully transparent; this colour-array
     * overload of createBitmap yields an immutable bitmap, and width * height must fit in an int.
     */
    public static Bitmap createBlankBitmap(int width, int height) {
        int[] pixels = new int[width * height];
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    static {
        TAG = StringDecoder.decode("EgtPMDIHA1UwMgQYSzof");
        BitmapFactory.Options options = new BitmapFactory.Options();
        alphaOptions = options;
        options.inPreferredConfig = Bitmap.Config.ALPHA_8;
        options.inDither = false;
        options.inMutable = true;
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        ARGB_OPTIONS = options2;
        options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options2.inDither = false;
        options2.inMutable = true;
    }

        /**
         * Decodes a file close to width by height. fitInside takes the larger source-to-target
         * ratio so the image lies inside the box, otherwise the smaller so it covers it. Example:
         * a 4000x3000 source, width 1000, height 800, orientation 0, fitInside true gives max(4.0,
         * 3.75) = 4; 4000/4 = 1000 exceeds 800, so the loop doubles to 8 and decodes 500x375.
         */
        public static Bitmap decodeFileScaled(String path, float width, float height, boolean fitInside, Bitmap.Config config) {
        int sampleSize;
        float targetHeight;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass fills only outWidth and outHeight; no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int readOrientation = readOrientation(path);
        // A quarter-turned image swaps the target width and height
        if (readOrientation == 90 || readOrientation == 270) {
            targetHeight = width;
            width = height;
        } else {
            targetHeight = height;
        }
        if (fitInside) {
            sampleSize = (int) Math.max(options.outWidth / width, options.outHeight / targetHeight);
        } else {
            sampleSize = (int) Math.min(options.outWidth / width, options.outHeight / targetHeight);
        }
        // Truncation gives 0 when the source is smaller than the target, and inSampleSize must be
        // at least 1.
        if (sampleSize < 1) {
            sampleSize = 1;
        }
        // Doubles the sample size until both sides fit within the requested height
        while (true) {
            // Both sides are checked against the height argument as passed, never the swapped
            // targetHeight, so the width is limited by height as well.
            if (!((float) options.outHeight / sampleSize > height) && !((float) options.outWidth / sampleSize > height)) {
                break;
            }
            sampleSize *= 2;
        }
        // The platform decoder rounds inSampleSize down to a power of two, so a computed 3 decodes
        // as 2 while the checks below still see 3.
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        options.inMutable = true;
        options.inPreferredConfig = config;
        // Yields null when the file cannot be decoded; rotate then passes the null through and it
        // is returned.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Memory exhaustion here is swallowed and the last assigned bitmap is returned: the
        // unrotated decode if rotate failed, or the rotated one if resizing failed.
        try {
            bitmap = rotate(bitmap, readOrientation);
            // Only an unsampled decode is resized, matching one target side exactly and deriving
            // the other from the bitmap's own aspect value through AspectRatio; sampled decodes
            // keep the size the decoder produced.
            if (bitmap != null && sampleSize == 1) {
                float slope = AspectRatio.slope(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
                float targetSlope = AspectRatio.slope(0.0f, 0.0f, width, targetHeight);
                int widthFor = (int) AspectRatio.widthFor(targetHeight, slope);
                int heightFor = (int) AspectRatio.heightFor(width, slope);
                Bitmap createScaledBitmap;
                if (slope > targetSlope) {
                    createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) width, heightFor, true);
                    // createScaledBitmap can return its input when the size is unchanged, so
                    // recycling is skipped then to keep the result usable.
                    if (createScaledBitmap != bitmap) {
                        bitmap.recycle();
                    }
                } else {
                    createScaledBitmap = Bitmap.createScaledBitmap(bitmap, widthFor, (int) targetHeight, true);
                    if (createScaledBitmap != bitmap) {
                        bitmap.recycle();
                    }
                }
                bitmap = createScaledBitmap;
            }
        } catch (OutOfMemoryError unused) {
        }
        return bitmap;
    }

    /**
     * Same steps as decodeFileScaled for an in-memory image, always decoding as ARGB_8888 and
     * allowing sides up to 1.5 times height. Example: 4000x3000 with width 1000, height 800 and
     * fitInside true gives 4, and 1000x750 stays within 1200, so 4 is kept. data must not be null
     * because its length is read first.
     */
    public static Bitmap decodeBytesScaled(byte[] data, float width, float height, boolean fitInside) {
        int sampleSize;
        float targetHeight;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // Orientation is read from the same bytes; any read failure yields 0, so no side swap or
        // rotation happens.
        int readOrientation = readOrientation(data);
        // A quarter-turned image swaps the target width and height
        if (readOrientation == 90 || readOrientation == 270) {
            targetHeight = width;
            width = height;
        } else {
            targetHeight = height;
        }
        if (fitInside) {
            sampleSize = (int) Math.max(options.outWidth / width, options.outHeight / targetHeight);
        } else {
            sampleSize = (int) Math.min(options.outWidth / width, options.outHeight / targetHeight);
        }
        if (sampleSize < 1) {
            sampleSize = 1;
        }
        // Doubles the sample size until both sides fit within 1.5 times the requested height
        while (true) {
            double maxSide = height * 1.5d;
            if (!((float) options.outHeight / sampleSize > maxSide) && !((float) options.outWidth / sampleSize > maxSide)) {
                break;
            }
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        options.inMutable = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // As in decodeFileScaled, memory exhaustion returns whichever bitmap was last assigned.
        try {
            bitmap = rotate(bitmap, readOrientation);
            if (bitmap != null && sampleSize == 1) {
                float slope = AspectRatio.slope(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
                float targetSlope = AspectRatio.slope(0.0f, 0.0f, width, targetHeight);
                int widthFor = (int) AspectRatio.widthFor(targetHeight, slope);
                int heightFor = (int) AspectRatio.heightFor(width, slope);
                Bitmap createScaledBitmap;
                if (slope > targetSlope) {
                    createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) width, heightFor, true);
                    if (createScaledBitmap != bitmap) {
                        bitmap.recycle();
                    }
                } else {
                    createScaledBitmap = Bitmap.createScaledBitmap(bitmap, widthFor, (int) targetHeight, true);
                    if (createScaledBitmap != bitmap) {
                        bitmap.recycle();
                    }
                }
                bitmap = createScaledBitmap;
            }
        } catch (OutOfMemoryError unused) {
        }
        return bitmap;
    }

    /**
     * Shortcut that fixes the decode config to ARGB_8888.
     */
    public static Bitmap decodeFileScaledArgb(String path, float width, float height, boolean fitInside) {
        return decodeFileScaled(path, width, height, fitInside, Bitmap.Config.ARGB_8888);
    }

    /**
     * Takes orientation as 6 or 8 for a quarter turn, unlike the degree values the decoders use,
     * and returns the bitmap it was given on every path, also when anything inside throws.
     */
    public static Bitmap applyWatermark(Bitmap bitmap, int width, int height, int orientation, Context context) {
        int h;
        int w;
        // Orientations 6 and 8 swap width and height
        if (orientation == 6 || orientation == 8) {
            w = height;
            h = width;
        } else {
            h = height;
            w = width;
        }
        try {
            int min = Math.min(w, h);
            // Mark side is 18.75 percent of the shorter side, rounded to nearest: 800 gives 150 +
            // 0.5, truncated to 150.
            int markSize = (int) ((min * 0.1875f) + 0.5f);
            AspectRatio.heightFor(markSize, AspectRatio.slope(0.0f, 0.0f, 300.0f, 138.0f));
            new Canvas(bitmap);
            return bitmap;
        } catch (Throwable unused) {
            return bitmap;
        }
    }

    /**
     * Blurs the area of a mutable bitmap in place (from offset, offset, of the given size): scaled
     * down by the radius and drawn back scaled up with filtering.
     */
    public static void blur(Bitmap bitmap, int width, int height, int offset, int radius) {
        // offset serves as both x and y; offset + width and offset + height must lie within the
        // bitmap or createBitmap throws.
        Bitmap area = Bitmap.createBitmap(bitmap, offset, offset, width, height);
        // Dividing by the radius and clamping to 1 avoids zero sizes: a 200x100 area with radius
        // 10 shrinks to 20x10 and is stretched back to 200x100, and a radius of 0 counts as 1.
        Bitmap small = Bitmap.createScaledBitmap(area, Math.max(1, area.getWidth() / Math.max(1, radius)),
                Math.max(1, area.getHeight() / Math.max(1, radius)), true);
        Bitmap back = Bitmap.createScaledBitmap(small, area.getWidth(), area.getHeight(), true);
        // A null Paint draws with default settings, over exactly the area the copy was cut from.
        new android.graphics.Canvas(bitmap).drawBitmap(back, offset, offset, null);
    }

    /**
     * Returns null for a null or recycled bitmap and the same object for 0 degrees; otherwise the
     * input is recycled whenever a new bitmap is made, so callers must not touch it afterwards.
     */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Filtering smooths the pixels when the angle is not a multiple of 90.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (createBitmap != bitmap) {
            bitmap.recycle();
        }
        return createBitmap;
    }

    /**
     * Writes PNG through compressToFile; PNG is lossless and the platform ignores its quality
     * value.
     */
    public static boolean saveToFile(Bitmap bitmap, String path) {
        return compressToFile(bitmap, path, 100);
    }

    /**
     * Any exception or OutOfMemoryError from ImageCodec yields 0, which the decoders treat as no
     * rotation.
     */
    public static int readOrientation(String path) {
        try {
            return ImageCodec.orientationOf(new File(path));
        } catch (OutOfMemoryError unused) {
            return 0;
        } catch (Exception unused2) {
            return 0;
        }
    }

    /**
     * Byte-array counterpart of the file version, with the same 0 on any failure.
     */
    public static int readOrientation(byte[] data) {
        try {
            return ImageCodec.orientationOf(data);
        } catch (OutOfMemoryError unused) {
            return 0;
        } catch (Exception unused2) {
            return 0;
        }
    }

    /**
     * Decodes like decodeFileScaled with fitInside false, but the side limit is height times
     * memoryFactor. Example: 4000x3000, width 1000, height 800, factor 1.2: min(4.0, 3.75)
     * truncates to 3; 1333x1000 exceeds 960, so 6 gives about 666x500 and fits, though the decoder
     * then applies 4.
     */
    public static Bitmap decodeFileWithGlide(String path, float width, float height, Context context) {
        float targetHeight;
        float memoryFactor = memoryFactor(context);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int readOrientation = readOrientation(path);
        // A quarter-turned image swaps the target width and height
        if (readOrientation == 90 || readOrientation == 270) {
            targetHeight = width;
            width = height;
        } else {
            targetHeight = height;
        }
        int min = (int) Math.min(options.outWidth / width, options.outHeight / targetHeight);
        if (min < 1) {
            min = 1;
        }
        while ((float) options.outHeight / min > height * memoryFactor || (float) options.outWidth / min > memoryFactor * height) {
            min *= 2;
        }
        options.inSampleSize = min;
        options.inJustDecodeBounds = false;
        options.inMutable = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap decodeFile = BitmapFactory.decodeFile(path, options);
        // Only the platform decode is rotated by readOrientation; the Glide result is returned as
        // Glide produced it.
        if (decodeFile != null) {
            return rotate(decodeFile, readOrientation);
        }
        // Falls back to Glide when the platform decoder cannot read the file
        try {
            // get() blocks the calling thread until Glide finishes; both caches are bypassed, so
            // each call reads the file again, and any failure returns null.
            return Glide.with(context).asBitmap().load(path)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .submit((int) width, (int) targetHeight).get();
        } catch (Exception unused) {
            return null;
        }
    }

    // Allows larger decodes on devices with more memory
    public static float memoryFactor(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(StringDecoder.decode("AAlNPBsIHkA="))).getMemoryInfo(memoryInfo);
        // totalMem / 1073741824 is long division, so memory is truncated to whole GiB first: 5.8
        // GiB becomes 5 and gives 1.3, 4.5 gives 4 and 1.2, 3.9 gives 3 and 1.1, and anything
        // under 3 GiB gives 1.0.
        float totalGb = (float) (memoryInfo.totalMem / 1073741824);
        if (totalGb > 4.8d) {
            return 1.3f;
        }
        if (totalGb > 3.2d) {
            return 1.2f;
        }
        if (totalGb > 2.4d) {
            return 1.1f;
        }
        return 1.0f;
    }

    /**
     * Encodes the whole bitmap through ImageCodec.encodeRegion into a stream opened by FileUtil;
     * failures are only logged, so the caller cannot tell that a write failed.
     */
    public static void writeToFile(Context context, Bitmap bitmap, String path, int quality) {
        try (FileOutputStream openOutputStream = FileUtil.openOutputStream(context, path)) {
            ImageCodec.encodeRegion(bitmap, openOutputStream, 0, bitmap.getWidth(), bitmap.getHeight(), quality);
            openOutputStream.flush();
            openOutputStream.close();
        } catch (Exception e) {
            DialogManager.getPrimary().logBasic(TAG, null, String.valueOf(DialogManager.getSecondary().getLabel()));
        }
    }

    public static boolean compressToFile(Bitmap bitmap, String path, int quality) {
        File file = new File(path);
        // Any existing file is deleted first, so a failed write leaves no old image behind.
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream openOutputStream = FileUtil.openOutputStream(AppContextHolder.getContext(), path)) {
            // The result is true whenever no exception is thrown; a compress call that returns
            // false only skips the flush and still yields true.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, quality, openOutputStream)) {
                openOutputStream.flush();
                openOutputStream.close();
            }
            return true;
        } catch (Exception e) {
            DialogManager.getPrimary().logBasic(TAG, null, String.valueOf(DialogManager.getSecondary().getLabel()));
            return false;
        }
    }

    @Nullable
    public static Bitmap drawableToBitmap(@Nullable Drawable drawable) {
        Bitmap createBitmap;
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return null;
        }
        // Drawing a mutated copy from the constant state keeps setBounds from changing the
        // caller's drawable.
        Drawable mutate = constantState.newDrawable().mutate();
        // Drawables without an intrinsic size report zero or a negative value, such as a
        // ColorDrawable's -1, and yield null.
        if (mutate.getIntrinsicWidth() <= 0 || mutate.getIntrinsicHeight() <= 0) {
            return null;
        }
        createBitmap = Bitmap.createBitmap(mutate.getIntrinsicWidth(), mutate.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        mutate.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        mutate.draw(canvas);
        return createBitmap;
    }

        /**
         * A null bitmap counts as transparent; otherwise the result is true only when no sampled
         * pixel reaches alpha 245.
         */
        public static boolean isMostlyTransparent(Bitmap bitmap) {
        Bitmap sample;
        if (bitmap == null) {
            return true;
        }
        // Shrinks large bitmaps to at most 50 pixels per side before scanning
        if (bitmap.getWidth() > 50 || bitmap.getHeight() > 50) {
            Matrix matrix = new Matrix();
            // The longer side is scaled to 50: a 200x100 bitmap uses scale 0.25 and scans 50x25 =
            // 1250 pixels.
            if (bitmap.getWidth() > bitmap.getHeight()) {
                float scale = (50 * 1.0f) / bitmap.getWidth();
                matrix.postScale(scale, scale);
            } else {
                float scale = (50 * 1.0f) / bitmap.getHeight();
                matrix.postScale(scale, scale);
            }
            // Filtering is off, so sampled pixels keep their own alpha rather than an average of
            // neighbours.
            sample = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        } else {
            sample = bitmap;
        }
        int count = sample.getWidth() * sample.getHeight();
        int[] pixels = new int[count];
        sample.getPixels(pixels, 0, sample.getWidth(), 0, 0, sample.getWidth(), sample.getHeight());
        int maxAlpha = 0;
        for (int index = 0; index < count; index++) {
            int alpha = Color.alpha(pixels[index]);
            // The scan stops at the first pixel this opaque, because the answer is then known.
            if (alpha >= 245) {
                maxAlpha = alpha;
                break;
            }
            maxAlpha = Math.max(maxAlpha, alpha);
        }
        return maxAlpha < 245;
    }

    /**
     * Returns a new mutable ARGB_8888 bitmap whose pixels keep the source alpha but take the given
     * colour; the input is left as it was, and null or recycled input yields null.
     */
    public static Bitmap tint(Bitmap bitmap, int color) {
        if (bitmap == null) {
            return null;
        }
        if (bitmap.isRecycled()) {
            return null;
        }
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        copy.setHasAlpha(true);
        Canvas canvas = new Canvas(copy);
        // Clearing removes the copied pixels so only the single draw below contributes.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        canvas.save();
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, new Paint());
        // SRC_IN keeps the destination alpha and replaces its colour, so a half-transparent pixel
        // becomes the tint at half opacity.
        canvas.drawColor(color, PorterDuff.Mode.SRC_IN);
        canvas.restore();
        return copy;
    }
}
