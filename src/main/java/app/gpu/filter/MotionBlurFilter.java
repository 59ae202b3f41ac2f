/*
 * A one-input filter for directional blur. setBlurSize and setDegree store two floats, and onInit
 * looks up their uniforms plus uWidth and uHeight. Every onUpdateUniforms call sends all four
 * values after the base class's uniforms, so setter changes reach the shader on the next update.
 */
package app.gpu.filter;

public class MotionBlurFilter extends OneInputFilter {
    public float blurSize;
    public float degree;
    public boolean enabled;
    public String name ;
    public String displayName;
    /**
     * All four locations stay -1 until onInit runs.
     */
    public int blurSizeLocation = -1;
    public int degreeLocation = -1;
    public int widthLocation = -1;
    public int heightLocation = -1;


    public MotionBlurFilter(){
        this.name = MotionBlurFilter.class.getSimpleName();
        this.displayName = "MotionBlur";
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
        this.degreeLocation = findUniformLocation("uDegree");
        this.widthLocation = findUniformLocation("uWidth");
        this.heightLocation = findUniformLocation("uHeight");
    }

    /**
     * The value is stored as given, with no clamping.
     */
    public final void setBlurSize(float radius){
        this.blurSize = radius;
    }

    @Override
    public String getDisplayName() {
        return this.displayName;
    }

    public final void setDegree(float degree){
        this.degree = degree;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void onUpdateUniforms() {
        super.onUpdateUniforms();
        GlFilter.setUniformFloat(this, this.blurSizeLocation, this.blurSize, null, 4, null);
        GlFilter.setUniformFloat(this, this.degreeLocation, this.degree, null, 4, null);
        // Width and height are sent as integers and read at update time, so a size change is
        // picked up on the next draw.
        GlFilter.setUniformInt(this, this.widthLocation, getWidth(), null, 4, null);
        GlFilter.setUniformInt(this, this.heightLocation, getHeight(), null, 4, null);
    }
}
