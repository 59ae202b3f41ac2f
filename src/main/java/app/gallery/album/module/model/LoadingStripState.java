package app.gallery.album.module.model;

/** The portrait album page's loading strip: hidden, shown, growing, shrinking, or showing "done". */
public enum LoadingStripState {
    IDLE,
    SHOWING,
    EXPANDING,
    HIDING,
    DONE
}
