package app.age.list;

/**
 * One option of an effect (an age step, a style): its key, place in the list, title, and the
 * address of its result.
 */
public final class CacheKey {
    public final String key;
    public final int index;
    public final String title;
    public String id = "";
    public String url = "";

    public CacheKey(String key, int index, String title) {
        this.key = key;
        this.index = index;
        this.title = title;
    }

    public final String getKey() {
        return key;
    }

    public final int getIndex() {
        return index;
    }

    public final String getTitle() {
        return title;
    }

    public final String getText() {
        return title;
    }

    public final String getUrl() {
        return url;
    }
}
