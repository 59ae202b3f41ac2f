package app.ui.core.module.remote.loader.model;

/**
 * A category tab of the photo-edit page, as the remote category list gives it: its id, key and title.
 */
public class CategoryItem {
    public final int id;
    public final String key;
    public final String title;

    public CategoryItem(int id, String key, String title) {
        this.id = id;
        this.key = key;
        this.title = title;
    }

    public final int getId() {
        return id;
    }

    public final String getKey() {
        return key;
    }

    public final String getTitle() {
        return title;
    }
}
