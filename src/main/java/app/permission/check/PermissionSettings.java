package app.permission.check;

/** The permission page's last outcome (0: the user left it without granting). */
public final class PermissionSettings {
    public static final PermissionSettings INSTANCE = new PermissionSettings();

    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
