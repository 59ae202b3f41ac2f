package app.gesture.anim.model.tree;

/**
 * Hears a zoom from its start through each amount to its end (the transform panel shows the amount in its title).
 */
public interface ZoomListener {
    void onZoomStart();

    void onZoom(float amount);

    void onZoomEnd(float finalAmount);
}
