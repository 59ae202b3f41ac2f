package camera.ui;

/**
 * The view that shows the camera menu: told when a menu model changed, and when the menu is shown or hidden.
 */
public interface MenuListener {
    void onChanged();

    default void showIndicatorView(int count) {
        onChanged();
    }

    default void onShow() {
        onChanged();
    }

    default void onHide() {
    }

    /** Puts the menu view back to the given state (0 the plain one). */
    default void setState(int state) {
        onChanged();
    }
}
