package ui.animation.interpolator;

public final class LinearSegment {
    public final float endX;
    public final float endY;
    public final float slope;
    public final float startX;
    public final float startY;

    public LinearSegment(float startX, float endX, float startY, float endY) {
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        float f = (endY - startY) / (endX - startX);
        this.slope = Float.isNaN(f) ? 0.0f : f;
    }

    @Override
    public String toString() {
        return app.base.common.StringDecoder.decode("") + this.startX + app.base.common.StringDecoder.decode("") + this.endX + app.base.common.StringDecoder.decode("") + this.startY + app.base.common.StringDecoder.decode("") + this.endY + app.base.common.StringDecoder.decode("");
    }

    public final float clamp(float f) {
        float f2 = this.startX;
        float f3 = this.endX;
        return f2 > f3 ? Math.max(f3, Math.min(f2, f)) : Math.max(f2, Math.min(f3, f));
    }

    public final float valueAt(float f) {
        return (slope * (f - startX)) + this.startY;
    }
}
