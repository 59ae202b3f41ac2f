package app.base.common.controller.model.core.lifecycle.tree;

/**
 * A node of the editor's tree of edits.
 */
public class EditNode {
}
