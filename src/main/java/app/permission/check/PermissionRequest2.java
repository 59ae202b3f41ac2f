package app.permission.check;

/**
 * One row of the permission page (PermissionActivity, PermissionDialog): the permissions it asks
 * for, whether the page needs them, its title and subtitle texts, icons and colours when granted
 * (selected) and not.
 */
public class PermissionRequest2 {
    public String[] permissions;
    public boolean required;
    /** The title's string id. */
    public int mode;
    public int subtitle;
    public int titleColor;
    public int titleSelectedColor;
    public int subtitleColor;
    public int subtitleSelectedColor;
    public int selectedColor;
    public int normalColor;
    public int icon;
    public int selectedIcon;
}
