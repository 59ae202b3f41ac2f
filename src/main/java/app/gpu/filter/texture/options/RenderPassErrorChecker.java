package app.gpu.filter.texture.options;

/**
 * The GL error check of the render passes that stand on RenderPass alone (GroundTileFilter): the
 * one the filters on GlFilter run (app.gl.filter.texture.GlErrorChecker).
 */
public final class RenderPassErrorChecker {
    public static void log(String label, boolean flag) {
        app.gl.filter.texture.GlErrorChecker.Companion.logCheck(label, flag);
    }
}
