package com.ss.android.downloadlib.guide.install;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for the Pangle download library's image view with round corners (the app icon of its dialogs): a plain image view. */
public class ClipImageView extends ImageView {
    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoundRadius(int radius) {
    }
}
