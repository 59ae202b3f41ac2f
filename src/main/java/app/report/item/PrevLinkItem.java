package app.report.item;

import java.io.Serializable;

/**
 * A wallpaper of the preview list: its id, the address of its video (or picture), its name, its
 * cover picture, the local file it plays from once downloaded, and whether it is a pro one.
 */
public class PrevLinkItem implements Serializable {
    public int id;
    public String url;
    public String name;
    public String imageUrl;
    public String filePath;
    public boolean pro;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isPro() {
        return pro;
    }
}
