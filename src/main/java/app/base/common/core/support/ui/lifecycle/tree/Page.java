package app.base.common.core.support.ui.lifecycle.tree;

/**
 * A page of the editor's page tree.
 */
public class Page {
}
