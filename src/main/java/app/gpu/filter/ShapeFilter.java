/*
 * Sends a two-input Shape shader its output size, a shape selector, a centre, an angle, a radius
 * and a test flag. initUniforms replaces the placeholder locations after the base class runs, and
 * bindUniforms uploads the latest setter values after the base class binds its own. The shape and
 * the test flag go straight to glUniform1i, and the rest go through the GlFilter helpers.
 */
package app.gpu.filter;

import android.opengl.GLES31;

public class ShapeFilter extends TwoInputFilter {
    public boolean enabled;
    public String tag = ShapeFilter.class.getSimpleName();
    public String filterName = "Shape";
    public int widthLoc = -1;
    public int heightLoc = -1;
    /**
     * Each location starts at its own negative placeholder until initUniforms stores what the
     * shader reports.
     */
    public int shapeLoc = -6;
    public int centerXLoc = -7;
    public int centerYLoc = -8;
    public int degreeLoc = -9;
    public int radiusLoc = -10;
    public int testLoc = -99;
    public int shape;
    public int centerX;
    /**
     * bindUniforms sends the height minus this value, so an offset of 0 sends the full height.
     */
    public int centerYOffset;
    public float angle;
    public float radius;
    public boolean test;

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
        widthLoc = findUniformLocation("uWidth");
        heightLoc = findUniformLocation("uHeight");
        shapeLoc = findUniformLocation("uShape");
        centerXLoc = findUniformLocation("uCenterX");
        centerYLoc = findUniformLocation("uCenterY");
        degreeLoc = findUniformLocation("uDegree");
        radiusLoc = findUniformLocation("uRadius");
        testLoc = findUniformLocation("uTest");
    }

    @Override
    public String getFilterName() {
        return this.filterName;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    public final void setShape(int value) {
        this.shape = value;
    }

    public final void setCenterX(int value) {
        this.centerX = value;
    }

    public final void setCenterYOffset(int value) {
        this.centerYOffset = value;
    }

    public final void setAngle(float value) {
        this.angle = value;
    }

    public final void setRadius(float value) {
        this.radius = value;
    }

    public final void setTest(boolean value) {
        this.test = value;
    }

    @Override
    public void bindUniforms() {
        super.bindUniforms();
        int widthLocation = this.widthLoc;
        int width = getWidth();
        Float defaultValue = null;
        GlFilter.setUniformInt(this, widthLocation, width, defaultValue, 4, null);
        int heightLoc = this.heightLoc;
        int height = getHeight();
        GlFilter.setUniformInt(this, heightLoc, height,defaultValue,
                4, null);
        int shapeLocation = this.shapeLoc;
        int shapeValue = this.shape;
        GLES31.glUniform1i(shapeLocation, shapeValue);
        int centerXLocation = this.centerXLoc;
        int centerXValue = this.centerX;
        GlFilter.setUniformInt(this, centerXLocation, centerXValue, defaultValue, 4, null);
        int centerYLocation = this.centerYLoc;
        int viewHeight = getHeight();
        int offsetY = this.centerYOffset;
        // Example: a height of 1080 and an offset of 200 send 880.
        GlFilter.setUniformInt(this, centerYLocation, viewHeight - offsetY, defaultValue, 4, null);
        int degreeLocation = this.degreeLoc;
        // The uniform gets 180 minus the angle: an angle of 30 sends 150, and an angle of 0 sends
        // 180.
        float degree = 180.0f - this.angle;
        GlFilter.setUniformFloat(this, degreeLocation, degree, defaultValue, 4, null);
        int radiusLocation = this.radiusLoc;
        float radiusValue = this.radius;
        GlFilter.setUniformFloat(this, radiusLocation, radiusValue, defaultValue, 4, null);
        // The boolean goes to GLSL as an int: true sends 1 and false sends 0.
        GLES31.glUniform1i(this.testLoc, this.test ? 1 : 0);
    }
}
