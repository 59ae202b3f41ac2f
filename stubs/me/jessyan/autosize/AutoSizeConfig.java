// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served by Maven Central): the screen-size
// adaptation settings the app sets. Pages keep the density Android gives them.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Whether fragments may give their own design size (CustomAdapt). */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        return this;
    }
}
