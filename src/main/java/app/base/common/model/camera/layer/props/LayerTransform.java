package app.base.common.model.camera.layer.props;

/**
 * A layer's scale, flip and alpha.
 */
public class LayerTransform {
    public float scale = 1f;
    public int flip;
    public float alpha = 1f;
}
