package app.web.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;

/** The web views' common settings, and the download a page starts (handed to the system). */
public class WebViewHelper {

    public static void applyWebSettings(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    /** Asks whether to download the file; yes opens its address outside the app. */
    public static boolean showDownloadDialog(final Activity activity, final String url, String mimeType) {
        if (activity == null) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setMessage(url)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        return true;
    }
}
