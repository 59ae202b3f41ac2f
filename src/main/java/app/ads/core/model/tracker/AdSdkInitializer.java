package app.ads.core.model.tracker;

import android.app.Application;

/**
 * A part of the ads that starts with the application (written: the tree names it, holds none; only the member
 * its one subclass, the GroMore start-up `ads.loader.GroMoreSdkInitializer`, implements).
 */
public abstract class AdSdkInitializer {

    public abstract void start(Application application);
}
