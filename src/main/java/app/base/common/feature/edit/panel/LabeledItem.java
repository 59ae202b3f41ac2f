/*
 * BaseItem that carries a public, mutable label string; the label is null until the setter or a
 * direct write assigns it.
 */
package app.base.common.feature.edit.panel;

import app.ui.base.BaseItem;

public abstract class LabeledItem<T> extends BaseItem<T> {
  public String labelText;

  public void setLabelText(String labelText) {
    this.labelText = labelText;
  }
}
