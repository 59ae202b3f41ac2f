package app.gl.render.effect;

public final class MatricesKt {
    /**
     * The view, projection and model matrices are all read from the bus's viewport on every call.
     */
    public static final RenderTarget2 getViewMatrix(EventBus2 eventBus) {
        return eventBus.getViewport().getView();
    }

    public static final RenderTarget2 getProjectionMatrix(EventBus2 eventBus) {
        return eventBus.getViewport().getProjection();
    }

    public static final RenderTarget2 getModelMatrix(EventBus2 eventBus) {
        return eventBus.getViewport().getModel();
    }
}
