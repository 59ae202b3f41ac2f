package app.photo.effect.params;

/** The panel an effect's shape parameters (ShapeParams) belong to; no member of it is read. */
public class ShapeParamsPanel {
}
