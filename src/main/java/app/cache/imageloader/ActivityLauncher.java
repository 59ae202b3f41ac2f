package app.cache.imageloader;



/**
 * Opens the app's pages for a picked picture.
 */
public final class ActivityLauncher {

    private ActivityLauncher() {
    }
}
