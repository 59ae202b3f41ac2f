package app.shared.common.common.common.layout;

/**
 * Where an edit panel is laid out.
 */
public class LayoutInfo {
}
