package app.camera.util;

/**
 * Writing to the removable storage failed because no folder of it has been granted (the user must pick
 * it in the system's folder picker first).
 */
public class MediaException extends Exception {
    public MediaException() {
        super();
    }
}
