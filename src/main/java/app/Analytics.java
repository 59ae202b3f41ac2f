package app;

/**
 * The camera page's container as the camera view sees it: told when the camera has finished
 * focusing.
 */
public interface Analytics {
    void onFocusMove();
}
