package app.gl.render.effect;

/**
 * What holds a viewport (TextureLayer): MatricesKt reads its view, projection and model targets.
 */
public interface ViewportOwner {
    TextureLayerViewport getViewport();
}
