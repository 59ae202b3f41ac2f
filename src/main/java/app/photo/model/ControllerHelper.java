package app.photo.model;

/**
 * Shared defaults for controller back and pause handling.
 */
public final class ControllerHelper {

    // Back presses are never consumed by default.
    public static boolean handleBackPressed(final ViewController controller) {
        return false;
    }

    /**
     * Pause handling currently does nothing.
     */
    public static void handlePause(final ViewController controller) {
    }

}
