/*
 * Sends a temperature and a tint value to the Temperature shader. initUniforms finds both uniform
 * locations after the base class finds its own, and bindUniforms uploads the current values after
 * the base class binds its uniforms.
 */
package app.gpu.filter;

public class TemperatureFilter extends OneInputFilter {

    public boolean enabled;
    public String tag = TemperatureFilter.class.getSimpleName();
    public String filterName = "Temperature";
    public int temperatureLoc = -1;
    public int tintLoc = -1;
    /**
     * Both values start at 0 and change only through the setters; each bind sends whatever was
     * last set.
     */
    public float temperature;
    public float tint;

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
        temperatureLoc = findUniformLocation("uTemperature");
        tintLoc = findUniformLocation("uTint");
    }

    @Override
    public String getFilterName() {
        return this.filterName;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    public final void setTemperature(float value) {
        this.temperature = value;
    }

    public final void setTint(float value) {
        this.tint = value;
    }

    @Override
    public void bindUniforms() {
        super.bindUniforms();
        int temperatureLocation = this.temperatureLoc;
        float temperatureValue = this.temperature;
        Float defaultValue = null;
        GlFilter.setUniformFloat(this, temperatureLocation, temperatureValue, defaultValue, 4, (Object) null);
        int tintLocation = this.tintLoc;
        float tintValue = this.tint;
        GlFilter.setUniformFloat(this, tintLocation, tintValue, defaultValue, 4, (Object) null);
    }
}
