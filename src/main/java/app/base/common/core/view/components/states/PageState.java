package app.base.common.core.view.components.states;

/**
 * The state of a page.
 */
public class PageState {
}
