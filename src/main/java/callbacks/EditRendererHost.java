/*
 * Closable host exposing an EditRendererBean, accepting an ItemNode, and offering release and
 * bindMarker, which also takes an EditRendererBean.
 */
package callbacks;

import app.ui.lifecycle.Closable;
import app.ui.tree.ItemNode;
import app.shared.common.common.common.renderer.EditRendererBean;

public interface EditRendererHost extends Closable {

    EditRendererBean getEditRendererBean();

    void setNode(ItemNode node);

    void release();

    void bindMarker(EditRendererBean flag);

}
