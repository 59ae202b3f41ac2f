package app.core.base.feature.editor.panel;

/** The default answers of a FilterPanelListener: nothing to do. */
public final class FilterListenerDefaults {
    private FilterListenerDefaults() {
    }

    public static void onStartTrackingTouch(FilterPanelListener listener) {
    }

    public static void onStopTrackingTouch(FilterPanelListener listener) {
    }
}
