package app.camera.core.ui.menu.model.base;

/**
 * One choice of a camera menu model: its title, its icon, and the value it stands for.
 */
public class MenuOption {
    public final String title;
    public final int iconRes;
    public final int value;

    public MenuOption(String title, int iconRes, int value) {
        this.title = title;
        this.iconRes = iconRes;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    /** The icon of the option while its model is toggled: the same art here. */
    public int getSelectedIcon() {
        return iconRes;
    }

    public int getValue() {
        return value;
    }
}
