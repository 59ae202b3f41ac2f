package com.bramerel.edit.free.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** Layout manager of the horizontal material and filter strips: one row, left to right. */
public class CustomLayoutManager extends LinearLayoutManager {

    public CustomLayoutManager(Context context) {
        super(context, LinearLayoutManager.HORIZONTAL, false);
    }
}
