package app.feature.core.ui.model;

/**
 * Follows an ad that a screen asked for: shown, clicked, closed or failed.
 */
public class AdCallback {
    public boolean shown;
    public boolean closed;
    public String error;

    public void onAdShow() {
        shown = true;
    }

    public void onAdClosed() {
        closed = true;
    }

    public void onAdFailed(String message) {
        error = message;
    }
}
