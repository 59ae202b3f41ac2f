/*
 * Owns a PlaneRenderer, gives it a filter built with both built-in shaders, and forwards each
 * texture draw to it.
 */
package app.gl.render.effect;

public final class PlaneController {


    public PlaneRenderer plane;


    public final void renderTexture(int texture) {
        this.plane.render(texture);
    }

    public PlaneController() {
        this.plane = new PlaneRenderer();

        plane.setSink(new TextureTransformFilter(null, null, null, 7, null));
    }
}
