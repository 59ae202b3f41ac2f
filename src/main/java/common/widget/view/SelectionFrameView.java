package common.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame round the chosen filter of the filter bar (layout d7): the adapter gives it its background.
 */
public class SelectionFrameView extends FrameLayout {
    public SelectionFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
