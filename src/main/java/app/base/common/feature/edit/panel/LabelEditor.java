package app.base.common.feature.edit.panel;

import app.ui.lifecycle.Managed;

/**
 * Edits the label text shown with an item.
 */
public interface LabelEditor extends Managed {
  void labelText();

  void updateLabel(String toString, String status);
}
