package app.camera.util;

/** The app's status as the server last gave it (code 1: the app's features are turned off). */
public final class StatusInfo {
    public final int code;

    public StatusInfo(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
