package app.base.common.widget.data;

import app.model.imagelayer.Marker;

/** The sticker view's background layer element: the edit marker of its filter. */
public class BackgroundLayerElement {
    public Marker labelText;
}
