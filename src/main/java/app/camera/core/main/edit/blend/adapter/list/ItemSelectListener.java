/*
 * Callback contract for reporting which blend-mode item was chosen.
 */
package app.camera.core.main.edit.blend.adapter.list;

import app.camera.core.main.data.bean.filter.effect.BlendModeItem;

public interface ItemSelectListener {
    void onItemSelected(BlendModeItem item);
}
