/*
 * Closable callback contract for being shown, node changes, reading an EditNode, and release
 * through a PanelFactory.
 */
package callbacks;

import app.base.common.controller.editor.renderer.panel.PanelFactory;
import app.base.common.controller.model.core.lifecycle.tree.EditNode;
import app.ui.lifecycle.Closable;

public interface EditRendererCallback extends Closable {

    void onShow();

    void onNodeChanged(EditNode node);

    EditNode getNode();

    void onRelease(PanelFactory factory);

}
