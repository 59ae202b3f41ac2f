package app.filter.base.core.util;

/** Whether a template's detail was opened from a list (the video list sets it as it opens one). */
public final class DetailState {
    public static final DetailState INSTANCE = new DetailState();
    public boolean opened;

    private DetailState() {
    }

    public final void setOpened(boolean opened) {
        this.opened = opened;
    }
}
