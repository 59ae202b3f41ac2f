/*
 * A one-input GPU filter whose shader receives the output size. onInit looks up the uWidth and
 * uHeight uniforms. Each onUpdateUniforms call, after the base class's uniforms, sends getWidth()
 * and getHeight() as integers.
 */
package app.gpu.filter;

public class BlurFilter extends OneInputFilter {
    public boolean enabled;
    public String name ;
    public String displayName ;
    /**
     * Both locations stay -1 until onInit runs.
     */
    public int widthLocation = -1;
    public int heightLocation = -1;


    public BlurFilter(){
        this.name = BlurFilter.class.getSimpleName();
        this.displayName = "BokenBlur";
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
        this.widthLocation = findUniformLocation("uWidth");
        this.heightLocation = findUniformLocation("uHeight");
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
        GlFilter.setUniformInt(this, this.widthLocation, getWidth(), null, 4, null);
        GlFilter.setUniformInt(this, this.heightLocation, getHeight(), null, 4, null);
    }

}
