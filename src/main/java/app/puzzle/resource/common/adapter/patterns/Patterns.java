package app.puzzle.resource.common.adapter.patterns;

/**
 * Names of the collage layout patterns.
 */
public final class Patterns {

    /** The direction of a dividing line: STYLE_A runs horizontally (splits the height), STYLE_B vertically. */
    public enum PatternKeys {
        STYLE_A,
        STYLE_B
    }
}
