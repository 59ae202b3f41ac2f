package app.camera.lite.main.data;

/**
 * The kind of the splash experience dialog: its argument 0 is the default one, any other the
 * alternate one (each has its own ad place and event name).
 */
public enum SplashDialogKind {
    DEFAULT,
    ALTERNATE
}
