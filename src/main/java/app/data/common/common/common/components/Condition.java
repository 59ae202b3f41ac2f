package app.data.common.common.common.components;

/**
 * A condition a renderer panel is checked against.
 */
public interface Condition {
}
