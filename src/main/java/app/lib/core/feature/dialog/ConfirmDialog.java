package app.lib.core.feature.dialog;

/**
 * The confirm dialog's answer to its host: the item chosen (-1: closed).
 */
public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    public interface Companion {
        void onDialogItem(int which);
    }
}
