package app.data.core.core.core.model;

/**
 * An entry of a loaded list: the key the picked picture is opened with, and the name it shows.
 */
public final class PictureListEntry {
    public final String key;
    public final String name;

    public PictureListEntry(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public final String getKey() {
        return key;
    }

    public final String getName() {
        return name;
    }
}
