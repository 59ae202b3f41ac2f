package app.camera;

import java.io.Serializable;

/**
 * A shared item the editor host opens (PhotoPreviewActivity2): its title, size, kind, address, picture,
 * description, local path, source and extra data; once its file is downloaded it is marked uploaded.
 */
public class SharePresenter implements Serializable {
    public String key;
    public String title;
    public int width;
    public int height;
    public int type;
    public String url;
    public String image;
    public String desc;
    public String path;
    public String source;
    public String extra;
    public boolean uploaded;

    public String decodeKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getDesc() {
        return desc;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSource() {
        return source;
    }

    public String getExtra() {
        return extra;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
