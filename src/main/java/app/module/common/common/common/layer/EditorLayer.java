package app.module.common.common.common.layer;

/**
 * A layer of the editor's picture (written: the tree names it, holds none, and its users only pass it on).
 */
public class EditorLayer {
}
