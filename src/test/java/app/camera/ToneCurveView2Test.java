package app.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.lanbezo.camerahorcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.graphics.core.geometry.ControlPoint;

@RunWith(RobolectricTestRunner.class)
public class ToneCurveView2Test {

    public int reportedIndex = -1;
    public ControlPoint[] reportedPoints;

    @Test
    public void aTabShowsItsCurveAndEditsReachTheListenerWithTheTabIndex() {
        ToneCurveView2 view = new ToneCurveView2(RuntimeEnvironment.getApplication(), null);
        view.setITouchPointChangeListener((index, points) -> {
            reportedIndex = index;
            reportedPoints = points;
        });
        view.reset();
        ((ViewGroup) view.findViewById(R.id.aso)).getChildAt(2).performClick();

        assertEquals(View.VISIBLE, view.curveViewGreen.getVisibility());
        assertEquals(View.GONE, view.curveViewRgb.getVisibility());

        ControlPoint[] points = {new ControlPoint(0f, 0f), new ControlPoint(128f, 90f), new ControlPoint(255f, 255f)};
        view.curveViewGreen.touchToneListener.onCurvePointsFinished(points);
        assertEquals(2, reportedIndex);
        assertArrayEquals(points, reportedPoints);
        assertEquals(3, view.curveViewGreen.displayPoints.size());
    }

    @Test
    public void resetGoesBackToTheRgbCurve() {
        ToneCurveView2 view = new ToneCurveView2(RuntimeEnvironment.getApplication(), null);
        view.setCurrentIndex(3);
        view.reset();

        assertEquals(0, view.currentIndex);
        assertEquals(View.VISIBLE, view.curveViewRgb.getVisibility());
        assertEquals(View.GONE, view.curveViewBlue.getVisibility());
    }
}
