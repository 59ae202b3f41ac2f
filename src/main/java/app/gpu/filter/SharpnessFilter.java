/*
 * Passes a sharpness amount and per-axis step sizes to the Sharpness shader. initUniforms resolves
 * the three locations, and each bindUniforms recomputes the steps from the grid source for the
 * current width and height.
 */
package app.gpu.filter;

import app.gpu.filter.texture.options.PixelGrid;

public class SharpnessFilter extends OneInputFilter {

    public boolean enabled;
    public String tag = SharpnessFilter.class.getSimpleName();
    public String filterName = "Sharpness";
    /**
     * Stays at 1 until setSharpness changes it.
     */
    public float sharpness = 1.0f;
    public int sharpnessLoc = -1;
    public int widthStepLoc = -1;
    public int heightStepLoc = -1;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean value) {
        enabled = value;
    }

    @Override
    public void initUniforms() {
        super.initUniforms();
        sharpnessLoc = findUniformLocation("uSharpness");
        widthStepLoc = findUniformLocation("uWidthStep");
        heightStepLoc = findUniformLocation("uHeightStep");
    }

    @Override
    public String getFilterName() {
        return this.filterName;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    public final void setSharpness(float value) {
        this.sharpness = value;
    }

    @Override
    public void bindUniforms() {
        super.bindUniforms();
        int sharpnessLocation = sharpnessLoc;
        float sharpnessValue = sharpness;
        GlFilter.setUniformFloat(this, sharpnessLocation, sharpnessValue, (Float) null, 4, (Object) null);
        PixelGrid grid = getGridSource().createGrid(getWidth(), getHeight());
        // The grid's step is divided by the size squared. width times width is an int product, so
        // it stays exact only for widths up to 46340, and the same holds for the height below.
        float w = grid.getStepX() / (getWidth() * getWidth());
        float h = grid.getStepY() / (getHeight() * getHeight());
        int widthStepLocation = widthStepLoc;
        Float defaultValue = (Float) null;
        GlFilter.setUniformFloat(this, widthStepLocation, w, defaultValue, 4, (Object) null);
        int heightStepLocation = heightStepLoc;
        GlFilter.setUniformFloat(this, heightStepLocation, h, defaultValue, 4, (Object) null);
    }
}
