/*
 * Full-size overlay that inflates a white progress-bar layout and shows or hides it on request. It
 * is clickable, so taps on it are consumed and do not reach views underneath.
 */
package app.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.filter.camera.widget.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadingView2 extends FrameLayout {

    public LoadingView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_loading_white_progressbar, this);
        setClickable(true);
    }

    // Bits of i select default values: 2 for attrs, 4 for defStyleAttr.
    public LoadingView2(Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker marker) {
        this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Mask 4 makes the defaulting constructor replace defStyleAttr with 0 while keeping attrs.
     */
    public LoadingView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public final void show() {
        // Clears any tag each time the overlay is shown.
        setTag(null);
        setVisibility(VISIBLE);
    }

    public final void hide() {
        setVisibility(GONE);
    }
}
