package app.preview.ui;

/**
 * One effect choice on the result page: its id, icon and title, whether it is free to use, and
 * whether it is checked.
 */
public final class MaterialItem {
    public final int id;
    public final int iconRes;
    public final String title;
    public final boolean unlocked;
    public boolean checked;

    public MaterialItem(int id, int iconRes, String title, boolean unlocked) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
        this.unlocked = unlocked;
    }

    public int getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLocked() {
        return !unlocked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
