package app.shared.common.common.common.renderer;

/**
 * The settings of an edit renderer (its marker and values).
 */
public class EditRendererBean {
}
