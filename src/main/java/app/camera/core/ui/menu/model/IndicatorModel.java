package app.camera.core.ui.menu.model;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import app.camera.core.ui.menu.model.base.MenuModel;
import app.camera.core.ui.menu.model.base.MenuOption;
import app.camera.util.PrefsManager;
import camera.ui.MenuListener;

/**
 * The self-timer: none, 3 or 10 seconds before the picture is taken.
 */
public class IndicatorModel extends MenuModel {
    public IndicatorModel(MenuListener listener) {
        super(listener);
        options.add(new MenuOption(CameraApp.getGlobalContext().getString(R.string.cp_timer_off), R.drawable.cp_menu_timer_off, 0));
        options.add(new MenuOption(CameraApp.getGlobalContext().getString(R.string.cp_timer_3), R.drawable.cp_menu_timer_3, 3));
        options.add(new MenuOption(CameraApp.getGlobalContext().getString(R.string.cp_timer_10), R.drawable.cp_menu_timer_10, 10));
        refresh();
    }

    @Override
    public int loadValue() {
        return PrefsManager.getInstance().getDelay();
    }

    @Override
    public void apply(int value) {
        PrefsManager.getInstance().setDelay(value);
    }
}
