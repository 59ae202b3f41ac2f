/*
 * Single-input filter that sends one float, saturation, to the shader uniform uSaturation on each
 * setUniforms call; the value starts at 1.0.
 */
package app.gpu.filter;

public class SaturationFilter extends OneInputFilter {

    public boolean enabled;
    public String tag6 = SaturationFilter.class.getSimpleName();
    public String name = "Saturation";
    public float saturation = 1.0f;
    public int saturationLocation = -1;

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
        // Looked up after the parent init; the location is -1 until then.
        saturationLocation = findUniformLocation("uSaturation");
    }

    public final void setSaturation(float f) {
        // Stores the value only; the shader sees it at the next setUniforms call.
        saturation = f;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getTag() {
        return tag6;
    }

    @Override
    public void setUniforms() {
        super.setUniforms();
        GlFilter.setFloat(this, saturationLocation, saturation, null, 4, null);
    }
}
