package app.cache.model2;

import java.io.Serializable;

/**
 * Where a result page was opened from (a tag and its level in the page stack) and whether the page
 * hides its extras; carried to the page in its intent.
 */
public class PageInfo2 implements Serializable {
    public String tag;
    public int level;
    public boolean hidden;
}
