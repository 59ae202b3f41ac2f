package app.image.loader;

/** The listener that an image provider's showImage is handed; only passed on. */
public interface ShowImageListener {
}
