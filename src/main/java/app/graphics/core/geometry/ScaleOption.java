package app.graphics.core.geometry;

/**
 * How a rectangle is fitted into another (see Rect2.computeFit): the fill mode and where the
 * fitted rectangle is aligned on each axis.
 */
public final class ScaleOption {
    public enum HAlign { left, center, right }

    public enum VAlign { top, center, bottom }

    public final FillMode fillMode;
    public final HAlign hAlign;
    public final VAlign vAlign;

    public ScaleOption(FillMode fillMode, HAlign hAlign, VAlign vAlign) {
        this.fillMode = fillMode;
        this.hAlign = hAlign;
        this.vAlign = vAlign;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public HAlign getHAlign() {
        return hAlign;
    }

    public VAlign getVAlign() {
        return vAlign;
    }

    @Override
    public String toString() {
        return "ScaleOption(fillMode=" + fillMode + ", hAlign=" + hAlign + ", vAlign=" + vAlign + ')';
    }
}
