package app.camera;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanbezo.camerahorcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComparePhotoViewTest {

    @Test
    public void leftAndRightIconsComeFromTheirOwnAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cpv_icons, "@drawable/gifbutton_blue1")
                .addAttribute(R.attr.cpv_rightIcon, "@drawable/ic_permission_camera")
                .build();
        ComparePhotoView view = new ComparePhotoView(RuntimeEnvironment.getApplication(), attrs);

        assertEquals(48, view.leftIcon.getWidth());
        assertEquals(24, view.rightIcon.getWidth());
    }

    /** Dragging the divider moves it and the mask by the finger's travel once; a redraw without a touch leaves them there. */
    @Test
    public void dragMovesTheDividerOnceAndARedrawKeepsIt() {
        ComparePhotoView view = new ComparePhotoView(RuntimeEnvironment.getApplication(), null);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        view.setSourceBitmap(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        float x = view.dividerRect.centerX();
        float y = view.dividerRect.centerY();

        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + 100, y, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + 100, y, 0));
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        view.draw(canvas);

        assertEquals(x + 100, view.dividerRect.centerX(), 0.5f);
        assertEquals(540 + 100, view.maskRect.left, 0.5f);
    }

    /** A second picture of another size gets a mask of its own size, not the first picture's. */
    @Test
    public void aSecondPictureOfAnotherSizeGetsAMaskOfItsSize() {
        ComparePhotoView view = new ComparePhotoView(RuntimeEnvironment.getApplication(), null);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        Bitmap[] masked = new Bitmap[1];
        view.setOnBitmapCallBack(bitmap -> {
            masked[0] = bitmap;
            return kotlin.Unit.INSTANCE;
        });
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        view.setSourceBitmap(Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        view.setSourceBitmap(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        view.draw(canvas);

        assertEquals(1080, masked[0].getWidth());
        assertEquals(1920, masked[0].getHeight());
    }
}
