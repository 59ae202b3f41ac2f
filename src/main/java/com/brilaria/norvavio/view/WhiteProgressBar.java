package com.brilaria.norvavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.brilaria.norvavio.R;

public final class WhiteProgressBar extends FrameLayout {
    /**
     * WhiteProgressBar的构造函数
     *
     * @param context 上下文对象
     * @param attrs   属性集合，用于获取布局属性
     */
    public WhiteProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * WhiteProgressBar的构造函数
     *
     * @param context  上下文对象
     * @param attrs    属性集合，用于获取布局属性
     * @param defStyle 默认样式
     */
    public WhiteProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 使用布局inflater将cm_vip_loading_white_progressbar布局添加到当前FrameLayout中
        LayoutInflater.from(context).inflate(R.layout.cm_vip_loading_white_progressbar, this);
        // 设置当前FrameLayout为可点击状态
        this.setClickable(true);
    }

    /**
     * 显示进度条
     */
    public final void show() {
        setTag(null);
        setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏进度条
     */
    public final void hide() {
        setVisibility(View.GONE);
    }
}
