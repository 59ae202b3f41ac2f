package app.callback2;

public interface DimensionCallback {
    void onSizeChanged(int width, int height);
    void onDimensionsChanged();
}
