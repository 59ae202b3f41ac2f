package app.base.common.widget.layer.element;

/** A filter laid on the sticker view's background; only held. */
public class LayerFilter {
}
