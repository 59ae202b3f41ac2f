package app.base.core.common.launcher;

import android.app.Activity;
import android.content.Intent;

import com.filter.camera.lite.socialshare.R;

import java.util.ArrayList;

import share.intent.ShareHelper;

/**
 * Shares pictures (or, text only, the message) through the system's app chooser, for a result.
 */
public final class ShareLauncher {

    public static void startForResult(Activity activity, ArrayList<String> paths, boolean textOnly, String text, int requestCode) {
        Intent intent = new Intent();
        if (textOnly) {
            ShareHelper.buildTextIntent(text, intent);
        } else {
            ShareHelper.buildDefaultIntent(activity, null, text, paths, intent);
        }
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.share)), requestCode);
    }
}
