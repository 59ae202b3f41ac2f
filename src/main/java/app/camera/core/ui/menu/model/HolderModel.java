package app.camera.core.ui.menu.model;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import com.abc.camera.view.camera.CameraView;

import app.camera.core.ui.menu.model.base.MenuModel;
import app.camera.core.ui.menu.model.base.MenuOption;
import app.camera.util.PrefsManager;
import camera.ui.MenuListener;

/**
 * Which camera takes the picture: the back (0) or the front (1) one; switching goes through the camera view.
 */
public class HolderModel extends MenuModel {
    public CameraView cameraView;

    public HolderModel(MenuListener listener) {
        super(listener);
        options.add(new MenuOption(CameraApp.getGlobalContext().getString(R.string.cp_camera_back), R.drawable.cp_menu_camera_back, 0));
        options.add(new MenuOption(CameraApp.getGlobalContext().getString(R.string.cp_camera_front), R.drawable.cp_menu_camera_front, 1));
        refresh();
    }

    @Override
    public int loadValue() {
        return PrefsManager.getInstance().getActiveCamera() ? 1 : 0;
    }

    @Override
    public void apply(int value) {
        boolean front = value == 1;
        if (cameraView != null && cameraView.getActiveCamera() != front) {
            cameraView.switchCamera();
        } else {
            PrefsManager.getInstance().setFrontCamera(front);
        }
    }
}
