/*
 * Draws a coloured border over its input using the ColorBorder shader. The RGBA colour and border
 * sizes are kept as named uniform parameters that are registered once in onInit. On every draw
 * they are pushed along with the output size. The left, right, top and bottom edges are recomputed
 * each time from the texture-option grid, resized to the current output.
 */
package app.gpu.filter;

import app.gpu.filter.texture.options.PixelGrid;

public final class ColorBorderFilter extends IdentityFilter {
    public boolean enabled;

    public int widthLocation = -1;
    public int heightLocation = -1;
    /**
     * Each colour component starts at 1.0, so a new filter draws opaque white until setColor is
     * called; -1 marks the uniform location as not yet known.
     */
    public FloatValue red = new FloatValue("uRed", -1, 1.0f);
    public FloatValue green = new FloatValue("uGreen", -1, 1.0f);
    public FloatValue blue = new FloatValue("uBlue", -1, 1.0f);
    public FloatValue alpha = new FloatValue("uAlpha", -1, 1.0f);
    /**
     * All border sizes start at 0. The four edge values are overwritten on each draw, so only
     * borderWidth keeps a value that a caller set.
     */
    public IntValue borderWidth = new IntValue("uBorderWidth", -1, 0);
    public IntValue borderLeft = new IntValue("uBorderLeft", -1, 0);
    public IntValue borderRight = new IntValue("uBorderRight", -1, 0);
    public IntValue borderTop = new IntValue("uBorderTop", -1, 0);
    public IntValue borderBottom = new IntValue("uBorderBottom", -1, 0);
    public PixelGrid textureOptions = new PixelGrid(null, null, null, null, 15, null);
    public String name = ColorBorderFilter.class.getSimpleName();
    public String shaderName = "ColorBorder";

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean z) {
        enabled = z;
    }

    @Override
    public void onInit() {
        // The base initialisation runs before this filter registers its parameters and looks up
        // its own uniforms.
        super.onInit();
        addParam(red);
        addParam(green);
        addParam(blue);
        addParam(alpha);
        addParam(borderWidth);
        addParam(borderLeft);
        addParam(borderRight);
        addParam(borderTop);
        addParam(borderBottom);
        widthLocation = getUniformLocation("uWidth");
        heightLocation = getUniformLocation("uHeight");
    }

    @Override
    public void onSetUniforms() {
        super.onSetUniforms();
        GlFilter.setIntUniform$default(this, widthLocation, getWidth(), null, 4, null);
        GlFilter.setIntUniform$default(this, heightLocation, getHeight(), null, 4, null);
        applyParam(red);
        applyParam(green);
        applyParam(blue);
        applyParam(alpha);
        // The grid is resized on every draw, so the edges follow the current output size rather
        // than the size at init.
        PixelGrid grid = getTextureOptions().withSize(getWidth(), getHeight());
        borderLeft.setValue((int) grid.getLeft().getValue());
        borderRight.setValue((int) grid.getRight().getValue());
        // Top is stored as the distance from the bottom: height minus the top cell's size. For
        // example, with height 100 and a top size of 10, it stores 90.
        borderTop.setValue(getHeight() - (int) grid.getTop().getSize());
        // This reads the bottom cell's size.
        borderBottom.setValue(getHeight() - (int) grid.getBottom().getSize());
        // The edge values are set above, before any integer upload, so the shader receives this
        // frame's edges and not the previous ones.
        applyIntParam(borderWidth);
        applyIntParam(borderLeft);
        applyIntParam(borderRight);
        applyIntParam(borderTop);
        applyIntParam(borderBottom);
    }

    @Override
    public PixelGrid getTextureOptions() {
        return textureOptions;
    }

    @Override
    public void setTextureOptions(PixelGrid textureOptions) {
        this.textureOptions = textureOptions;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getShaderName() {
        return shaderName;
    }

    /**
     * Unpacks an ARGB int into four 0..1 floats. Masking with 255 after each shift keeps negative
     * ints correct. For example, 0x80FF0000 gives alpha 128/255 ≈ 0.502, red 1.0, green 0 and blue
     * 0.
     */
    public final void setColor(int i) {
        alpha.setValue(((float) ((i >> 24) & 255)) / 255.0f);
        red.setValue(((float) ((i >> 16) & 255)) / 255.0f);
        green.setValue(((float) ((i >> 8) & 255)) / 255.0f);
        blue.setValue(((float) ((i >> 0) & 255)) / 255.0f);
    }

    public final void setBorderColor(int color) {
        setColor(color);
    }

    public final void setBorderWidth(int i) {
        borderWidth.setValue(i);
    }
}
