package app.base.common.model.camera.layer.props;

/**
 * The time range a layer shows in: start and end, and the mode they are counted in.
 */
public class LayerTimeRange {
    public int start;
    public int end;
    public int mode;

    // old-format starts were whole seconds; mode 1 counts milliseconds
    public static int convert(int start) {
        return start * 1000;
    }
}
