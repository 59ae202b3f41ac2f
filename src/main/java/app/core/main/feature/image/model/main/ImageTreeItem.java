package app.core.main.feature.image.model.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Parcelable item whose items list may hold nested items of the same type, forming a tree.
 */
public final class ImageTreeItem implements Parcelable {
    public static final Parcelable.Creator<ImageTreeItem> CREATOR = new ItemCreator();
    public String id;
    public String url;
    public String name;
    public String type;
    public String title;
    public String extra;
    public List<ImageTreeItem> items;
    public String tag;

    public ImageTreeItem(String id, String url, String name, String type, String title, String extra,
            List<ImageTreeItem> items, String tag) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.type = type;
        this.title = title;
        this.extra = extra;
        this.items = items;
        this.tag = tag;
    }

    // Each set bit of mask replaces the matching argument with null.
    public ImageTreeItem(String id, String url, String name, String type, String title, String extra,
            List<ImageTreeItem> items, String tag, int mask, DefaultConstructorMarker marker) {
        // Bit i, from 0 to 7, nulls the i-th argument in order; for example mask 0x41 nulls id and
        // items.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : url, (mask & 4) != 0 ? null : name,
                (mask & 8) != 0 ? null : type, (mask & 0x10) != 0 ? null : title,
                (mask & 0x20) != 0 ? null : extra, (mask & 0x40) != 0 ? null : items,
                (mask & 0x80) == 0 ? tag : null);
    }

    public ImageTreeItem() {
        // 255 sets all eight mask bits, so every field starts null.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public final String getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final List<ImageTreeItem> getItems() {
        return this.items;
    }

    public final void setItems(List<ImageTreeItem> items) {
        this.items = items;
    }

    public final String getTag() {
        return tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(extra);
        // A leading int tells a null list (0) from a present one (1), so an empty list survives as
        // empty rather than null.
        List<ImageTreeItem> list = items;
        if (list == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(list.size());
            for (ImageTreeItem item : list) {
                // Children are written inline and recursively, so the reader must consume them
                // through CREATOR in the same order.
                item.writeToParcel(dest, flags);
            }
        }
        dest.writeString(tag);
    }

    public static final class ItemCreator implements Parcelable.Creator<ImageTreeItem> {
        @Override
        public final ImageTreeItem createFromParcel(Parcel in) {
            // Fields must be read in exactly the order writeToParcel writes them.
            String id = in.readString();
            String url = in.readString();
            String name = in.readString();
            String type = in.readString();
            String title = in.readString();
            String extra = in.readString();
            ArrayList<ImageTreeItem> items;
            if (in.readInt() == 0) {
                items = null;
            } else {
                final int size = in.readInt();
                items = new ArrayList<>(size);
                // Each child reads its full subtree before the next sibling starts.
                for (int i = 0; i != size; ++i) {
                    items.add(ImageTreeItem.CREATOR.createFromParcel(in));
                }
            }
            // Tag is written after the list, so it is only reachable once every child is consumed.
            String tag = in.readString();
            return new ImageTreeItem(id, url, name, type, title, extra, items, tag);
        }

        @Override
        public final ImageTreeItem[] newArray(int size) {
            return new ImageTreeItem[size];
        }
    }
}
