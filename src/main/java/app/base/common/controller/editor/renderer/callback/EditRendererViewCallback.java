package app.base.common.controller.editor.renderer.callback;

/**
 * Told of the edit renderer's view.
 */
public interface EditRendererViewCallback {
}
