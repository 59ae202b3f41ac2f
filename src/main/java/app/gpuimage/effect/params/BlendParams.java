package app.gpuimage.effect.params;

import app.gpu.filter.blend.BlendMode;

/**
 * A framed group's blend settings: how the framed picture is blended over the original (the blend
 * node's mode, which the group reads as its "size") and how strongly (alpha, the node's intensity).
 */
public final class BlendParams {
    public final BlendMode size;
    public final float alpha;

    public BlendParams(BlendMode size, float alpha) {
        this.size = size;
        this.alpha = alpha;
    }

    public final BlendMode getSize() {
        return size;
    }

    public final float getAlpha() {
        return alpha;
    }
}
