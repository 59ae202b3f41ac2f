/*
 * Controller with no layout. Its getLayoutId returns 0, so the inherited onCreateView returns null
 * without inflating, and its drag threshold is always 0. It binds nothing, and its onRelease skips
 * the inherited call to onDetach.
 */
package app.ui.controller.impl;

import android.view.View;

import app.photo.model.AbstractViewController;
import app.ui.lifecycle.ControllerOperations;
import app.ui.tree.ItemNode;

public class DefaultViewController extends AbstractViewController<ControllerOperations> {

  public DefaultViewController(ItemNode node) {
    this.node = node;
  }

  @Override
  public int getDragThreshold(View content) {
    return 0;
  }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onBindView() {}
    @Override
    public void onRelease() {}

}
