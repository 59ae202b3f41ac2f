package app.gpuimage.effect.params;

/**
 * The first part of a filter group's settings (FilterGroupSettings.getBundle), as the framed group
 * (AppContextHolder2) reads it: the frame (where the picture sits, its border and its padding) and
 * the blend settings.
 */
public final class EffectBundle {
    public final FrameSettings frame;
    public final BlendParams params;

    public EffectBundle(FrameSettings frame, BlendParams params) {
        this.frame = frame;
        this.params = params;
    }

    public final FrameSettings getFrame() {
        return frame;
    }

    public final BlendParams getParams() {
        return params;
    }
}
