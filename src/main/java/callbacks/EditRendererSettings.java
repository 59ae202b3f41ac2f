/*
 * Closable settings contract covering show, size, a titled EditNode dialog, a TitleConfig title,
 * clearing and reset, and reads of a count and label.
 */
package callbacks;

import app.base.common.controller.editor.renderer.config.TitleConfig;
import app.base.common.controller.model.core.lifecycle.tree.EditNode;
import app.ui.lifecycle.Closable;

public interface EditRendererSettings extends Closable {

	void onShow();

	void onSetSize(int size);

	void onShowDialog(EditNode dialog, String title);

	void onSetTitle(TitleConfig config);

	void onClear2();

	int getCount();

	String getLabel();

	void reset();

}
