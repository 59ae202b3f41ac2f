/*
 * Feeds the RadialSpinBlur shader its blur size, the output size and a centre point through the
 * one-input filter's uniform steps. initUniforms resolves the five locations after the base class
 * resolves its own, and bindUniforms uploads them after the base class binds its uniforms. The
 * centre comes from the centre source's grid for the current width and height.
 */
package app.gpu.filter;

import app.graphics.core.geometry.ControlPoint;

public class RadialSpinBlurFilter extends OneInputFilter {

    public boolean enabled;
    public String tag = RadialSpinBlurFilter.class.getSimpleName();
    public String filterName = "RadialSpinBlur";
    public int blurSizeLoc = -1;
    public int widthLoc = -1;
    public int heightLoc = -1;
    public int imageCenterXLoc = -1;
    public int imageCenterYLoc = -1;
    /**
     * Starts at 0; a value from setBlurSize takes effect at the next bindUniforms.
     */
    public float blurSize;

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
        blurSizeLoc = findUniformLocation("uBlurSize");
        widthLoc = findUniformLocation("uWidth");
        heightLoc = findUniformLocation("uHeight");
        imageCenterXLoc = findUniformLocation("uImageCenterX");
        imageCenterYLoc = findUniformLocation("uImageCenterY");
    }

    @Override
    public String getFilterName() {
        return this.filterName;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    public final void setBlurSize(float value) {
        this.blurSize = value;
    }

    @Override
    public void bindUniforms() {
        super.bindUniforms();
        int blurSizeLocation = this.blurSizeLoc;
        float blurSizeValue = this.blurSize;
        Float defaultValue = null;
        GlFilter.setUniformFloat(this, blurSizeLocation, blurSizeValue, defaultValue, 4, (Object) null);
        int widthLocation = this.widthLoc;
        int width = getWidth();
        // Width and height are whole pixels, sent to the shader's float uniforms like the center.
        GlFilter.setUniformInt(this, widthLocation, width, defaultValue, 4, (Object) null);
        int heightLocation = this.heightLoc;
        int viewHeight = getHeight();
        GlFilter.setUniformInt(this, heightLocation, viewHeight, defaultValue, 4, (Object) null);
        ControlPoint center = getCenterSource().createGrid(getWidth(), getHeight()).getPoint();
        int centerXLocation = this.imageCenterXLoc;
        float centerX = center.getX();
        GlFilter.setUniformFloat(this, centerXLocation, centerX, defaultValue, 4, (Object) null);
        int centerYLocation = this.imageCenterYLoc;
        // The y is flipped to count from the opposite edge: a height of 1000 and a centre y of 300
        // send 700.
        float height = getHeight() - center.getY();
        GlFilter.setUniformFloat(this, centerYLocation, height, defaultValue, 4, (Object) null);
    }
}
