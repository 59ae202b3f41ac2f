package app.camera.util;

/** Keeps the app's status from the server; null until one is kept (nothing in the tree fetches it yet). */
public final class StatusRepository {
    public static final StatusRepository INSTANCE = new StatusRepository();

    public volatile StatusInfo state;

    public final StatusInfo getState() {
        return state;
    }
}
