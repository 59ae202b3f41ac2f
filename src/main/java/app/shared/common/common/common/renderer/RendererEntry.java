package app.shared.common.common.common.renderer;

/**
 * An entry of an edit renderer's list.
 */
public class RendererEntry {
}
