package app.camera.common.base.ui.controls.transform;

import android.view.View;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import java.util.Locale;

import app.camera.ScrollView;
import app.camera.ScrollView.ScrollListener;

import app.base.common.StringDecoder;
import app.gesture.anim.model.tree.ZoomListener;
import app.photo.model.AbstractViewController;
import app.ui.anim.AnimUtils;
import app.ui.tree.ItemNode;
import history.listener.TransformListener;

/**
 * Bottom-sheet transform controls: rotate, flip, confirm, close and a scroll strip that drives
 * dragging.
 */
public class TransformControlsController extends AbstractViewController<TransformListener> implements View.OnClickListener {

    public ScrollView scrollView;
    public TextView titleText, labelView;
    public View closeButton, confirmButton, rotateButton, flipButton;

    static {
        // Decoded once at class load; the result is not used
        StringDecoder.decode("LhpcJwwVA1Y7OCg9VicGBBhrOhkAHlw=");
    }

    @Override public void onViewCreated() {
        closeButton = rootView.findViewById(R.id.j0);
        confirmButton = rootView.findViewById(R.id.ao2);
        rotateButton = rootView.findViewById(R.id.a5m);
        flipButton = rootView.findViewById(R.id.ak0);
        titleText = rootView.findViewById(R.id.att);
        // Widgets are used without null checks here, so the layout must contain all these ids.
        titleText.setText(StringDecoder.decode("QVoXZa/R"));
        scrollView = rootView.findViewById(R.id.amd);
        labelView = rootView.findViewById(R.id.b1z);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        rotateButton.setOnClickListener(this);
        flipButton.setOnClickListener(this);
        scrollView.setScrollingListener(new ScrollListener() {
            @Override public void onScrollStart() {
                if (operation != null) {
                    operation.onStart();
                }
            }

            @Override public void onScroll(float position, float velocity) {
                if (operation != null) {
                    // Scroll position is scaled down by 42 before reaching the controller; for
                    // example a position of 84 becomes a drag of 2.
                    operation.onScale(position / 42);
                }
            }

            @Override public void onScrollEnd() {
                if (operation != null) {
                    operation.onEnd();
                }
            }
        });
        // Also hands zoomListener to the controller, so the title only starts tracking zoom once
        // the view exists.
        updateLabel();
    }

    @Override public void onBindView() {
        AnimUtils.fadeIn(rootView);
    }

    @Override public int getDragThreshold(View parent) {
        // Peek height is 28% of the parent; for a 1000 px parent this gives 280 px.
        return parent.getHeight() * 28 / 100;
    }

    @Override public int getLayoutId() {
        return R.layout.td;
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.j0:
                // Close waits for the animation before notifying the controller.
                AnimUtils.slideDownOut(rootView, () -> {
                    if (operation != null) {
                        operation.close();
                    }
                });
                break;
            case R.id.a5m:
                if (operation != null) {
                    operation.onRotateClick();
                }
                break;
            case R.id.ak0:
                if (operation != null) {
                    operation.onFlipClick();
                }
                break;
            case R.id.ao2:
                if (operation != null) {
                    operation.onConfirm();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the item even when labelView is not created yet; updateLabel applies it later.
     */
    @Override public void setNode(ItemNode item) {
        this.node = item;
        if (item != null && labelView != null) {
            labelView.setText(item.name);
        }
    }

    /** Zoom listener updates the amount in the title text */
    public ZoomListener zoomListener = new ZoomListener() {
        @Override public void onZoomStart() {

        }

        @Override public void onZoom(float amount) {
            // Values in (-0.1, 0] are snapped to 0 so tiny negatives do not format as a negative
            // amount.
            if (amount > -0.1f && amount <= 0) {
                amount = 0;
            }
            if (titleText != null) {
                // Zero and positive amounts use one format string and negative amounts use
                // another.
                if (amount >= 0) {
                    titleText.setText(String.format(Locale.getDefault(), StringDecoder.decode("QU8XZAuj2g=="), amount));
                } else {
                    titleText.setText(String.format(Locale.getDefault(), StringDecoder.decode("REQIM6/R"), amount));
                }
            }
        }

        @Override public void onZoomEnd(float finalAmount) {

        }
    };

    public final void updateLabel() {
        if (node != null && labelView != null) {
            labelView.setText(node.name);
        }
        // If no controller is set yet, zoom updates are never connected until updateLabel runs
        // again.
        if (operation != null) {
            operation.setZoomListener(zoomListener);
        }
    }

    @Override public void onPause() {

    }
}
