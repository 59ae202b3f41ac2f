/*
 * Stand-in for the social share SDK's share content (app.social.share), which can't be had here: made for
 * the share dialog's app targets (app.receiver.dialog.ShareDialog2) and handed to the SDK's ShareManager.
 */
package app.social.share;

import android.graphics.Bitmap;

public class ShareContent {

    public static ShareContent createShareContent(boolean timeline, String packageName, Bitmap thumb,
            String title, String text) {
        return new ShareContent();
    }
}
