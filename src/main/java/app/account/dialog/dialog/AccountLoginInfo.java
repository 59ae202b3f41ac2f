package app.account.dialog.dialog;

import app.base.common.StringDecoder;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountLoginInfo {

    public String showIndicatorView;
    public String title;
    public String subtitle;
    public boolean checked;
    public int position;
    public int count;
    public int limit;
    public Integer badge;
    public String description;
    public boolean selected;
    public int pageIndex;
    public int pageSize;
    public int totalPages;
    public List<Object> items;

    public AccountLoginInfo(String id, String name, String subtitle, boolean checked,
                     int position, int count, int limit, Integer badge,
                     String description, boolean selected, int pageIndex,
                     int pageSize, int totalPages, List<Object> items) {
        super();
        Intrinsics.checkNotNullParameter(id, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(""));
        this.showIndicatorView = id;
        this.title = name;
        this.subtitle = subtitle;
        this.checked = checked;
        this.position = position;
        this.count = count;
        this.limit = limit;
        this.badge = badge;
        this.description = description;
        this.selected = selected;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.totalPages = totalPages;
        this.items = items;
    }

    public final String showIndicatorView() {
        return this.showIndicatorView;
    }

    public final String subtitle() {
        return this.subtitle;
    }

    public final String title() {
        return this.title;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public AccountLoginInfo(String id, String name, String subtitle, boolean checked,
                     int position, int count, int limit, Integer badge,
                     String description, boolean selected, int pageIndex,
                     int pageSize, int totalPages, List items, int mask,
                     DefaultConstructorMarker marker) {
        this(id, name,
                (mask & 0x4) != 0 ? null : subtitle,
                (mask & 0x8) != 0 ? false : checked,
                (mask & 0x10) != 0 ? 2 : position,
                (mask & 0x20) != 0 ? 0 : count,
                (mask & 0x40) != 0 ? 0 : limit,
                (mask & 0x80) != 0 ? null : badge,
                (mask & 0x100) != 0 ? null : description,
                (mask & 0x200) != 0 ? false : selected,
                (mask & 0x400) != 0 ? 0 : pageIndex,
                (mask & 0x800) != 0 ? 0 : pageSize,
                (mask & 0x1000) != 0 ? 0 : totalPages,
                (mask & 0x2000) != 0 ? null : items);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountLoginInfo)) return false;
        AccountLoginInfo that = (AccountLoginInfo) other;
        if (!Intrinsics.areEqual(this.showIndicatorView,
                that.showIndicatorView)) return false;
        if (!Intrinsics.areEqual(this.title,
                that.title)) return false;
        if (!Intrinsics.areEqual(this.subtitle,
                that.subtitle)) return false;
        if (this.checked != that.checked) return false;
        if (this.position != that.position) return false;
        if (this.count != that.count) return false;
        if (this.limit != that.limit) return false;
        if (!Intrinsics.areEqual(this.badge,
                that.badge)) return false;
        if (!Intrinsics.areEqual(this.description,
                that.description)) return false;
        if (this.selected != that.selected) return false;
        if (this.pageIndex != that.pageIndex) return false;
        if (this.pageSize != that.pageSize) return false;
        if (this.totalPages != that.totalPages) return false;
        if (!Intrinsics.areEqual(this.items,
                that.items)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.showIndicatorView.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = result * 31 + (this.checked ? 1 : 0);
        result = result * 31 + this.position;
        result = result * 31 + this.count;
        result = result * 31 + this.limit;
        result = result * 31 + (this.badge == null ? 0 : this.badge.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.selected ? 1 : 0);
        result = result * 31 + this.pageIndex;
        result = result * 31 + this.pageSize;
        result = result * 31 + this.totalPages;
        result = result * 31 + (this.items != null ? this.items.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("")
                + this.showIndicatorView
                + StringDecoder.decode("")
                + this.title
                + StringDecoder.decode("")
                + this.subtitle
                + StringDecoder.decode("")
                + this.checked
                + StringDecoder.decode("")
                + this.position
                + StringDecoder.decode("")
                + this.count
                + StringDecoder.decode("")
                + this.limit
                + StringDecoder.decode("")
                + this.badge
                + StringDecoder.decode("")
                + this.description
                + StringDecoder.decode("")
                + this.selected
                + StringDecoder.decode("")
                + this.pageIndex
                + StringDecoder.decode("")
                + this.pageSize
                + StringDecoder.decode("")
                + this.totalPages
                + StringDecoder.decode("")
                + this.items
                + ")";
    }
}
