package app.main.lib.feature.tapposition.items;

/** One cell of the tap-position panel: its title and its icon. */
public class TapPositionItem {
    public final String title;
    public final int iconRes;

    public TapPositionItem(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }
}
