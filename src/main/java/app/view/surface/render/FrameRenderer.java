package app.view.surface.render;

/**
 * What the render loop (RenderLoopThread) asks of the renderer it drives: whether it can draw yet, one frame,
 * the pause before the next one, and its release when the loop quits.
 */
public interface FrameRenderer {
    boolean queryReady();

    void renderFrame();

    long getFrameDelay();

    void recycle();
}
