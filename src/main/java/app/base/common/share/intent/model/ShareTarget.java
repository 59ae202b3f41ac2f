package app.base.common.share.intent.model;

/**
 * An app activity that can receive a share (its package and class), with the label and, for the
 * share sheets that draw their own icons, an icon resource. A special target heads a share row
 * with a divider after it; a target given an icon resource shows it instead of the app's icon (as
 * SquareShareAdapter draws one).
 */
public class ShareTarget {
    public String packageName;
    public String className;
    public String label;
    public int iconRes;
    public boolean special;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public boolean isSpecial() {
        return special;
    }

    public boolean isStaticIcon() {
        return iconRes > 0;
    }
}
