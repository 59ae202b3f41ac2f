package com.bramerel.edit.free.template;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;

public final class TemplateDoubleLineTagLayout extends LinearLayout {

    public TemplateDoubleLineTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap();
        initView(context);
    }


    public final void initView(Context context) {
        inflate(context, R.layout.a1v, this);
    }

}
