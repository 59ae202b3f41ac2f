package app.base.common.core.util.app;

/**
 * Listeners of the app's prompts.
 */
public interface Engines {

    /** Told when a prompt is shown, confirmed, cancelled or dismissed. */
    interface Listener2 {
        void onShow();

        void onConfirm();

        void onDismiss();

        void onCancel();
    }
}
