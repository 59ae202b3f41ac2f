package app.gl.render.effect;

/**
 * The transform a TextureLayer holds (DefaultTransform); no caller reads a member of it.
 */
public interface LayerTransform {
}
