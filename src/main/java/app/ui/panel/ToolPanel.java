/*
 * Drives a bottom tool panel with a title and confirm, reset and cancel buttons, and forwards each
 * button to the StateListener if one is set. It animates in when shown. Cancel runs the
 * out-animation and passes close as its callback, whereas confirm and reset call the listener
 * directly. The title comes from the ItemNode's text, whether the node arrives before or after the
 * views are found.
 */
package app.ui.panel;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import app.base.common.StringDecoder;
import history.listener.StateListener;
import app.base.common.util.display.DisplayUtils;
import app.camera.util.BitmapTinter;
import app.photo.model.AbstractViewController;
import app.ui.anim.AnimUtils;
import app.ui.tree.ItemNode;

public class ToolPanel extends AbstractViewController<StateListener> implements View.OnClickListener {
    public TextView titleView;

    static {
        StringDecoder.decode("LhpcJwwVA1Y7OCg9VicGBBhtMBUV");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bv:
                if (listener != null) {
                    listener.confirm();
                }
                break;
            case R.id.j0:
                AnimUtils.animateOut(view, () -> {
                    if (listener != null) {
                        listener.close();
                    }
                });
                break;
            case R.id.ao2:
                if (listener != null) {
                    listener.reset();
                }
                break;
        }
    }

    @Override
    public void onShow() {
        AnimUtils.animateIn(view);
    }

    @Override
    public void onHide() {

    }

    @Override
    public int computeHeight(View view) {
        // Multiplying before dividing keeps integer precision: a height of 1050 gives 1050*20/100
        // = 210.
        return view.getHeight() * 20 / 100;
    }

    @Override
    public void initViews() {
        View cancel = view.findViewById(R.id.j0);
        View reset = view.findViewById(R.id.ao2);
        titleView = view.findViewById(R.id.b1z);
        TextView confirm = view.findViewById(R.id.bv);
        // The confirm icon is tinted with the panel colour. setCompoundDrawables draws using the
        // drawable's own bounds, which is why an 18 dp square is set before attaching it.
        Drawable drawable = BitmapTinter.tintResourceDrawable(CameraApp.getGlobalContext(), R.drawable.a82, view.getContext().getResources().getColor(R.color.jj));
        int sk = DisplayUtils.dp2px(CameraApp.getGlobalContext(), 18.0F);
        drawable.setBounds(0, 0, sk, sk);
        confirm.setCompoundDrawables(drawable, null, null, null);

        confirm.setOnClickListener(this);
        reset.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // Covers a node set before initViews; setNode covers one set afterwards, once titleView
        // exists.
        if (node != null) {
            titleView.setText(node.text);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.tw;
    }

    @Override
    public void setNode(ItemNode node) {
        this.node = node;
        if (null != node && null != titleView) {
            titleView.setText(node.text);
        }
    }
}
