package com.abc.camera.view.menu;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramerel.edit.free.template.RecommendPlayListActivity;
import com.lanbezo.camerahorcts.R;

import app.camera.SettingsActivity2;

import camera.ui.MenuListener;
import app.camera.core.ui.menu.model.base.MenuModel;
import camera.ui.MenuPresenter;
import app.base.common.StringDecoder;
import app.camera.util.ClickThrottle;

public class CameraTopMainPageMenuLayout extends FrameLayout implements MenuListener {
    public ImageView playlistButton;
    public ImageView settingsButton;
    public ImageView menuButton;
    public MenuPresenter presenter;
    public Context context;

    public CameraTopMainPageMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        inflate(context, R.layout.dj, this);
        playlistButton = findViewById(R.id.ab_);
        settingsButton = findViewById(R.id.apl);
        menuButton = findViewById(R.id.asj);
        playlistButton.setOnClickListener(clickListener);
        settingsButton.setOnClickListener(clickListener);
        menuButton.setOnClickListener(clickListener);
    }

    @Override
    public void setPresenter(MenuPresenter presetner) {
        this.presenter = presetner;
    }

    @Override
    public void onItemChanged(MenuModel item) {

    }

    @Override
    public void setTheme(int theme) {
        MenuListener.super.setTheme(theme);
    }
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!ClickThrottle.allowClick(500L)) return;

            int id = v.getId();
            if (id == R.id.asj) {
                if (presenter != null) {
                    MenuModel item = presenter.getCurrentItem();
                    if (item != null) {
                        item.onClick();
                    }
                }
                app.platform.content.sink.SinkForwarder.sendWithTag(
                    StringDecoder.decode(""), 
                    StringDecoder.decode(""), null);
            } else if (id == R.id.apl) {
                Intent intent = new Intent(getContext(), SettingsActivity2.class);
                getContext().startActivity(intent);
            } else if (id==R.id.ab_) {
                RecommendPlayListActivity.Companion.startActivity(getContext());
            }
        }
    };

    @Override
    public void hide(MenuModel current) {

    }

    @Override
    public void hide() {

    }
    @Override
    public void refresh() {

    }

    @Override
    public void setExpanded(boolean expanded) {

    }
}
