package app.camera.base.ui.ad;

/**
 * Whether the ad of the home's recommend tab has loaded: the home opens that tab only then.
 */
public final class AdStateHolder {

    public static final AdStateHolder INSTANCE = new AdStateHolder();

    public volatile boolean loaded;

    private AdStateHolder() {
    }

    public final boolean isLoaded() {
        return loaded;
    }
}
