/*
 * Contract for an object that reports an integer width and height and can be told to prepare.
 */
package app.gl.render.effect;

public interface PipelineHost {
    int getWidth();

    int getHeight();

    void prepare();
}
