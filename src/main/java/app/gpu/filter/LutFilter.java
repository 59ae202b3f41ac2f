/*
 * Two-input filter that sends a float intensity to the shader uniform uIntensity; intensity starts
 * at 0.0, so the shader receives zero until setIntensity is called.
 */
package app.gpu.filter;

public class LutFilter extends TwoInputFilter {

    public String tag = LutFilter.class.getSimpleName();
    public String name = "LUT";
    public float intensity;
    public int intensityLocation = -1;

    public final void setIntensity(float f) {
        this.intensity = f;
    }

    @Override
    public void onInit() {
        super.onInit();
        // Resolved after the parent init; the location is -1 before this runs.
        this.intensityLocation = findUniformLocation("uIntensity");
    }

    @Override
    public void setUniforms() {
        super.setUniforms();
        GlFilter.setFloat(this, this.intensityLocation, this.intensity, null, 4, null);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getTag() {
        return this.tag;
    }
}
