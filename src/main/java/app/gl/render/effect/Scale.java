package app.gl.render.effect;

/**
 * A ShaderSpec by its size: new Scale(1, 1) fills the target.
 */
public final class Scale extends ShaderSpec {
    public Scale(float x, float y) {
        super(x, y);
    }
}
