package app.promo;

/** Called after an update notification or dialog has been shown. */
public interface BitmapChecker {

    void check();
}
