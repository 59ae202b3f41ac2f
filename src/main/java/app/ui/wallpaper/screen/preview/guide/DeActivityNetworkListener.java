/*
 * Adapts the dialog's permission callback to WallpaperDeActivity: when onConnected fires, the held
 * activity is asked to show its web dialog, while onDisconnected takes no action.
 */
package app.ui.wallpaper.screen.preview.guide;

import com.bramerel.edit.free.wallpaper.video.WallpaperDeActivity;

import app.wallpaper.category.fragment.PrivacyDialog;

public class DeActivityNetworkListener implements PrivacyDialog.PermissionCallback {
    public final WallpaperDeActivity activity;

    public DeActivityNetworkListener(WallpaperDeActivity context) {
        this.activity = context;
    }

    @Override
    public void onConnected() {
        activity.showWebDialog();
    }

    @Override
    public void onDisconnected() {

    }
}
