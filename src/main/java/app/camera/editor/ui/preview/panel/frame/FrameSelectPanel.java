/*
 * Drives an editor panel for picking a photo frame. onViewCreated finds the title, a
 * FrameSelectorView and an ExceptionLayout, sets the title from node, binds the selector and then
 * calls onPanelShown on the listener. bindFrameSelector hands the selector the error layout and
 * the index set by setSelectedFrame, and installs handlers that pass a tapped frame to
 * listener.select and close the panel when the selector's menu closes. The close button hides the
 * panel with an animation and calls close afterwards, while the done button calls dismiss at once.
 */
package app.camera.editor.ui.preview.panel.frame;

import android.view.View;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import history.listener.ViewListener;
import app.camera.editor.util.StatusBarHelper;
import app.ui.anim.AnimUtils;
import app.photo.listener.PanelListener;
import app.photo.model.AbstractViewController;
import app.ui.tree.ItemNode;

import app.camera.ExceptionLayout;
import app.camera.FrameSelectorView;

public final class FrameSelectPanel extends AbstractViewController<ViewListener> {
    public FrameSelectorView frameSelector;
    public ExceptionLayout exceptionLayout;
    public TextView titleView;
    /**
     * Only read by bindFrameSelector, so setSelectedFrame must run before onViewCreated or a
     * reload for the index to take effect.
     */
    public int selectedFrame;

    public final void setSelectedFrame(int i) {
        this.selectedFrame = i;
    }

    /**
     * Used by the done button; it calls dismiss straight away with no animation.
     */
    public final void close() {
        PanelListener panelListener = listener;
        if (panelListener != null) {
            panelListener.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.t7;
    }

    @Override
    public void onViewCreated() {
        // The static helpers take the panel explicitly; both lambdas pass this panel and the
        // clicked view.
        rootView.findViewById(R.id.j0).setOnClickListener(view -> onCloseClick(this, view));
        rootView.findViewById(R.id.ao2).setOnClickListener(view -> onDoneClick(this, view));
        titleView = (TextView) rootView.findViewById(R.id.b1z);
        frameSelector = (FrameSelectorView) rootView.findViewById(R.id.sm);
        exceptionLayout = (ExceptionLayout) rootView.findViewById(R.id.o2);
        // The reload listener is only installed when the layout contains the error view.
        if (exceptionLayout != null) {
            exceptionLayout.setReloadOnclickListener(new ExceptionLayout.ReloadListener() {
                @Override
                public void onReload() {
                    reload(FrameSelectPanel.this);
                }
            });
        }
        if (node != null && titleView != null) {
            ItemNode it = node;
            titleView.setText(it.title);
        }
        // Binding happens before onPanelShown, so the selector is already attached when the
        // listener hears of it.
        bindFrameSelector();
        ViewListener viewListener = listener;
        if (viewListener != null) {
            viewListener.onPanelShown();
        }
    }

    @Override
    public int getPanelHeight(View view) {
        // The height is StatusBarHelper.dp applied to 160 for this view's context, truncated to an
        // int.
        return (int) StatusBarHelper.dp(view.getContext(), 160.0f);
    }

    public final void bindFrameSelector() {
        // attach needs both views; if either is missing, the current selection and the error
        // layout are not handed over.
        if (exceptionLayout != null && frameSelector != null) {
            FrameSelectorView frameSelectorView = frameSelector;
            ExceptionLayout layout = exceptionLayout;
            frameSelectorView.attach(layout, selectedFrame);
        }
        if (frameSelector != null) {
            FrameSelectorView frameSelectorView2 = frameSelector;
            // Each bind installs new handler objects, replacing those from an earlier bind or
            // reload.
            frameSelectorView2.setOnFrameClick(new FrameClickHandler());
        }
        if (frameSelector != null) {
            FrameSelectorView frameSelectorView3 = frameSelector;
            frameSelectorView3.setCloseMenu(new CloseMenuHandler());
        }
    }

    /**
     * Called from the error layout's retry, which re-runs the whole bind, including attach with
     * the current selectedFrame.
     */
    public static final void reload(FrameSelectPanel panel) {
        panel.bindFrameSelector();
    }

    public final void closeWithAnimation() {
        // close on the listener is deferred until AnimUtils finishes hiding rootView.
        AnimUtils.hideWithAnimation(rootView, () -> closeAfterAnimation(this));
    }

    public static final void onCloseClick(FrameSelectPanel panel, View view) {
        panel.closeWithAnimation();
    }

    public static final void onDoneClick(FrameSelectPanel panel, View view) {
        panel.close();
    }

    public static final void closeAfterAnimation(FrameSelectPanel panel) {
        PanelListener panelListener = panel.listener;
        if (panelListener != null) {
            panelListener.close();
        }
    }

    // Forwards a tapped frame to the listener.
    private final class FrameClickHandler extends Lambda implements Function1<FrameItem, Unit> {
        /**
         * The argument 1 is the Lambda arity, matching Function1's single frame parameter.
         */
        FrameClickHandler() {
            super(1);
        }

        /**
         * Returns Unit.INSTANCE so the handler fits the Function1 contract expected by
         * setOnFrameClick.
         */
        @Override
        public Unit invoke(FrameItem frame) {
            onFrameClicked(frame);
            return Unit.INSTANCE;
        }

        public final void onFrameClicked(FrameItem frame) {
            ViewListener viewListener = FrameSelectPanel.this.listener;
            if (viewListener != null) {
                viewListener.select(frame);
            }
        }
    }

    // Closes the panel when the frame selector's menu is closed.
    private final class CloseMenuHandler extends Lambda implements Function0<Unit> {
        /**
         * Arity 0, matching Function0, which takes no arguments.
         */
        CloseMenuHandler() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onCloseMenu();
            return Unit.INSTANCE;
        }

        /**
         * Unlike the close button, this closes immediately without the hide animation.
         */
        public final void onCloseMenu() {
            PanelListener panelListener = FrameSelectPanel.this.listener;
            if (panelListener != null) {
                panelListener.close();
            }
        }
    }

    @Override
    public void onHide() {
        FrameSelectorView frameSelectorView = frameSelector;
        if (frameSelectorView != null) {
            // Hides only the selector; the listener is not notified here.
            frameSelectorView.hide();
        }
    }
}
