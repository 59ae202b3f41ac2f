/*
 * A one-input GPU filter with a single float setting. setBrightness stores the value and onInit
 * finds the uBrightness uniform. Each onUpdateUniforms call sends the stored value after the base
 * class's uniforms.
 */
package app.gpu.filter;

public class BrightnessFilter extends OneInputFilter {

    public float brightness;
    public boolean enabled;
    public String name ;
    public String displayName;
    public int brightnessLocation = -1;

    public BrightnessFilter(){
        this.name = BrightnessFilter.class.getSimpleName();
        this.displayName = "Brightness";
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
        this.brightnessLocation = findUniformLocation("uBrightness");
    }

    /**
     * Takes any float without clamping, and the shader only sees it on the next uniform update.
     */
    public final void setBrightness(float brightness){
        this.brightness = brightness;
    }

    @Override
    public String getDisplayName() {
        return this.displayName;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void onUpdateUniforms() {
        super.onUpdateUniforms();
        GlFilter.setUniformFloat(this, this.brightnessLocation, this.brightness, null, 4, null);
    }
}
