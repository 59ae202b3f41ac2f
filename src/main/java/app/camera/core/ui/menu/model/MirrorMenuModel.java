package app.camera.core.ui.menu.model;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import app.camera.core.ui.menu.model.base.MenuModel;
import app.camera.core.ui.menu.model.base.MenuOption;
import app.camera.util.PrefsManager;
import camera.ui.MenuListener;

/**
 * Whether the front camera's pictures are mirrored as the preview shows them.
 */
public class MirrorMenuModel extends MenuModel {
    public MirrorMenuModel(MenuListener listener) {
        super(listener);
        options.add(new MenuOption(CameraApp.getGlobalContext().getString(R.string.cp_mirror_on), R.drawable.cp_menu_mirror_on, 1));
        options.add(new MenuOption(CameraApp.getGlobalContext().getString(R.string.cp_mirror_off), R.drawable.cp_menu_mirror_off, 0));
        refresh();
    }

    @Override
    public int loadValue() {
        return PrefsManager.getInstance().getAutoMirror() ? 1 : 0;
    }

    @Override
    public void apply(int value) {
        PrefsManager.getInstance().setAutoMirror(value == 1);
    }
}
