/*
 * Implements ImageProcessor: blurring is delegated to Analytics2.applyBlur, and loadBitmap fetches
 * the image through the Analytics singleton's asynchronous load. It then decodes the result with
 * the result's own decoder if that decoder can decode, or otherwise decodes the raw bytes scaled
 * to the screen size.
 */
package app.core.main.feature.image;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.base.main.loader.Analytics;
import app.base.main.io.data.main.BitmapChecker;
import app.base.main.io.data.main.ImageDecoder;
import app.core.main.feature.effect.blur.Analytics2;
import app.core.main.util.helper.BitmapUtils;
import app.graphics.bitmap.ScreenUtils;

public final class BlurImageProcessor implements ImageProcessor {

    @Override
    public Bitmap blur(Context context, Bitmap src, int radius) {
        return Analytics2.applyBlur(context, src, radius);
    }

    @Override
    public Bitmap loadBitmap(Context context, String sourceImage)
            throws InterruptedException, ExecutionException {
        Bitmap original = null;

        Future<BitmapChecker> future = Analytics.getInstance().load(sourceImage);
        // future.get() blocks until loading finishes, so this method should run off the main
        // thread; it rethrows interruption and load failure as the declared exceptions.
        BitmapChecker result = future != null ? future.get() : null;
        byte[] futureData = result != null ? result.getBytes() : null;
        ImageDecoder checker = result != null ? result.getDecoder() : null;
        // Returns null when there is no future, no result, or no bytes with an unusable decoder;
        // the decoder branch passes futureData even if it is null.
        if (checker != null && checker.canDecode()) {
            original = checker.decode(futureData);
        } else if (futureData != null) {
            int screenWidth = ScreenUtils.getScreenWidth(context);
            int screenHeight = ScreenUtils.getScreenHeight(context);

            original = BitmapUtils.decodeScaled(futureData, screenWidth, screenHeight, true);
        }

        return original;
    }
}
