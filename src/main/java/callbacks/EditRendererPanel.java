/*
 * Closable panel contract: show, attach at a LayoutInfo, supply a Marker, reset, clear, set an
 * index, update by index and key, and test RendererEntry values.
 */
package callbacks;

import app.model.imagelayer.Marker;
import app.ui.lifecycle.Closable;
import app.photo.model.AbstractViewController;
import app.shared.common.common.common.layout.LayoutInfo;
import app.shared.common.common.common.renderer.RendererEntry;

public interface EditRendererPanel extends Closable {

	void onShow();

	void onAttach(LayoutInfo loc);

	Marker onGetMarker();

	void onReset();

	void onSetIndex(int index);

	void onUpdate(int index, String key, AbstractViewController value);

	void onClear();

	boolean onCheck(RendererEntry node);

}
