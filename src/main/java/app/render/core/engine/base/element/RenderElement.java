package app.render.core.engine.base.element;

/**
 * An element the editor renders (written: the tree names it, holds none, and its users only pass it on).
 */
public class RenderElement {
}
