package app.common.core.media.page;

import java.io.Serializable;

/**
 * Where a page was opened from (a tag) and its level in the page stack.
 */
public class PageInfo implements Serializable {
}
