package app.util.dimen;


/**
 * dp to pixels.
 */
public final class Dp {

}
