/*
 * Stacks four tone curve views (RGB plus red, green and blue) and uses a segment tab bar to choose
 * which one is shown. A tab selection goes to setCurrentIndex, which shows the chosen curve and
 * hides the one shown before. Each curve view reports edits back to this class through
 * ToneCurveListener. The points are stored in the selected view and passed on, with the tab index,
 * to an optional PointChangeListener.
 */
package app.camera;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.base.common.StringDecoder;
import app.camera.PointChangeListener;
import app.base.common.ui.editor.adjust.curve.ToneCurveListener;
import app.base.widget.listener.OnTabSelectListener;
import app.graphics.core.geometry.ControlPoint;
import app.graphics.core.geometry.CurveUtil;

import common.widget.tab.SegmentTabBar;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;

public class ToneCurveView2 extends LinearLayout implements ToneCurveListener {
    public ToneCurveView curveViewRgb;
    public ToneCurveView curveViewRed;
    public ToneCurveView curveViewGreen;
    public ToneCurveView curveViewBlue;
    public int currentIndex = 0;
    /**
     * Holds the index whose curve is currently visible, so the next switch knows which view to
     * hide.
     */
    public int previousIndex = 0;
    public PointChangeListener pointChangeListener;
    public SegmentTabBar tabLayout;

    public ToneCurveView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public void setITouchPointChangeListener(PointChangeListener listener) {
        this.pointChangeListener = listener;
    }

    // Tab index to curve: 0 RGB, 1 red, 2 green, 3 blue; anything else falls back to RGB.
    public final ToneCurveView getCurveView(int index) {
        return switch (index) {
            case 0 -> curveViewRgb;
            case 1 -> curveViewRed;
            case 2 -> curveViewGreen;
            case 3 -> curveViewBlue;
            default -> curveViewRgb;
        };
    }

    /**
     * Skips setVisibility when the view is already in the requested state.
     */
    public final void setViewVisibility(View view, int visible) {
        if (view.getVisibility() != visible) {
            view.setVisibility(visible);
        }
    }

    /**
     * Does nothing when the index is unchanged. previousIndex is updated only after updateViews,
     * so updateViews still sees the old index. For example, going from 0 to 2 shows the green
     * curve, hides the RGB curve, then sets previousIndex to 2.
     */
    public final void setCurrentIndex(int index) {
        if (currentIndex != index) {
            currentIndex = index;
            updateViews();
            previousIndex = currentIndex;
        }
    }

    public final void updateViews() {
        setViewVisibility(getCurveView(currentIndex), VISIBLE);
        setViewVisibility(getCurveView(previousIndex), GONE);
    }

    public final void initView(Context context, @Nullable AttributeSet attrs) {
        inflate(context, R.layout.a2j, this);
        curveViewRgb = findViewById(R.id.av0);
        curveViewRed = findViewById(R.id.auz);
        curveViewGreen = findViewById(R.id.auy);
        curveViewBlue = findViewById(R.id.auw);
        tabLayout = findViewById(R.id.aso);

        // All four curves report to this object, so every edit reaches the onCurvePoints callbacks
        // below.
        curveViewRgb.setTouchToneListener(this);
        curveViewRed.setTouchToneListener(this);
        curveViewGreen.setTouchToneListener(this);
        curveViewBlue.setTouchToneListener(this);

        // The RGB curve keeps ToneCurveView's own default color.
        curveViewRed.setCurveColor(Color.RED);
        curveViewGreen.setCurveColor(Color.GREEN);
        curveViewBlue.setCurveColor(Color.BLUE);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab positions match getCurveView's indices directly.
                ToneCurveView2.this.setCurrentIndex(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Four labels, in the same order as the indices in getCurveView.
        tabLayout.setTabData(new String[]{
                StringDecoder.decode("My17"),
                StringDecoder.decode("Mw=="),
                StringDecoder.decode("Jg=="),
                StringDecoder.decode("Iw==")
        });

    }

    @Override
    public void onCurvePointsChanged(ControlPoint[] controlPoints) {
        // Edits are taken to belong to the visible curve, so they are written to currentIndex's
        // view. The index tells the listener which channel changed. With no listener set, only the
        // view is updated.
        ArrayList<ControlPoint> controlPointList = CurveUtil.toPointList(controlPoints);
        ToneCurveView view = getCurveView(currentIndex);
        view.setCurvePointList(controlPointList);

        if (pointChangeListener != null) {
            pointChangeListener.onPointsChanged(currentIndex, controlPoints);
        }
    }

    @Override
    public void onCurvePointsFinished(ControlPoint[] controlPoints) {
        // Same handling as onCurvePointsChanged, applied when a touch gesture ends.
        ArrayList<ControlPoint> controlPointList = CurveUtil.toPointList(controlPoints);
        ToneCurveView view = getCurveView(currentIndex);
        view.setCurvePointList(controlPointList);

        if (pointChangeListener != null) {
            pointChangeListener.onPointsChanged(currentIndex, controlPoints);
        }
    }

    public void reset() {
        // Switches visibility back to the RGB curve; the tab bar is then moved separately so its
        // selection matches.
        setCurrentIndex(0);
        tabLayout.setCurrentTab(0);
        curveViewRgb.reset();
        curveViewRed.reset();
        curveViewGreen.reset();
        curveViewBlue.reset();
    }
}
