package app.cache.model2;

import java.io.Serializable;

/**
 * What the result page is told of a picture: the effect type, where it came from, the picture's path,
 * the server's result id, whether the picture is blurred (locked), the share mode, where the page was
 * opened from (a tag and its level in the page stack), whether the page hides its extras, and what a
 * share of it reports (the picture's address, source and page names, title and description).
 */
public final class PageInfo2 implements Serializable {
    public String typeId;
    public String source;
    public String path;
    public String resultId;
    public boolean blurred;
    public int mode;
    public String tag;
    public int level;
    public boolean hidden;
    public String imageUrl;
    public String sourceName;
    public String pageName;
    public String title;
    public String desc;
    /** The source, its key, category and label that the result page records. */
    public String sourceValue;
    public String sourceKey;
    public String category;
    public String label;
}
