package app.base.common.controller.editor.renderer.config;

/**
 * The title of an edit renderer's panel.
 */
public class TitleConfig {
}
