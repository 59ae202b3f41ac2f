/*
 * Callbacks for tree item actions, node selection and refresh requests.
 */
package app.base.common.core.feature.edit.pager;

import app.base.common.core.widget.ui.view.tree.TreeNode;

public interface TreeListener {
    void onItemAction(TreeNode item, int action);

    void onItemSelected(TreeNode node);

    void onRefresh();
}
