/*
 * Two-input filter that sends an integer mode, type, to the shader uniform uType; no member here
 * changes type, so it stays 1, and getType exposes it.
 */
package app.gpu.filter;

public final class EraseFilter extends TwoInputFilter {

    public String tag = EraseFilter.class.getSimpleName();
    public String name = "Erase";
    public int type = 1;
    public int typeLocation = -1;


    public final int getType() {
        return this.type;
    }

    @Override
    public void onInit() {
        super.onInit();
        this.typeLocation = findUniformLocation("uType");
    }

    @Override
    public void setUniforms() {
        super.setUniforms();
        GlFilter.setInt(this, this.typeLocation, this.type, null, 4, null);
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
