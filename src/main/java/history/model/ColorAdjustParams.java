package history.model;

import androidx.annotation.NonNull;

public class ColorAdjustParams {
    public float brightness = 0.0f;
    public float contrast = 1.0f;
    public float gamma = 1.0f;
    public float hue = 0.0f;
    public float saturation = 0.0f;
    public float temperature = 5000.0f;
    public float tint = 0.0f;

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }

    public boolean isModified() {
        return brightness != 0 || contrast != 1f || saturation != 0 || gamma != 1f
                || tint != 0 || temperature != 5000f || hue != 0;
    }

}
