/*
 * Plain mutable holder for one entry in the effect type list. It carries a display label, a
 * drawable resource id, selection and lock flags, and the integer type that the panel compares
 * with the stored settings' type.
 */
package app.sticker.edit.core.ui.panel.effect;

/**
 * One selectable entry in the effect type list; type matches StickerEffectSettings.type.
 */
public class EffectTypeItem {
    public String label;
    public int iconRes;
    public boolean selected;
    /**
     * The panel sets this for the entries of types 101 and 102; other entries keep the default
     * false.
     */
    public boolean locked;
    public int type;

    public int getType() {
        return type;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getIconRes() {
        return iconRes;
    }
}
