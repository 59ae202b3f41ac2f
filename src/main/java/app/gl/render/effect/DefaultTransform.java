package app.gl.render.effect;

/**
 * The transform a TextureLayer starts with.
 */
public class DefaultTransform implements LayerTransform {
}
