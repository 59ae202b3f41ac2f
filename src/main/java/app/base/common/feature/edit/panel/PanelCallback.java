/*
 * Closable callback that reports selection and deselection of a render element at a position, plus
 * show, hide and dismiss events.
 */
package app.base.common.feature.edit.panel;

import app.render.core.engine.base.element.RenderElement;
import app.ui.lifecycle.Closable;

public interface PanelCallback extends Closable {
  void onSelected(RenderElement panel, int position);

  void onDeselected(RenderElement panel, int position);

  void onShow();

  void onHide();

  void onDismiss();
}
