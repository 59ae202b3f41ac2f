package app.camera.core.ui.menu.model;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import com.abc.camera.view.camera.CameraView;

import app.camera.core.ui.menu.model.base.MenuModel;
import app.camera.core.ui.menu.model.base.MenuOption;
import app.camera.util.PrefsManager;
import camera.ui.MenuListener;

/**
 * The flash of the back camera: auto, off, on or torch; applied to the open camera at once.
 */
public class CameraOverlayModel extends MenuModel {
    public CameraView cameraView;

    public CameraOverlayModel(MenuListener listener) {
        super(listener);
        options.add(new MenuOption(CameraApp.getGlobalContext().getString(R.string.cp_flash_auto), R.drawable.cp_menu_flash_auto, 0));
        options.add(new MenuOption(CameraApp.getGlobalContext().getString(R.string.cp_flash_off), R.drawable.cp_menu_flash_off, 1));
        options.add(new MenuOption(CameraApp.getGlobalContext().getString(R.string.cp_flash_on), R.drawable.cp_menu_flash_on, 2));
        options.add(new MenuOption(CameraApp.getGlobalContext().getString(R.string.cp_flash_torch), R.drawable.cp_menu_flash_torch, 3));
        refresh();
    }

    @Override
    public int loadValue() {
        return PrefsManager.getInstance().getFlashMode();
    }

    @Override
    public void apply(int value) {
        PrefsManager.getInstance().setFlashMode(value);
        if (cameraView != null) {
            cameraView.setFlashMode(value);
        }
    }
}
