package app.promo;

/** Called after an update notification or dialog has been shown. */
public interface UpdatePromptListener {

    void check();

    /** The update dialog was confirmed. */
    void showIndicatorView();

    /** The update dialog was cancelled. */
    void release();
}
