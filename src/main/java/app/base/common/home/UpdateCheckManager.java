/*
 * Holds app-wide update-check state in static fields reached through the INSTANCE singleton: an
 * indicator flag, an enabled flag and one shared UpdateChecker. Because getMode returns 0,
 * initManager and shouldUpdateOrNull create a DefaultUpdateChecker when needed, and markChecked
 * only acts once one of them has run.
 */
package app.base.common.home;

import android.content.Context;

import ads.exitdialog.UpdateChecker;

public final class UpdateCheckManager {
    
    public static final UpdateCheckManager INSTANCE = new UpdateCheckManager();
    
    /**
     * These are static, so every reference to UpdateCheckManager shares one state with INSTANCE.
     */
    public static boolean indicatorVisible;
    public static boolean enabled;
    public static UpdateChecker checker;
    
    public final boolean isIndicatorVisible() {
        return indicatorVisible;
    }
    
    public final void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
    }
    
    public final void setEnabled(boolean enabled2) {
        enabled = enabled2;
    }
    
    public final void initManager(Context ctx) {
        // getMode is always 0, so each call replaces any existing checker with a new one before
        // showIfNeeded.
        if (getMode() == 0) {
            checker = new UpdateChecker.DefaultUpdateChecker();
        }
        if (checker != null) checker.showIfNeeded(ctx);
    }
    
    public final boolean isEnabled() {
        return enabled;
    }
    
    public final Boolean shouldUpdateOrNull() {
        // lazily initialize if needed
        if (checker == null && getMode() == 0) {
            checker = new UpdateChecker.DefaultUpdateChecker();
        }
        // With mode 0 the checker is set just above, so this returns the checker's answer rather
        // than null.
        return checker != null ? checker.shouldUpdate() : null;
    }
    
    public final void markChecked(Context ctx) {
        if (checker != null) checker.markChecked(ctx);
    }

    public final int getMode() {
        return 0;
    }
}
