/*
 * Holds a path together with the rotation it was built for, a pivot point, a size and related
 * objects, and hands out that path turned to another rotation. The static factory fills every
 * field; the plain constructor only sets an identity matrix and rotation zero.
 */
package app.camera.content.platform.imaging;

import android.graphics.Matrix;
import android.graphics.Path;

public class ResultKt implements RotatedPathHolder {
    public ApiException apiException;
    public float pivotY;
    public float pivotX;
    public Callback2.ApiException panel;
    public Path path;
    public float size;
    public Callback2.EventTracker tracker;
    public Matrix matrix;
    public int rotation;

    public ResultKt() {
        this.matrix = new Matrix();
        this.rotation = 0;
    }

    /**
     * Stores each argument by reference in the matching field of a new instance, with no checks.
     */
    public static ResultKt create(
            Callback2.ApiException panel,
            Callback2.EventTracker component,
            float dimensions,
            ApiException state,
            Path resolvedPath,
            int rotation,
            float panPivotX,
            float panPivotY) {
        ResultKt matchState = new ResultKt();
        matchState.panel = panel;
        matchState.tracker = component;
        matchState.size = dimensions;
        matchState.apiException = state;
        matchState.path = resolvedPath;
        matchState.rotation = rotation;
        matchState.pivotX = panPivotX;
        matchState.pivotY = panPivotY;
        return matchState;
    }

    /**
     * The rotation argument is ignored; the stored matrix object itself is returned.
     */
    public Matrix getMatrix(int currentRotation) {
        return this.matrix == null ? null : this.matrix;
    }

    // Returns the path turned from the stored rotation to the given one.
    public Path rotatedPath(int currentRotation) {
        Path result;
        // Example: stored 0, asked for 90, pivot (100, 50): rotate 90 degrees about (100, 50),
        // then shift by (-50, 50), so the pivot ends at (50, 100).
        int degDiff = currentRotation - this.rotation;
        if (degDiff == 0) {
            // With no change the stored path object itself is returned, not a copy, so a caller
            // that edits it also edits this holder.
            result = this.path;
        } else {
            result = new Path(this.path);
            Matrix mtx = new Matrix();
            float pivotX = this.pivotX;
            float pivotY = this.pivotY;
            if (this.rotation == 90 || this.rotation == 270) {
                float swap = pivotY;
                pivotY = pivotX;
                pivotX = swap;
            }
            mtx.setRotate(degDiff, pivotX, pivotY);
            if (Math.abs(degDiff) == 90 || Math.abs(degDiff) == 270) {
                mtx.postTranslate(pivotY - pivotX, pivotX - pivotY);
            }
            result.transform(mtx);
        }
        return result;
    }
}
