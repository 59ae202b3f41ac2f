package app.render.common.model.transform;

/** The transform (move, scale, turn) that TransformListener.onTransformChanged is handed; no member of it is read. */
public class TransformParams {
}
