/*
 * Drives a result panel view. When the view is created it wires two click handlers and fills the
 * title from item.label. It then binds the spiral selector to the exception layout and menuId, and
 * only then tells the controller it is ready. Spiral events reach the controller as a selection or
 * a close request through two Kotlin function objects, and the exception layout's reload reruns
 * the same binding. menuId is read only when binding runs, so setMenuId must come before
 * onViewCreated or before a reload.
 */
package app.camera.common.base.ui.controls.result;

import android.view.View;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import app.camera.common.util.DensityUtils;
import app.camera.ExceptionLayout;
import app.camera.ExceptionLayout.ReloadListener;
import app.camera.SpiralSelectView;
import app.ui.anim.AnimUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.photo.model.AbstractViewController;
import history.listener.ResultListener;

public final class ResultKt extends AbstractViewController<ResultListener> {

    public TextView titleView;
    public SpiralSelectView spiralSelectView;
    public ExceptionLayout exceptionLayout;
    public int menuId;

    @Override public void onViewCreated() {
        // Clicking j0 closes only after an animation finishes, while ao2 confirms at once.
        rootView.findViewById(R.id.j0).setOnClickListener(v -> animateClose());
        rootView.findViewById(R.id.ao2).setOnClickListener(v -> confirm());
        titleView = (TextView) rootView.findViewById(R.id.b1z);
        spiralSelectView = (SpiralSelectView) rootView.findViewById(R.id.ar1);
        exceptionLayout = (ExceptionLayout) rootView.findViewById(R.id.o2);
        if (exceptionLayout != null) {
            // Reloading repeats the whole binding, so callbacks are reattached and the selection
            // is reset each time.
            exceptionLayout.setReloadOnclickListener(new ReloadListener() {
                @Override public void onReload() {
                    bindSpiral();
                }
            });
        }
        if (item != null && titleView != null) {
            titleView.setText(item.label);
        }
        // Binding happens before onReady, so the controller is notified only once the spiral view
        // has its callbacks.
        bindSpiral();
        if (controller != null) {
            controller.onReady();
        }
    }

    @Override public int getPeekHeight(View parent) {
        // Converts 160 dp to pixels for the parent's density; for example, at density 2.0 this
        // yields 320, and the int cast truncates any fraction.
        return (int) DensityUtils.toPx(parent.getContext(), 160.0F);
    }

    @Override public int getLayoutId() {
        return R.layout.tq;
    }

    public final void bindSpiral(){
        // Each view is null-checked separately, and attaching needs both views present.
        if(exceptionLayout!=null&&spiralSelectView!=null){
            spiralSelectView.attach(exceptionLayout,menuId);
        }
        if (spiralSelectView != null) {
            spiralSelectView.setOnSpiralClick(new AdCloseAction());
        }
        if (spiralSelectView != null) {
            spiralSelectView.setCloseMenu(new CloseMenuAction());
        }
        if(spiralSelectView!=null){
            spiralSelectView.setSpiralSelectId(null);
        }
    }

    /**
     * One-argument callback (arity 1 passed to Lambda) that casts its argument to Analytics2, so
     * the spiral view must supply that type.
     */
    final class AdCloseAction extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            onSpiralClick((Analytics2) o);
            return Unit.INSTANCE;
        }

        public final void onSpiralClick(Analytics2 analytics2) {
            if (controller != null) {
                ((ResultListener)controller).onSpiralSelected(analytics2);
            }

        }

        public AdCloseAction() {
            super(1);
        }
    }

    /**
     * Zero-argument callback (arity 0) that forwards a close request to the controller.
     */
    final class CloseMenuAction extends Lambda implements Function0 {
        public final void closeMenu() {
            if (controller != null) {
                ((ResultListener)controller).close();
            }

        }

        @Override
        public Object invoke() {
            closeMenu();
            return Unit.INSTANCE;
        }

        public CloseMenuAction() {
            super(0);
        }
    }
    /**
     * Only stores the id; it takes effect at the next bindSpiral call.
     */
    public final void setMenuId(int id) {
        menuId = id;
    }

    public final void confirm() {
        if (controller != null) {
            controller.onConfirm();
        }
    }

    @Override
    public void onPause() {
        // Pausing drops any current spiral selection.
        if (spiralSelectView != null) {
            spiralSelectView.clearSelection();
        }
    }

    public final void animateClose() {
        // The controller is checked for null when the animation ends, not when it starts.
        AnimUtils.animateThen(rootView, () -> {
            if (controller != null) {
                controller.close();
            }
        });
    }
}
