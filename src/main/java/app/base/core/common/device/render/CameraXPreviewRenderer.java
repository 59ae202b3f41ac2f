package app.base.core.common.device.render;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import app.base.core.common.surface.SurfaceTextureCallback;
import app.cache.model2.AspectRatio;
import app.cache.model2.Size2;
import app.filter.core.lib.gpu.item.FilterItem;

/**
 * CameraXView's preview renderer, on the tree's camera renderer (app.camera.core.base.gl): the texture
 * it makes goes to the view's surface callback; the view's filter and its strength are kept for the
 * picture; a camera switch or ratio change runs a short transition, one frame a tick.
 */
public class CameraXPreviewRenderer extends app.camera.core.base.gl.CameraRenderer {
    public static final int TRANSITION_FRAMES = 6;

    /** Hears the end of a transition. */
    public interface SwitchCallback {
        void onTick();
    }

    public FilterItem filterItem;
    public int filterPercent = 100;
    public int transitionFrames;
    public SwitchCallback switchCallback;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CameraXPreviewRenderer(GLSurfaceView glView, SurfaceTextureCallback callback, Context context) {
        super(glView, callback, null, context);
    }

    public void setFilter(FilterItem item) {
        filterItem = item;
        requestRender();
    }

    public void setFilterPercent(int percent) {
        filterPercent = percent;
        requestRender();
    }

    /** The camera's preview size, for the crop to the view; from now on frames are drawn. */
    public void updatePreview(AspectRatio ratio, int offset, int width, int height, boolean switching) {
        setSurfaceSize(new Size2(width, height));
        onShown();
    }

    public void startTransition(boolean animate, SwitchCallback callback) {
        switchCallback = callback;
        transitionFrames = animate ? TRANSITION_FRAMES : 0;
    }

    /** One frame of the transition; its end is told to the callback after this tick. */
    public void tick() {
        requestRender();
        if (transitionFrames > 0 && --transitionFrames == 0 && switchCallback != null) {
            mainHandler.post(switchCallback::onTick);
        }
    }
}
