package app.camera.core.ui.menu.model.base;

import android.app.Activity;

/**
 * The page that hosts the camera menu; the menu's actions are shown on its activity.
 */
public interface CameraMenuHost {
    Activity getActivity();
}
