package app.preview.ui;

/**
 * One effect choice on the result page: its id, icon and title, and whether it may be used (free, paid for
 * or unlocked by the trial or the reward ad). The page reads that flag under the first commit's name
 * isLocked (true: its result shows, the share bar with it) and sets it with setChecked.
 */
public final class MaterialItem {
    public final int id;
    public final int iconRes;
    public final String title;
    public boolean checked;

    public MaterialItem(int id, int iconRes, String title, boolean unlocked) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
        this.checked = unlocked;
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
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
