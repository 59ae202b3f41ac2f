package app.ad.splash;

/**
 * Told when a dialog is cancelled.
 */
public interface CancelCallback {
    void onCancel();
}
