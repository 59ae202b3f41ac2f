/*
 * Controller contract that adds a label call with no arguments and a label update taking two
 * strings.
 */
package app.base.common.feature.edit.panel;

import app.ui.lifecycle.ControllerOperations;

public interface LabelEditor extends ControllerOperations {
  void labelText();

  void updateLabel(String toString, String status);
}
