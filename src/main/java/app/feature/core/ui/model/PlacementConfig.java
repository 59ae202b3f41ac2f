package app.feature.core.ui.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The place of an ad in the app (its name) and whether it shows full screen.
 */
public final class PlacementConfig {
    public final String name;
    public final boolean fullScreen;

    public PlacementConfig(String name, boolean fullScreen) {
        this.name = name;
        this.fullScreen = fullScreen;
    }

    public PlacementConfig(String name, boolean fullScreen, int mask, DefaultConstructorMarker marker) {
        this(name, (mask & 2) != 0 ? false : fullScreen);
    }

}
