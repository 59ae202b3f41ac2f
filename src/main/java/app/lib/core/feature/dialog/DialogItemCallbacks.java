package app.lib.core.feature.dialog;

/**
 * The confirm dialog's answer to its host: the item chosen (-1: closed).
 */
public final class DialogItemCallbacks {
    private DialogItemCallbacks() {
    }

    public interface Companion {
        void onDialogItem(int which);
    }
}
