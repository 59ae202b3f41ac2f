package app.core.feature.edit.ui.effect.adjust;

import app.camera.HorizontalSeekBarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.core.feature.edit.bean.AdjustItem;

/**
 * Maps a fixed 0..100 slider range onto the min..max range of the selected adjust item, in both
 * directions.
 */
public final class AdjustSeekBarMapper {
    public HorizontalSeekBarView seekBar;
    public final float maxValue = 100.0F;
    /**
     * Never assigned, so it stays 0 and the slider starts at 50.
     */
    public float minValue;
    public AdjustItem selectedItem;
    public Function3<? super Integer, ? super Float, ? super Float, Unit> callback;

    public AdjustSeekBarMapper(HorizontalSeekBarView seekBar) {
        this.seekBar = seekBar;
        this.seekBar.setMaxProgress(this.maxValue);
        this.seekBar.setMinProgress(this.minValue);
        this.seekBar.setProgress((this.maxValue + this.minValue) / 2);
        this.seekBar.setOnSeekBarListener(new HorizontalSeekBarView.OnSeekBarListener() {
            @Override
            public void onProgressChanged(float progress) {
                AdjustItem item = AdjustSeekBarMapper.this.selectedItem;
                // Moves before any item is selected produce no callback.
                if (item != null) {
                    AdjustSeekBarMapper panel = AdjustSeekBarMapper.this;
                    float max = item.getMax();
                    float min = item.getMin();
                    // map the slider position onto the item's own value range
                    float value = (max - min) / (panel.maxValue - panel.minValue) * (progress - panel.minValue) + min;
                    Function3<Integer, Float, Float, Unit> listener = panel.getCallback();
                    if (listener != null) {
                        // Reports the item id, the mapped value and the raw slider position.
                        listener.invoke(item.getId(), value, progress);
                    }
                }
            }

            @Override
            public void onStopTracking() {

            }
        });
    }

    public final void setSelectedItem(AdjustItem item) {
        this.selectedItem = item;
        float value = item.getValue();
        float max = item.getMax();
        float min = item.getMin();
        float seekMax = this.maxValue;
        float seekMin = this.minValue;
        // map the item's value back onto the slider range
        this.seekBar.setProgress((seekMax - seekMin) * (value - min) / (max - min) + seekMin);
    }

    public final Function3<Integer, Float, Float, Unit> getCallback() {
        // Unchecked cast; safe for callers because the stored function accepts supertypes of these
        // arguments.
        return (Function3<Integer, Float, Float, Unit>) this.callback;
    }

    public final void setCallback(Function3<? super Integer, ? super Float, ? super Float, Unit> callback) {
        this.callback = callback;
    }
}
