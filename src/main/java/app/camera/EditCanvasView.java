package app.camera;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture being edited on the photo-edit page, fitted into the view.
 */
public class EditCanvasView extends AppCompatImageView {

    public EditCanvasView(Context context) {
        this(context, null);
    }

    public EditCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
