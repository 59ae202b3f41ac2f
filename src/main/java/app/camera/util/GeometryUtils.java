package app.camera.util;

import android.graphics.PointF;

import app.base.common.core.cropper.window.handle.Handle;

/**
 * Hit tests and offsets for the corner handles of a crop frame given by its left, top, right and
 * bottom.
 */
public final class GeometryUtils {

    private GeometryUtils() {
    }

    /** The corner within radius of (x, y), the nearest if several are; null when none is. */
    public static Handle getHandleAt(float x, float y, float left, float top, float right, float bottom, float radius) {
        Handle found = null;
        float best = Float.MAX_VALUE;
        for (Handle handle : Handle.values()) {
            float cx = cornerX(handle, left, right);
            float cy = cornerY(handle, top, bottom);
            float distance = (float) Math.hypot(x - cx, y - cy);
            if (distance <= radius && distance < best) {
                best = distance;
                found = handle;
            }
        }
        return found;
    }

    /** Puts into out the offset from the touch at (x, y) to the handle's corner. */
    public static void computeOffset(Handle handle, float x, float y, float left, float top, float right, float bottom, PointF out) {
        out.x = cornerX(handle, left, right) - x;
        out.y = cornerY(handle, top, bottom) - y;
    }

    private static float cornerX(Handle handle, float left, float right) {
        return handle == Handle.LEFT || handle == Handle.RIGHT ? left : right;
    }

    private static float cornerY(Handle handle, float top, float bottom) {
        return handle == Handle.LEFT || handle == Handle.TOP ? top : bottom;
    }
}
