package app.photo.effect.params;

/** The panel an effect's shape parameters (BaseActivity) belong to; no member of it is read. */
public class ShapeParamsPanel {
}
