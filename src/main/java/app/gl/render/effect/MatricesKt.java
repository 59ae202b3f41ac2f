/*
 * Static helpers that take an owner's viewport and return its view, projection or model render
 * target, each as a RenderTarget2.
 */
package app.gl.render.effect;

public final class MatricesKt {
    public static final RenderTarget2 getViewMatrix(ViewportOwner eventBus) {
        return eventBus.getViewport().getView();
    }

    public static final RenderTarget2 getProjectionMatrix(ViewportOwner eventBus) {
        return eventBus.getViewport().getProjection();
    }

    public static final RenderTarget2 getModelMatrix(ViewportOwner eventBus) {
        return eventBus.getViewport().getModel();
    }
}
