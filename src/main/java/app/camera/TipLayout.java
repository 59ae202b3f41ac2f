package app.camera;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A tip shown over the editor until it is closed. */
public class TipLayout extends AppCompatTextView {
    public TipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onClose() {
        setVisibility(GONE);
    }
}
