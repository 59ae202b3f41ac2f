package app.gl.render.effect;

/**
 * What a ProgramHolder draws: a quad of this size, in clip units from the centre (1, 1 fills the
 * target). Scale is the one kind the tree makes.
 */
public class ShaderSpec {
    public final float x;
    public final float y;

    public ShaderSpec(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
