package app.age.list;

/**
 * A page of a pager told when it is hidden, asked to stop its animation, or to refresh: each page
 * hears what it overrides (the face score page the first two, the preview result page the last).
 */
public interface Refreshable {
    default void onHide() {
    }

    default void stopAnimation() {
    }

    default void onRefresh() {
    }
}
