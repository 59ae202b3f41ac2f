package app.preview.lib.ui.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.camera.core.ui.menu.model.base.MenuModel;
import app.camera.core.ui.menu.model.base.MenuOption;
import camera.ui.MenuListener;
import camera.ui.MenuPresenter;

/**
 * The camera page's menu bar: one icon per menu model of the presenter (camera, flash, timer...),
 * showing the model's current option; a tap moves the model to its next option. The icons turn with
 * the device.
 */
public class CropBar extends LinearLayout implements MenuListener {
    public MenuPresenter presenter;
    public boolean noSetting;
    public boolean cropEnabled;
    public int degree;

    public CropBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setMenu(MenuPresenter presenter) {
        this.presenter = presenter;
        onChanged();
    }

    public void setNoSetting(boolean noSetting) {
        this.noSetting = noSetting;
    }

    /** Square pictures can be cropped: the bar shows it as its activated state. */
    public void setCropEnabled(boolean enabled) {
        cropEnabled = enabled;
        setActivated(enabled);
    }

    public void setDegree(int degree) {
        this.degree = degree;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().rotation(degree).setDuration(200L).start();
        }
    }

    /** A picture was taken (the camera tells it once the shot is in): the settings stay at hand. */
    public void onCapture() {
    }

    @Override
    public void onChanged() {
        removeAllViews();
        if (presenter == null) {
            return;
        }
        List<MenuModel> items = presenter.getItems();
        int size = (int) (getResources().getDisplayMetrics().density * 40);
        for (final MenuModel model : items) {
            MenuOption option = model.getCurrent();
            if (option == null) {
                continue;
            }
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(option.getIconRes());
            icon.setContentDescription(option.getTitle());
            icon.setRotation(degree);
            icon.setAlpha(model.isActive() ? 1f : 0.4f);
            icon.setOnClickListener(v -> model.onClick());
            addView(icon, new LayoutParams(0, size, 1f));
        }
    }
}
