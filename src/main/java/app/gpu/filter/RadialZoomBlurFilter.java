/*
 * Single-input blur filter that feeds its shader five uniforms: the blur size, the output width
 * and height, and the x and y of a ControlPoint built from the output size. onInit resolves all
 * five locations once. setUniforms rebuilds the point from the current output size on every call,
 * so a change in output size reaches the shader at the next draw without any other call.
 */
package app.gpu.filter;

import app.graphics.core.geometry.ControlPoint;

public class RadialZoomBlurFilter extends OneInputFilter {

    public boolean enabled;
    public String tag8 = RadialZoomBlurFilter.class.getSimpleName();
    public String name = "RadialZoomBlur";
    /**
     * Starts at 0.0 until setBlurSize is called.
     */
    public float blurSize;
    public int blurSizeLocation = -1;
    public int widthLocation = -1;
    public int heightLocation = -1;
    public int imageCenterXLocation = -1;
    public int imageCenterYLocation = -1;

    @Override
    public String getTag() {
        return this.tag8;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override
    public void onInit() {
        super.onInit();
        this.blurSizeLocation = findUniformLocation("uBlurSize");
        this.widthLocation = findUniformLocation("uWidth");
        this.heightLocation = findUniformLocation("uHeight");
        this.imageCenterXLocation = findUniformLocation("uImageCenterX");
        this.imageCenterYLocation = findUniformLocation("uImageCenterY");
    }

    public final void setBlurSize(float f) {
        this.blurSize = f;
    }

    @Override
    public void setUniforms() {
        super.setUniforms();
        GlFilter.setFloat(this, this.blurSizeLocation, this.blurSize, null, 4, null);
        GlFilter.setDimension(this, this.widthLocation, getOutputWidth(), null, 4, null);
        GlFilter.setDimension(this, this.heightLocation, getOutputHeight(), null, 4, null);
        ControlPoint center = newPointBuilder().set(getOutputWidth(), getOutputHeight()).build();
        GlFilter.setFloat(this, this.imageCenterXLocation, center.getX(), null, 4, null);
        // the y axis is flipped for the shader
        GlFilter.setFloat(this, this.imageCenterYLocation, getOutputHeight() - center.getY(), null, 4, null);
    }
}
