package app.evdenor.resource.adapter.game.layout;

/**
 * Names of a collage layout's dividing directions as the nine-picture layouts use them.
 */
public final class Tiles {

    /** PRIMARY divides a cell's height (a horizontal line), SECONDARY its width (a vertical line). */
    public enum Style {
        PRIMARY,
        SECONDARY
    }
}
