package app.core.base.feature.data.callback;

import app.core.base.feature.material.tab.api.common.StickerMaterial;
import app.tab.panel.TabGroup;

/** The sticker panel's listener: a sticker picked, the panel closed or confirmed, its pages moved. */
public interface StickerPanelListener {
    void onStickerSelected(StickerMaterial material);

    void close();

    void onConfirm();

    void onItemClick(StickerMaterial material, TabGroup group);

    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
