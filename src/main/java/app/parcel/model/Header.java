package app.parcel.model;

/**
 * The colours of a record's title bar: title, back button, icons, text tint and accent, and
 * whether a divider shows under it.
 */
public class Header {
    public int titleColor;
    public int backColor;
    public int iconColor;
    public int textTint;
    public int accentColor;
    public boolean divider = true;

    public void setTitleColor(int color) {
        this.titleColor = color;
    }

    public void setBackColor(int color) {
        this.backColor = color;
    }

    public void setIconColor(int color) {
        this.iconColor = color;
    }

    public void setTextTint(int color) {
        this.textTint = color;
    }

    public void setAccentColor(int color) {
        this.accentColor = color;
    }

    public void setDivider(boolean divider) {
        this.divider = divider;
    }
}
