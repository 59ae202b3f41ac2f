/*
 * Single-input filter that sends one float, highlights, to the shader uniform uHighlights on each
 * setUniforms call; the value starts at 1.0.
 */
package app.gpu.filter;

public class HighlightsFilter extends OneInputFilter {

    public boolean enabled;
    public String tag10 = HighlightsFilter.class.getSimpleName();
    public String name = "Highlights";
    public float highlights = 1.0f;
    public int highlightsLocation = -1;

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
        this.highlightsLocation = findUniformLocation("uHighlights");
    }

    public final void setHighlights(float f) {
        // Stores the value only; the shader picks it up at the next setUniforms call.
        this.highlights = f;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getTag() {
        return tag10;
    }

    @Override
    public void setUniforms() {
        super.setUniforms();
        GlFilter.setFloat(this, this.highlightsLocation, this.highlights, null, 4, null);
    }
}
