/*
 * Gives the picture library's complete-select view this app's own layout by inflating R.layout.zx
 * into itself, while styling stays with the base class.
 */
package com.bramerel.edit.free.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.luck.picture.lib.widget.CompleteSelectView;
import com.lanbezo.camerahorcts.R;

public class CustomCompleteSelectView extends CompleteSelectView {

    public CustomCompleteSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.zx, this);
    }

    @Override
    public void setCompleteSelectViewStyle() {
        // Only delegates, so whatever styling the base class applies runs against the views that
        // came from R.layout.zx.
        super.setCompleteSelectViewStyle();
    }
}
