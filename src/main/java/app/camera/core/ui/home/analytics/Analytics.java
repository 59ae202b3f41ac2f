package app.camera.core.ui.home.analytics;

/** The story pages' visit record: track notes when the pages were last left. */
public final class Analytics {
    public static final Analytics container = new Analytics();

    public long trackedAt;

    public void track() {
        trackedAt = System.currentTimeMillis();
    }
}
