package app.crop.editor.ui.tools.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.common.core.cropper.window.edge.CropEdge;
import app.crop.view.ImageSource;

/** Dragging a corner of the crop frame and cutting the full picture to it. */
@RunWith(RobolectricTestRunner.class)
public class CropFrameTest {

    private Context context;
    private CropBoundsOverlayView cropView;
    private ImageView imageView;
    private final Result result = new Result();

    static final class Result implements ImageSource {
        Bitmap full = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        Bitmap cropped;
        String message;

        @Override
        public Bitmap getCurrentImage() {
            return full;
        }

        @Override
        public void setCurrentImage(Bitmap bitmap) {
            full = bitmap;
        }

        @Override
        public void setImagePath(String str) {
            message = str;
        }

        @Override
        public void setCroppedBitmap(Bitmap bitmap) {
            cropped = bitmap;
        }
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The screen shows the picture at half size: 200 x 100 at the top left, unscaled.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(new Matrix());
        imageView.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        cropView = new CropBoundsOverlayView(context, null, 0);
        FrameLayout parent = new FrameLayout(context);
        parent.addView(imageView);
        parent.addView(cropView);
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 300);
        cropView.setMImageView(imageView);
        cropView.setMIAlbumEditResultListener(result);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        cropView.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static void assertFrame(float left, float top, float right, float bottom) {
        assertEquals(left, CropEdge.LEFT.getValue(), 0.5f);
        assertEquals(top, CropEdge.TOP.getValue(), 0.5f);
        assertEquals(right, CropEdge.RIGHT.getValue(), 0.5f);
        assertEquals(bottom, CropEdge.BOTTOM.getValue(), 0.5f);
    }

    @Test
    public void draggedCornerCutsTheFullPictureToTheFrame() {
        cropView.setFixedAspectRatio(false);
        assertFrame(0f, 0f, 200f, 100f);

        touch(MotionEvent.ACTION_DOWN, 198f, 98f);
        touch(MotionEvent.ACTION_MOVE, 148f, 48f);
        touch(MotionEvent.ACTION_UP, 148f, 48f);
        assertFrame(0f, 0f, 150f, 50f);

        cropView.crop();
        // The full picture is twice the shown one: the frame's 150 x 50 become 300 x 100.
        assertEquals(300, result.cropped.getWidth());
        assertEquals(100, result.cropped.getHeight());
        assertNull(result.message);
    }

    @Test
    public void fixedRatioFrameKeepsItsRatioAndTouchAwayFromCornersMovesNothing() {
        cropView.setAspectRatio(1, 1);
        cropView.setFixedAspectRatio(true);
        // The largest square in the 200 x 100 picture, centred.
        assertFrame(50f, 0f, 150f, 100f);

        touch(MotionEvent.ACTION_DOWN, 100f, 50f);
        touch(MotionEvent.ACTION_MOVE, 10f, 10f);
        touch(MotionEvent.ACTION_UP, 10f, 10f);
        assertFrame(50f, 0f, 150f, 100f);

        touch(MotionEvent.ACTION_DOWN, 150f, 100f);
        touch(MotionEvent.ACTION_MOVE, 110f, 90f);
        touch(MotionEvent.ACTION_UP, 110f, 90f);
        assertFrame(50f, 0f, 110f, 60f);
    }

    @Test
    public void pictureMovedLeftIsCutWhereTheFrameSitsOnIt() {
        // The shown picture is moved 50 px left, so the frame's left edge is 50 px into it.
        Matrix moved = new Matrix();
        moved.setTranslate(-50f, 0f);
        imageView.setImageMatrix(moved);
        cropView.setFixedAspectRatio(false);
        assertFrame(0f, 0f, 200f, 100f);

        cropView.crop();
        // The shown 50 .. 200 are the full picture's 100 .. 400.
        assertNull(result.message);
        assertEquals(300, result.cropped.getWidth());
        assertEquals(200, result.cropped.getHeight());
    }

    @Test
    public void pictureThatIsNoBitmapIsReportedNotThrown() {
        cropView.setFixedAspectRatio(false);
        imageView.setImageDrawable(new ColorDrawable(0xFF00FF00));
        cropView.crop();
        assertNull(result.cropped);
        assertEquals(context.getString(com.bramerel.edit.gallery.R.string.crop_min), result.message);
    }
}
