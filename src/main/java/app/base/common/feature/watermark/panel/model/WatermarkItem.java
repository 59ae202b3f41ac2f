package app.base.common.feature.watermark.panel.model;

/**
 * An entry of the watermark panel: its key, its picture (a resource, or an address) and how many
 * items it holds (written: the tree names it and holds none; only the members its rows read).
 */
public class WatermarkItem {
    public String key;
    public int imageRes;

    public final String getKey() {
        return key;
    }

    public final int getImageRes() {
        return imageRes;
    }

}
