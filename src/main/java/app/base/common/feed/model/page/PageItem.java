package app.base.common.feed.model.page;

/**
 * An item of a feed page.
 */
public class PageItem {
}
