package app.age.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.launch.core.AppLauncher;

/**
 * An age page blurs the picture it was opened on: a local picture comes back blurred to the page; a
 * page without a picture sends the host back.
 */
@RunWith(RobolectricTestRunner.class)
public class BlurFragmentTest {

    public static class Page extends BlurFragment {
        final AtomicReference<Bitmap> blurred = new AtomicReference<>();
        boolean finished;

        @Override public void onAdShown() { }
        @Override public void onAdClicked() { }
        @Override public void onAdFailed() { }
        @Override public void onAdClosed() { }
        @Override public void onBlurred(Bitmap bitmap) { blurred.set(bitmap); }
        @Override public void onFinish() { finished = true; }
        @Override public boolean handleResult(boolean success) { return success; }
    }

    private static Page open(FragmentActivity host, String path) {
        Page page = new Page();
        page.localPath = path;
        host.getSupportFragmentManager().beginTransaction().add(page, "blur").commitNow();
        page.startBlur();
        for (int i = 0; i < 100 && !page.finished && !host.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        return page;
    }

    @Test
    public void localPictureIsBlurredOrTheHostGoesBack() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().get();
        AppLauncher.Companion.agree(host);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        Bitmap stripes = Bitmap.createBitmap(8, 2, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 2; y++) {
                stripes.setPixel(x, y, x % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        File file = File.createTempFile("age", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            stripes.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Page page = open(host, file.getPath());
        assertTrue(page.finished);
        Bitmap blurred = page.blurred.get();
        assertNotNull(blurred);
        assertEquals(8, blurred.getWidth());
        int middle = blurred.getPixel(3, 0) & 0xff;
        assertTrue("stripes are averaged: " + middle, middle > 0x20 && middle < 0xe0);

        Page missing = open(host, null);
        assertFalse(missing.finished);
        assertTrue(host.isFinishing());
    }
}
