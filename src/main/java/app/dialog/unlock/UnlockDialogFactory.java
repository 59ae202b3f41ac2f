package app.dialog.unlock;

public final class UnlockDialogFactory {
    /**
     * Factory for the concrete unlock dialog, typed as its abstract base.
     */
    public static final BaseUnlockDialog newAnalytics() {
        return new BottomUnlockDialog();
    }
}
