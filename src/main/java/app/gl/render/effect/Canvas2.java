/*
 * Declares a drawing surface's origin, density and release hook.
 */
package app.gl.render.effect;

public interface Canvas2 {
    public int getOriginX();

    public int getOriginY();

    int getDensity();

    public void release();
}
