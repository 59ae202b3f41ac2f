package ads.adapter;

import android.content.Context;

/** Whether the home may be entered: only in the full mode, which the splash has set. */
public final class StartupChecker {
    public static final StartupChecker INSTANCE = new StartupChecker();

    private StartupChecker() {
    }

    public boolean canEnter(Context context) {
        return AdDisplayPolicy.instance.isAllowed(context);
    }
}
