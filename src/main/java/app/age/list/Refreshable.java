package app.age.list;

/**
 * A page of a pager told when it is hidden, and asked to stop its animation.
 */
public interface Refreshable {
    void onHide();

    void stopAnimation();
}
