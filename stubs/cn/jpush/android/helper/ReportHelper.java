/*
 * Stand-in for the push SDK's short message-state report: one state code for a message id,
 * recorded through the SDK's reporter stand-in.
 */
package cn.jpush.android.helper;

import android.content.Context;

public class ReportHelper {
    public static void report(String msgId, int code, Context context) {
        cn.jpush.android.event.ReportHelper.reportCode(context, msgId, code, 0);
    }
}
