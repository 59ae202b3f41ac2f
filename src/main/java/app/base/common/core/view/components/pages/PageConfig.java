package app.base.common.core.view.components.pages;

/**
 * The configuration of an ad page.
 */
public class PageConfig {
}
