package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of the editors, on whose image matrix the crop frame is laid. As a page of the
 * photo preview's pager it tells which edges of its picture show, so the pager pages only there.
 */
public class EditorView extends AppCompatImageView {

    /** The listener of a preview page (the pager's host, when it listens). */
    public interface Listener {
    }

    public Listener listener;
    public boolean zoomEnabled;

    public EditorView(Context context) {
        super(context);
    }

    public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    public void release() {
        setImageDrawable(null);
    }

    /** Whether the point (on the screen) is on this view and its picture's left edge shows. */
    public boolean hitLeftEdge(float rawX, float rawY) {
        RectF bounds = imageBounds();
        return isOnView(rawX, rawY) && (bounds == null || bounds.left >= -1f);
    }

    /** Whether the point (on the screen) is on this view and its picture's right edge shows. */
    public boolean hitRightEdge(float rawX, float rawY) {
        RectF bounds = imageBounds();
        return isOnView(rawX, rawY) && (bounds == null || bounds.right <= getWidth() + 1f);
    }

    private RectF imageBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(bounds);
        return bounds;
    }

    private boolean isOnView(float rawX, float rawY) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return rawX >= location[0] && rawX <= location[0] + getWidth() && rawY >= location[1] && rawY <= location[1] + getHeight();
    }
}
