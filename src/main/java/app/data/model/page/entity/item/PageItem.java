package app.data.model.page.entity.item;

/**
 * An item of a page of the app's server data (written: the tree names it, holds none, and its users only pass it on).
 */
public class PageItem {
}
