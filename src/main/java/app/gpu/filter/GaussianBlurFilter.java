/*
 * Runs a blur along a single axis per draw. The blur scale and the two step uniforms are looked up
 * at init and set on each draw. The vertical flag decides whether the horizontal or the vertical
 * step is non-zero.
 */
package app.gpu.filter;

import app.gpu.filter.texture.options.PixelGrid;

public class GaussianBlurFilter extends OneInputFilter {
    public String name = GaussianBlurFilter.class.getSimpleName();
    public String filterType = "GaussianBlur";
    public boolean enabled;
    public float scale = 1.0f;
    public boolean vertical;
    public int blurSizeLocation = -1;
    public int widthStepLocation = -1;
    public int heightStepLocation = -1;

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
        super.onInit();
        blurSizeLocation = getUniformLocation("uBlurSize");
        widthStepLocation = getUniformLocation("uWidthStep");
        heightStepLocation = getUniformLocation("uHeightStep");
    }

    @Override
    public void onSetUniforms() {
        super.onSetUniforms();
        GlFilter.setFloatUniform$default(this, blurSizeLocation, scale, null, 4, null);
        PixelGrid grid = getPixelGrid().withSize(getWidth(), getHeight());
        // Each step is the grid's step divided by the size squared. For example, a step of 2 with
        // width 100 gives 2/10000 = 0.0002. A zero size makes the float division yield Infinity or
        // NaN, and the int product overflows above 46340.
        float xStep = grid.getXStep() / (getWidth() * getWidth());
        float yStep = grid.getYStep() / (getHeight() * getHeight());
        // A pass blurs along one axis only; the other step stays zero.
        setFloatUniform$default(this, widthStepLocation, vertical ? 0.0f : xStep, null, 4, null);
        setFloatUniform$default(this, heightStepLocation, vertical ? yStep : 0.0f, null, 4, null);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getShaderName() {
        return filterType;
    }

    public final void setScale(float f) {
        scale = f;
    }

    public final void setVertical(boolean z) {
        vertical = z;
    }
}
