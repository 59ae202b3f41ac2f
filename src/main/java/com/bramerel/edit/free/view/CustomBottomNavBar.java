/*
 * Overrides inflateLayout so the picture library's bottom navigation bar is built from this app's
 * R.layout.zw, inflated with this view as its parent.
 */
package com.bramerel.edit.free.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.luck.picture.lib.widget.BottomNavBar;
import com.lanbezo.camerahorcts.R;

public class CustomBottomNavBar extends BottomNavBar implements View.OnClickListener {

    public CustomBottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void inflateLayout() {
        inflate(getContext(), R.layout.zw, this);
    }
}
