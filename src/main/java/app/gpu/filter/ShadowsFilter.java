/*
 * Single-input filter that sends one float, shadows, to the shader uniform uShadows on each
 * setUniforms call; the value starts at 0.0.
 */
package app.gpu.filter;

public class ShadowsFilter extends OneInputFilter {

    public boolean enabled;
    public String tag11 = ShadowsFilter.class.getSimpleName();
    public String name = "Shadows";
    public float shadows;
    public int shadowsLocation = -1;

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
        this.shadowsLocation = findUniformLocation("uShadows");
    }

    public final void setShadows(float f) {
        // Stores the value only; the shader sees it at the next setUniforms call.
        this.shadows = f;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getTag() {
        return tag11;
    }

    @Override
    public void setUniforms() {
        super.setUniforms();
        GlFilter.setFloat(this, this.shadowsLocation, this.shadows, null, 4, null);
    }
}
