package app.camera;

/**
 * The sticker view's layer operation listener, as far as the scroll hint (velteZo.ShowHintView) asks it:
 * whether the hint may show, and that it showed or was hidden.
 */
public interface LayerOperationListener {
    boolean isVisible();

    void onShow();

    void onHide();
}
