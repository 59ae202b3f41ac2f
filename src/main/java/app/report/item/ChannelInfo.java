package app.report.item;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A wallpaper channel (a tab of the wallpaper page): its id, its name, its cover and whether its
 * tab is the selected one.
 */
public class ChannelInfo implements Serializable {
    public final int id;
    public final String name;
    public final String cover;
    public boolean selected;

    public ChannelInfo(int id, String name, String cover) {
        this.id = id;
        this.name = name;
        this.cover = cover;
    }

    public ChannelInfo(int id, String name, String cover, int mask, DefaultConstructorMarker marker) {
        this(id, name, (mask & 4) != 0 ? "" : cover);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
