package app.core.base.feature.data.callback;

import app.core.base.feature.material.tab.api.common.StickerMaterial;
import app.tab.panel.TabGroup;

/** The default answers of a StickerPanelListener: nothing to do. */
public final class StickerPanelDefaults {
    private StickerPanelDefaults() {
    }

    public static void onItemClick(StickerPanelListener listener, StickerMaterial material, TabGroup group) {
    }

    public static void onPageScrolled(StickerPanelListener listener, int position, float positionOffset, int positionOffsetPixels) {
    }

    public static void onPageSelected(StickerPanelListener listener, int position) {
    }
}
