package app.editor.wallpaper.ui.playback.data.model;

/**
 * A wallpaper item read from the server's list: its ids, name and cover, and the fields that the
 * repository sets from the same record.
 */
public class WallpaperItem extends ChannelWallpaperItem {
    public final int categoryId;
    public final String cover;
    public String subtitle;
    public int type;
    public String link;
    public boolean selected;
    public int position;
    public double rating;
    public long timestamp;
    public String badge;

    public WallpaperItem(int id, int categoryId, String name, String cover) {
        this.id = id;
        this.categoryId = categoryId;
        this.name = name;
        this.cover = cover;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }
}
