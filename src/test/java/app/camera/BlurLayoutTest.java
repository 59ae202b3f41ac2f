package app.camera;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The sticker editor's whole-picture blur (mode 3 gives the ratio, type 1 draws it): its picture is decoded from a resource. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurLayoutTest {

    @Test
    public void wholeBlurCoversTheWorkRect() {
        BlurLayout blur = new BlurLayout(RuntimeEnvironment.getApplication(), null);
        blur.layout(0, 0, 100, 100);
        blur.setRatio(1f);
        blur.setBlurType(1);
        Bitmap shot = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        blur.draw(new Canvas(shot));
        assertNotEquals(Color.TRANSPARENT, shot.getPixel(50, 50));
    }

    /** Below a bar (100 px down in its parent) a touch in the middle of the layout still moves the shape. */
    @Test
    public void aTouchInsideMovesTheShapeBelowABar() {
        BlurLayout blur = new BlurLayout(RuntimeEnvironment.getApplication(), null);
        blur.layout(0, 100, 100, 200);
        blur.setRatio(1f);
        assertTrue(blur.trySetCenter(50, 50));
    }
}
