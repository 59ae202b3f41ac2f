package app.base.core.util.panel;

/**
 * Which panels are shown, by name (nothing reads it: it is not kept).
 */
public final class PanelState {
    public static final void showPanel(String name, boolean show) {
    }
}
