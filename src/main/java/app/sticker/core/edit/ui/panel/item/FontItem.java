package app.sticker.core.edit.ui.panel.item;

import app.base.common.StringDecoder;
import app.sticker.core.edit.data.model.entity.base.BaseStickerPanelItem;
import app.sticker.core.edit.data.model.entity.base.StickerItemType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FontItem extends BaseStickerPanelItem {
    public final FontMatchKey checker;
    public final int style;
    public final int imageRes;
    public final FontItemKind kind;

    // 默认参数构造：mask 中置位的参数取默认值
    public FontItem(FontMatchKey checker, int style, int imageRes, FontItemKind kind, int mask,
            DefaultConstructorMarker marker) {
        this(checker, (mask & 2) != 0 ? 0 : style, (mask & 4) != 0 ? 0 : imageRes,
                (mask & 8) != 0 ? FontItemKind.DEFAULT : kind);
    }

    public final int getImageRes() {
        return imageRes;
    }

    public final FontItemKind getKind() {
        return kind;
    }

    public final int getStyle() {
        return style;
    }

    public final FontMatchKey getChecker() {
        return checker;
    }

    public FontItem(FontMatchKey checker, int style, int imageRes, FontItemKind kind) {
        super("", "", StickerItemType.NONE);
        this.checker = checker;
        this.style = style;
        this.imageRes = imageRes;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FontItem)) {
            return false;
        }
        FontItem other = (FontItem) o;
        if (checker != other.checker) {
            return false;
        }
        if (style != other.style) {
            return false;
        }
        if (imageRes != other.imageRes) {
            return false;
        }
        return kind == other.kind;
    }

    @Override
    public int hashCode() {
        return ((checker.hashCode() * 31 + style) * 31 + imageRes) * 31
                + kind.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode("")
                + checker
                + StringDecoder.decode("")
                + style
                + StringDecoder.decode("")
                + imageRes
                + StringDecoder.decode("")
                + kind + ")";
    }
}
