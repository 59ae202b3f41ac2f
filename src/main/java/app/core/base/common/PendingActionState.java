package app.core.base.common;

/**
 * State the screens share while the app runs: whether a dialog's action is still pending (nothing
 * reads it: it is not kept).
 */
public final class PendingActionState {

    public static final PendingActionState INSTANCE = new PendingActionState();

    private PendingActionState() {
    }

    public final void setPendingKey(boolean pending) {
    }
}
