/*
 * A full-size overlay that shows one message from a string resource. It starts invisible; showText
 * fills the text and shows it, and hide sets it to gone.
 */
package app.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbezo.camerahorcts.R;

public class TipView extends FrameLayout {

    public TextView textView;

    public TipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While visible, it consumes all touches so views beneath cannot receive them.
        if (getVisibility() == VISIBLE) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public TipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        FrameLayout.inflate(context, R.layout.w1, this);

        setBackgroundColor(getResources().getColor(R.color.i0));

        // Starts invisible rather than gone, so it still takes part in layout.
        setVisibility(INVISIBLE);

        textView = findViewById(R.id.b17);
    }

    public void hide() {
        setVisibility(GONE);

    }

    /**
     * Sets the text before making the overlay visible, so the old text is never shown.
     */
    public void showText(int resId) {

        textView.setText(resId);

        setVisibility(VISIBLE);

    }
}
