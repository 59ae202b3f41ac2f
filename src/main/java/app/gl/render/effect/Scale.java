package app.gl.render.effect;

/**
 * The size of the quad a ProgramHolder draws, in clip units from the centre (1, 1 fills the
 * target).
 */
public final class Scale {
    public final float x;
    public final float y;

    public Scale(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
