/*
 * Drives a tone curve panel: it looks up the back, done, title and curve views, forwards button
 * clicks to a SelectionListener, and passes each curve point change on to that listener. initViews
 * calls listener.onInit before setupCurve, which registers pointListener on the ToneCurveView2 and
 * resets the curve. The title is the bound ItemNode's label, set in bindItem when the views exist
 * or else in initViews, so bindItem may run before or after initViews.
 */
package app.photo.model;

import android.view.View;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import app.camera.ToneCurveView2;
import app.camera.PointChangeListener;

import app.ui.anim.AnimUtils;
import app.ui.tree.ItemNode;
import app.base.common.StringDecoder;
import app.graphics.bitmap.ScreenUtils;
import app.photo.model.AbstractViewController;
import history.listener.SelectionListener;

public class BitmapChecker extends AbstractViewController<SelectionListener> implements View.OnClickListener {

    public TextView titleView;
    public View doneView;
    public View backView;
    public ToneCurveView2 curveView;
    private ItemNode item;

    static {
        StringDecoder.decode("Ih9LIwgnA1UhCBM=");
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.j0:
                AnimUtils.runWithAnim(rootView, () -> {
                    if (listener != null) {
                        listener.close();
                    }
                });
                break;
            case R.id.ao2:
                if (listener != null) {
                    listener.onDoneClick();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.p0;
    }

    @Override
    public void initViews() {
        backView = rootView.findViewById(R.id.j0);
        doneView = rootView.findViewById(R.id.ao2);
        titleView = rootView.findViewById(R.id.b1z);
        curveView = rootView.findViewById(R.id.q_);

        doneView.setOnClickListener(this);
        backView.setOnClickListener(this);


        if (listener != null) {
            listener.onInit();
        }
        setupCurve();

        if (item != null && titleView != null) {
            titleView.setText(item.label);
        }
    }

    @Override
    public int getWidth(View view) {
        // Fixed panel width of 252 dp in pixels, wider than the 180 dp image panel.
        return ScreenUtils.dp2px(view.getContext(), 252);
    }

    @Override
    public void bindItem(ItemNode node) {
        this.item = node;
        if (node != null && titleView != null) {
            titleView.setText(node.label);
        }
    }

    /**
     * 曲线图
     */
    public final void setupCurve() {
        // Uses curveView, which initViews looks up, so calling this before that lookup throws a
        // NullPointerException.
        curveView.setITouchPointChangeListener(pointListener);
        curveView.reset();
    }


    /**
     * 曲线图的点变化
     */
    public PointChangeListener pointListener = (index, points) -> {
        // listener is read on each change rather than when the lambda is built, so a listener
        // attached later still gets point updates. With no listener, changes are dropped.
        if (listener != null) {
            listener.onCurvePointChanged(index, points);
        }
    };
}
