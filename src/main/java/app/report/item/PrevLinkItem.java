package app.report.item;

import java.io.Serializable;

/**
 * A wallpaper of the preview list: its id and the address of its picture.
 */
public class PrevLinkItem implements Serializable {
    public String id;
    public String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
