/*
 * Abstract base for renderers that draw onto a SurfaceHolder: subclasses handle surface creation,
 * change, destruction and visibility, while the base stores the holder and the status and
 * navigation bar heights.
 */
package app.view.surface.render;

import android.view.SurfaceHolder;

import app.device.CoreSdk;
import app.ui.display.util.DisplayUtils;

public abstract class BaseSurfaceRenderer implements FrameRenderer {
    public final SurfaceHolder holder;

    public abstract void onSurfaceCreated(SurfaceHolder holder);

    public abstract void onSurfaceChanged(SurfaceHolder holder);

    public abstract void onSurfaceDestroyed(SurfaceHolder holder);

    public abstract void onVisibilityChanged(boolean visible);

    public final SurfaceHolder getHolder() {
        return holder;
    }

    public final float statusBarHeight, navBarHeight;

    /**
     * Both bar heights are read once, here, from the CoreSdk context, so later changes to the bars
     * are not reflected in the stored values.
     */
    public BaseSurfaceRenderer(SurfaceHolder holder) {
        this.holder = holder;
        this.statusBarHeight = DisplayUtils.getStatusBarHeight(CoreSdk.getContext());
        this.navBarHeight = DisplayUtils.getNavigationBarHeight(CoreSdk.getContext());
    }

    public final float getStatusBarHeight() {
        return statusBarHeight;
    }

    public final float getNavBarHeight() {
        return navBarHeight;
    }

    /**
     * Empty by default, so subclasses override it only when they must react to a pause.
     */
    public void onPause() {
    }
}
