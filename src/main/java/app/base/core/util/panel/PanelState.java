package app.base.core.util.panel;

import app.filter.base.common.pref.AppPrefs;

/**
 * The stored flags by name (AppPrefs): the guide tip records with it that it has shown, the flag the
 * guide's holder (AdViewHolder.canShow) reads.
 */
public final class PanelState {
    public static final void showPanel(String name, boolean show) {
        AppPrefs.putBoolean(name, show);
    }
}
