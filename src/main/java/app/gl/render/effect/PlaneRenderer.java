/*
 * Passes EffectStage the name "Plane", a built-in-shader filter and Scale(1, 1).
 */
package app.gl.render.effect;

public final class PlaneRenderer extends EffectStage {


    public PlaneRenderer() {
        super("Plane", new TextureTransformFilter(null, null, null, 7, null), new Scale(1, 1));
    }
}
