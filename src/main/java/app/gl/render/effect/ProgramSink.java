/*
 * Accepts per-draw shader state: projection and transform matrices, a bound texture, an alpha
 * value and named uniform values.
 */
package app.gl.render.effect;

import app.graphics.core.geometry.Matrix2D;

public interface ProgramSink extends PipelineHost
{
    public void setProjection(Matrix2D matrix2D);

    public void bindTexture(int texture);

    void setAlpha(float alpha);

    void setUniform(Object data, String name);

    void setTransform(Matrix2D matrix2D);
}
