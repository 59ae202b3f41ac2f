package app.base.common.controller.editor.renderer.panel;

/**
 * Makes the panels of an edit renderer.
 */
public class PanelFactory {
}
