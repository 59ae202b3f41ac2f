package app.camera.core.ui.menu.model;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import app.camera.core.ui.menu.model.base.MenuModel;
import app.camera.core.ui.menu.model.base.MenuOption;
import app.camera.util.PrefsManager;
import camera.ui.MenuListener;

/**
 * The picture quality: high, medium or low (the picture size picked among the camera's sizes).
 */
public class CurrentModel extends MenuModel {
    public CurrentModel(MenuListener listener) {
        super(listener);
        options.add(new MenuOption(CameraApp.getGlobalContext().getString(R.string.cp_quality_high), R.drawable.cp_menu_quality_high, 0));
        options.add(new MenuOption(CameraApp.getGlobalContext().getString(R.string.cp_quality_medium), R.drawable.cp_menu_quality_medium, 1));
        options.add(new MenuOption(CameraApp.getGlobalContext().getString(R.string.cp_quality_low), R.drawable.cp_menu_quality_low, 2));
        refresh();
    }

    @Override
    public int loadValue() {
        return PrefsManager.getInstance().getMode();
    }

    @Override
    public void apply(int value) {
        PrefsManager.getInstance().setMode(value);
    }
}
