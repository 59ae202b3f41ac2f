/*
 * Closable contract for an edit panel: it takes an ItemNode to edit, accepts and returns an
 * EditRendererBean, and can be refreshed or cleared.
 */
package app.base.common.feature.edit.panel;

import app.shared.common.common.common.renderer.EditRendererBean;
import app.ui.lifecycle.Closable;
import app.ui.tree.ItemNode;

public interface EditPanel extends Closable {
  void setEditItem(ItemNode item);

  void onItemChange(EditRendererBean item);

  EditRendererBean getEditRendererBean();

  void refresh();

  void clear();
}
