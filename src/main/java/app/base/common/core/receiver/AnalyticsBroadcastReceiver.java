package app.base.common.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Receives the broadcasts the app counts for analytics (screen and connectivity changes and the
 * like) and logs each with its action.
 */
public class AnalyticsBroadcastReceiver extends BroadcastReceiver {
    public static final String TAG = "AnalyticsReceiver";

    public static String lastAction;
    public static int count;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        lastAction = intent.getAction();
        count++;
        Log.d(TAG, String.valueOf(lastAction));
    }
}
