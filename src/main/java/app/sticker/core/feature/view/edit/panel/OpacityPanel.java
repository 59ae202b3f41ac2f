/*
 * Drives a bottom editing panel whose controls are forwarded to the EditRendererCounter held in
 * operation, null-checked on each call. Close slides the panel down and then calls close(). Two
 * exclusive toggles set mode 1 (right) or 0 (left), the reset button calls onReset, and the seek
 * bar forwards its progress and its tracking start and stop. onViewCreated binds the views, starts
 * at progress 50 with the right toggle selected, and widens the seek bar's touch zone. setNode can
 * run before or after view creation.
 */
package app.sticker.core.feature.view.edit.panel;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import app.photo.model.AbstractViewController;
import app.ui.anim.AnimUtils;
import app.ui.tree.ItemNode;
import callbacks.EditRendererCounter;
import app.base.common.StringDecoder;
import app.graphics.bitmap.ScreenUtils;
import app.graphics.bitmap.ViewFader;

public class OpacityPanel extends AbstractViewController<EditRendererCounter>
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public View closeButton;
    public View resetButton;
    public ImageView rightToggle;
    public ImageView leftToggle;
    public TextView titleView;
    public View seekBarArea;

    static {
        StringDecoder.decode("LhpcJwwVA1Y7OCgnXDsYJBhYJggT");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // close() waits until the slide-out animation has finished.
            case R.id.j0 -> AnimUtils.slideDownOut(rootView, () -> {
                EditRendererCounter c = operation;
                if (c != null) c.close();
            });

            case R.id.a32 -> {
                setToggleState(rightToggle, true);
                setToggleState(leftToggle, false);

                EditRendererCounter c = operation;
                if (c != null) c.setMode(1);
            }

            case R.id.a2z -> {
                setToggleState(leftToggle, true);
                setToggleState(rightToggle, false);

                EditRendererCounter c = operation;
                if (c != null) c.setMode(0);
            }

            case R.id.ao2 -> {
                EditRendererCounter c = operation;
                if (c != null) c.onReset();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so programmatic changes reach operation too, including the initial
        // setProgress(50), because the listener is attached first.
        EditRendererCounter c = operation;
        if (c != null) c.setProgress(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        EditRendererCounter c = operation;
        if (c != null) c.startTracking();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        EditRendererCounter c = operation;
        if (c != null) c.stopTracking();
    }

    @Override
    public int getLayoutId() {
        return R.layout.t4;
    }

    @Override
    public void onViewCreated() {
        closeButton = rootView.findViewById(R.id.j0);
        resetButton = rootView.findViewById(R.id.ao2);
        titleView = rootView.findViewById(R.id.b1z);
        rightToggle = rootView.findViewById(R.id.a32);
        leftToggle = rootView.findViewById(R.id.a2z);

        resetButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        rightToggle.setOnClickListener(this);
        leftToggle.setOnClickListener(this);

        SeekBar seekBar = rootView.findViewById(R.id.aek);
        seekBar.setOnSeekBarChangeListener(this);

        // A node set before the views existed gets its title applied here, since setNode skips the
        // title while titleView is null.
        ItemNode item = node;
        if (item != null) {
            titleView.setText(item.getName());
        }

        seekBar.setProgress(50);
        setToggleState(rightToggle, true);
        setToggleState(leftToggle, false);

        // 将 SeekBar 上下附近的触摸转发给 SeekBar，横坐标限制在其范围内
        seekBarArea = rootView.findViewById(R.id.ap1);
        // Touches in the surrounding area are rewritten into seek bar coordinates so the thin bar
        // can be dragged from nearby.
        seekBarArea.setOnTouchListener((v, event) -> {
            Rect seekRect = new Rect();
            seekBar.getHitRect(seekRect);
            float touchY = event.getY();
            // With a hit rect from y 200 to 260, touches from 150 to 310 are taken. Returning
            // false for touches outside that band lets them pass on.
            if (touchY < seekRect.top - 50 || touchY > seekRect.bottom + 50) {
                return false;
            }
            // height() / 2 is integer division; a rect at top 200 with height 60 gives centerY
            // 230.
            float centerY = seekRect.top + seekRect.height() / 2;

            // x is made relative to the bar and clamped: with left 40 and width 600, a touch at 20
            // becomes 0 and one at 700 becomes 600.
            float x = event.getX() - seekRect.left;
            if (x < 0) x = 0;
            else if (x > seekRect.width()) x = seekRect.width();

            // The obtained event is recycled after it is dispatched.
            MotionEvent transformed = MotionEvent.obtain(
                    event.getDownTime(),
                    event.getEventTime(),
                    event.getAction(),
                    x,
                    centerY,
                    event.getMetaState()
            );

            boolean handled = seekBar.onTouchEvent(transformed);
            transformed.recycle();
            return handled;
        });
    }

    /**
     * Unlike the close button, this only fades the view and does not call operation.close().
     */
    public void dismiss() {
        ViewFader.fadeOut(rootView);
    }

    public void onReady() {
    }

    @Override
    public void setNode(ItemNode item) {
        this.node = item;
        if (item != null && titleView != null) {
            titleView.setText(item.getName());
        }
    }

    /**
     * The selected toggle is lifted by 3dp of elevation, and the unselected one lies flat.
     */
    public final void setToggleState(ImageView toggle, boolean selected) {
        toggle.setSelected(selected);
        toggle.setElevation(selected ? ScreenUtils.dp2px(rootView.getContext(), 3f) : 0);
    }
}
