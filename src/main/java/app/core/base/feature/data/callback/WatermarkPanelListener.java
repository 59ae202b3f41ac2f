package app.core.base.feature.data.callback;

import app.core.base.feature.data.model.watermark.WatermarkItem;
import app.core.base.feature.widget.layer.Layer;

/** The watermark panel's listener. */
public interface WatermarkPanelListener {
    void close();

    void onShow();

    Layer getSelectedLayer();

    void onDismiss();

    void onWatermarkSelected(WatermarkItem item);

    void onConfirm();
}
