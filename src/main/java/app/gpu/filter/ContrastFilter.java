/*
 * Single-input filter that sends one float, contrast, to the shader uniform uContrast on each
 * setUniforms call; the value starts at 1.0.
 */
package app.gpu.filter;

public class ContrastFilter extends OneInputFilter {

    public boolean enabled;
    public String tag9 = ContrastFilter.class.getSimpleName();
    public String name = "Contrast";
    public float contrast = 1.0f;
    public int contrastLocation = -1;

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
        // Looked up after the parent init, because the location stays -1 until this runs.
        this.contrastLocation = findUniformLocation("uContrast");
    }

    public final void setContrast(float f) {
        // Only stores the value; the shader sees it at the next setUniforms call.
        this.contrast = f;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getTag() {
        return tag9;
    }

    @Override
    public void setUniforms() {
        super.setUniforms();
        GlFilter.setFloat(this, this.contrastLocation, this.contrast, null, 4, null);
    }
}
