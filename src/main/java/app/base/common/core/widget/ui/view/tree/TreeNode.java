package app.base.common.core.widget.ui.view.tree;

/**
 * A node of a tree view (a group or an item of the edit pager).
 */
public class TreeNode {
}
