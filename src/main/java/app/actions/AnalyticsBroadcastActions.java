package app.actions;

import android.content.Intent;
import android.net.ConnectivityManager;

/** The broadcasts the analytics listen to. */
public final class AnalyticsBroadcastActions {

    public static final String SCREEN_ON = Intent.ACTION_SCREEN_ON;
    public static final String USER_PRESENT = Intent.ACTION_USER_PRESENT;
    public static final String CONNECTIVITY = ConnectivityManager.CONNECTIVITY_ACTION;

    private AnalyticsBroadcastActions() {
    }
}
