package app.camera.ui.filter.list.adapter;

import android.content.Context;

/**
 * The camera's filter bar under the name its bar (CameraBottomLayout) imports: the first commit's filter
 * adapter (app.preview.ui.material.sticker.filter), with the bar's names for its title look and rotation.
 */
public class FilterAdapter extends app.preview.ui.material.sticker.filter.FilterAdapter {
    public FilterAdapter(Context context) {
        super(context);
    }

    /** Dark titles on the light look. */
    public void setHighlight(boolean highlight) {
        setShowSelection(highlight);
    }

    /** The phone's rotation in degrees. */
    public void setSelected(int degree) {
        setRotation(degree);
    }
}
