/*
 * Feeds a hue value to a one-input shader: onInit finds uHue after the base lookups, and each
 * setUniforms sends the base uniforms, then hue × π as a float.
 */
package app.gpu.filter;

public class HueFilter extends  OneInputFilter{
    public final void setHue(float f) {
        this.hue = f;
    }

    public  String tag12 = HueFilter.class.getSimpleName();
    public  String filterName = "Hue";

    public float hue;

    public boolean enabled;
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public int hueLoc;

    public HueFilter() {
        this.hueLoc = -1;
    }

    @Override
    public String getName() {
        return this.filterName;
    }

    @Override
    public String getTag() {
        return this.tag12;
    }

    @Override
    public void onInit() {
        super.onInit();
        this.hueLoc = this.findUniformLocation("uHue");
    }

    @Override
    public void setUniforms() {
        super.setUniforms();
        // Example: a hue of 0.5 sends 0.5 × π ≈ 1.5708, labelled "1f"; while hueLoc is -1, nothing
        // is sent.
        setUniform1fDouble$default(this, this.hueLoc, this.hue * Math.PI, (String) null, 4, (Object) null);
    }
}
