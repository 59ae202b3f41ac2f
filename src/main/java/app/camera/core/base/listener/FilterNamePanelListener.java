package app.camera.core.base.listener;

/**
 * Hears the filter name panel over the preview: shown and hidden.
 */
public interface FilterNamePanelListener {
    void onPanelShown();

    void onPanelHidden();
}
