/*
 * Stand-in for the QQ open SDK's report record (a session record of an app id), which can't be had here: it holds the
 * app id only; nothing sends it.
 */
package sdk.core;

import android.content.Context;

public class SessionReportRecord {
    private SessionReportRecord(String appId) {
    }

    public static SessionReportRecord session(Context context, String appId) {
        return new SessionReportRecord(appId);
    }
}
