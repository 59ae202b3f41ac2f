package app.core.base.feature.widget.layer;

import android.graphics.Canvas;

import app.core.base.feature.data.model.watermark.WatermarkItem;

/** The watermark's layer: the watermark it shows. */
public class WatermarkLayer extends Layer {
    public WatermarkItem watermark;

    public WatermarkLayer(WatermarkItem watermark) {
        this.watermark = watermark;
    }

    public WatermarkItem getWatermark() {
        return watermark;
    }

    @Override
    public void draw(Canvas canvas) {
    }
}
