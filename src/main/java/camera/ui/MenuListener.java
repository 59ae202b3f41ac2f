package camera.ui;

import app.camera.core.ui.menu.model.base.MenuModel;

/**
 * The view that shows the camera menu: told when a menu model changed, and when the menu is shown or hidden.
 */
public interface MenuListener {
    default void onChanged() {
    }

    // the other menu views (CameraTopMainPageMenuLayout, ...) are handed the presenter, the model
    // that changed, the page's theme, and are hidden, refreshed, expanded or folded
    default void setPresenter(MenuPresenter presenter) {
    }

    default void onItemChanged(MenuModel item) {
    }

    default void setTheme(int theme) {
    }

    default void hide(MenuModel current) {
    }

    default void hide() {
        onHide();
    }

    default void refresh() {
        onChanged();
    }

    default void setExpanded(boolean expanded) {
    }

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
