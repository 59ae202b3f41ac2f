/*
 * Rebuilds the picture library's title bar from this app's R.layout.a03 and exposes the inherited
 * tvCancel view as the cancel button, while title styling stays with the base class.
 */
package com.bramerel.edit.free.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.widget.TitleBar;
import com.lanbezo.camerahorcts.R;

public class CustomTitleBar extends TitleBar implements View.OnClickListener {

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public TextView getTitleCancelView() {
        return tvCancel;
    }

    @Override
    public void setTitleBarStyle() {
        super.setTitleBarStyle();
    }

    @Override
    public void inflateLayout() {
        // Inflation attaches R.layout.a03 directly under this bar, so the layout's views become
        // its children.
        inflate(getContext(), R.layout.a03, this);
    }
}
