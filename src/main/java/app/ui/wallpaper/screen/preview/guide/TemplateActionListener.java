/*
 * Callbacks a template view sends out: an item selection toggle, a sticker click, and dismissal.
 */
package app.ui.wallpaper.screen.preview.guide;

import android.view.View;

public interface TemplateActionListener {

    void onItemToggled(int index, boolean selected, View view);

    void onStickerClick(boolean show, int position,
                        View view);

    void onDismiss();
}
