package app.studio.core.feature.editor;

import android.content.Context;

import app.camera.CameraNavigator;
import app.common.core.data.edit.EditParams;

/** Opens the editor on a saved picture (the photo editor, through CameraNavigator). */
public final class EditorLauncher {

    public static void launch(Context context, String path, String originPath, EditParams params, Object extra, int requestCode, boolean forResult) {
        CameraNavigator.start(context, path, params != null ? params.from : null);
    }

    // Bits of mask: 32 (requestCode) and 64 (forResult) take their defaults, 0 and false.
    public static void launch(Context context, String path, String originPath, EditParams params, Object extra, int requestCode, boolean forResult, int mask, Object marker) {
        if ((mask & 32) != 0) {
            requestCode = 0;
        }
        if ((mask & 64) != 0) {
            forResult = false;
        }
        launch(context, path, originPath, params, extra, requestCode, forResult);
    }
}
