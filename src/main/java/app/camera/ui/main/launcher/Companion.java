package app.camera.ui.main.launcher;

import android.app.Activity;

import java.util.ArrayList;

import app.camera.ui.main.gallery.viewer.AppContextHolder2;

public class Companion {
    public static void showIndicatorView(Activity activity, ArrayList<String> imageUrls, boolean isLocal, String platName, int res) {
        AppContextHolder2.showIndicatorView(activity, imageUrls, isLocal, platName, res);
    }
}
