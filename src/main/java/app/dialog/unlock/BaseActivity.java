package app.dialog.unlock;

public final class BaseActivity {
    /**
     * Factory for the concrete unlock dialog, typed as its abstract base.
     */
    public static final AppContextHolder2 newAnalytics() {
        return new Analytics();
    }
}
