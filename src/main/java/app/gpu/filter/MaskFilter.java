/*
 * Passes an integer mask type to a two-input shader: onInit finds uType, and each draw's
 * setUniforms sends type, which defaults to 1.
 */
package app.gpu.filter;

public final class MaskFilter extends TwoInputFilter {
    public final int getType() {
        return type;
    }

    public final void setType(int i) {
        type = i;
    }

    public  String tag = MaskFilter.class.getSimpleName();
    public  String name = "Mask";

    public int type = 1;

    public int uTypeLoc = -1;

    @Override
    public void onInit() {
        super.onInit();
        uTypeLoc = findUniformLocation("uType");
    }

    @Override
    public String getName() {
        return  this.name;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public void setUniforms() {
        super.setUniforms();
        // Mask 4 labels the check "1i"; a missing uType (-1) skips glUniform1i, but the check
        // still runs.
        setUniform1i$default(this, uTypeLoc, this.type, null, 4, null);
    }
}
