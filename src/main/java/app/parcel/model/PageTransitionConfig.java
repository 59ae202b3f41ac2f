package app.parcel.model;

/**
 * The page transition of a record: its enter and exit animations.
 */
public class PageTransitionConfig {

    public static PageTransitionConfig INSTANCE() {
        return new PageTransitionConfig();
    }

}
