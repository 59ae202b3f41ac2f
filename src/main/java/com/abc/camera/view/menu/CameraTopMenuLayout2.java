package com.abc.camera.view.menu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbezo.camerahorcts.R;

import app.camera.core.ui.menu.model.base.MenuModel;
import camera.ui.MenuPresenter;
import app.base.common.StringDecoder;
import app.camera.util.ClickThrottle;
import app.platform.content.sink.SinkForwarder;

public class CameraTopMenuLayout2 extends FrameLayout {
    public Context context;
    public ImageView closeButton;
    public ImageView iconView;
    public ImageView finishButton;
    public MenuPresenter callback;
    public Activity activity;
    public String container;

    public CameraTopMenuLayout2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public void setContainer(String container) {
        this.container = container;
    }

    public final void initViews() {
        inflate(context, R.layout.dm, this);
        closeButton = findViewById(R.id.dm);
        iconView = findViewById(R.id.sb);
        finishButton = findViewById(R.id.asj);
        closeButton.setOnClickListener(clickListener);
        iconView.setOnClickListener(clickListener);
        finishButton.setOnClickListener(clickListener);
    }

    public void hideIcon(boolean isHide) {
        if (iconView != null) {
            iconView.setVisibility(isHide ? GONE : VISIBLE);
            refreshIcon();
        }
    }

    public void bind(MenuPresenter callback, Activity activity) {
        this.activity = activity;
        this.callback = callback;
        refreshIcon();
        if (this.callback.getPrimary() == null) {
            finishButton.setVisibility(GONE);
        }
    }

    public final void refreshIcon() {
        if (callback == null) return;
        MenuModel secondary = callback.getSecondary();
        if (secondary == null) return;
        int iconRes = secondary.getItems().get(secondary.getIndex()).getIconRes();
        iconView.setImageResource(iconRes);
    }

    public OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!ClickThrottle.allow(500)) return;
            switch (v.getId()) {
                case R.id.dm:
                    if (!TextUtils.isEmpty(container)) {
                        SinkForwarder.sendExtra(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                                null, null, container);
                    }
                    SinkForwarder.sendMinimal(StringDecoder.decode(""), StringDecoder.decode(""), null);
                    if (activity != null) {
                        activity.finish();
                    }
                    break;
                case R.id.sb:
                    if (callback != null && callback.getSecondary() != null) {
                        callback.getSecondary().onClick();
                        refreshIcon();
                    }
                    if (!TextUtils.isEmpty(container)) {
                        SinkForwarder.sendExtra(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                                null, null, container);
                    }
                    break;
                case R.id.asj:
                    if (callback != null) {
                        MenuModel primary = callback.getPrimary();
                        if (primary != null) {
                            primary.onClick();
                        }
                        MenuModel secondary = callback.getSecondary();
                        if (secondary != null) {
                            hideIcon(secondary.shouldHideIcon());
                        }
                    }
                    SinkForwarder.sendMinimal(StringDecoder.decode(""), StringDecoder.decode(""), null);
                    if (!TextUtils.isEmpty(container)) {
                        SinkForwarder.sendExtra(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                                null, null, container);
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
