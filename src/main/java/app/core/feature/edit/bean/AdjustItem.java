package app.core.feature.edit.bean;

/**
 * An adjustment of the photo editor (brightness, contrast, ...): its id, its range and its value.
 */
public class AdjustItem {
    public final int id;
    public final float min;
    public final float max;
    public float value;

    public AdjustItem(int id, float min, float max, float value) {
        this.id = id;
        this.min = min;
        this.max = max;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public float getValue() {
        return value;
    }
}
