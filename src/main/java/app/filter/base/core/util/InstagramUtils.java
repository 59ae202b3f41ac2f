/*
 * Extracts a profile username from an Instagram URL and opens a profile. Opening tries the
 * Instagram app first, then any handler of the plain web URL, and shows a toast when neither can
 * start.
 */
package app.filter.base.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.toast2.ToastUtils;

import com.filter.camera.lite.business.R;

public class InstagramUtils {
    public static final String[] INSTAGRAM_PREFIXES = new String[]{"https://instagram.com/_u/", "https://www.instagram.com/_u/", "https://instagram.com/", "https://www.instagram.com/"};

    @Nullable
    public static String getUsernameFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri parse = Uri.parse(url);
        if (parse == null) {
            return null;
        }
        for (String str : INSTAGRAM_PREFIXES) {
            if (url.startsWith(str)) {
                return parse.getLastPathSegment();
            }
        }
        return null;
    }

    public static void openProfile(Context context, String str) {
        Uri parse = Uri.parse("https://instagram.com/_u/" + str);
        try {
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            intent.setPackage("com.instagram.android");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Reached when the app-targeted intent fails to start; this intent names no package,
            // so any browser may handle it.
            try {
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://instagram.com/" + str));
                // Same value as FLAG_ACTIVITY_NEW_TASK above, which a non-Activity context needs
                // to start an activity.
                intent2.addFlags(268435456);
                context.startActivity(intent2);
            } catch (Exception e2) {
                ToastUtils.showToast(context, R.string.no_browser);
            }
        }
    }
}
