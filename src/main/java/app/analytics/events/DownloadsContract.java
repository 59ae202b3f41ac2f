package app.analytics.events;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.base.common.StringDecoder;

/** The download library's table: its content URI (under a hidden authority) and the status classes of its rows. */
public final class DownloadsContract {

    private DownloadsContract() {
    }

    public static Uri getContentUri(Context context) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                .authority(StringDecoder.decode(""))
                .appendPath(StringDecoder.decode("")).build();
    }

    public static boolean isSuccessStatus(int status) {
        return status >= 200 && status < 300;
    }

    public static boolean isErrorStatus(int status) {
        return status >= 400 && status < 600;
    }

    public static boolean isCompletedStatus(int status) {
        return isSuccessStatus(status) || isErrorStatus(status);
    }
}
