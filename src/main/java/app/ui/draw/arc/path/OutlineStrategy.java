package app.ui.draw.arc.path;

/** One side of an OrientationPair (the outline's drawing strategy); no member of it is read. */
public interface OutlineStrategy {
}
