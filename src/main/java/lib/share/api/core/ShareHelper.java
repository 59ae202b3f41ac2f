package lib.share.api.core;

import android.content.Context;
import android.content.Intent;

import app.device.CoreSdk;

/**
 * Shares a text and a link to an app (by its package, or the system's chooser when none is given).
 */
public final class ShareHelper {
    public static final ShareHelper INSTANCE = new ShareHelper();

    public final boolean share(String target, String image, String title, String target2, String text, String url) {
        Context context = CoreSdk.getContext();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, url == null || url.isEmpty() ? text : text + " " + url);
        if (target != null && !target.isEmpty()) {
            intent.setPackage(target);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
