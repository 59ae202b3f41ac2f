package app.base.common;

import app.base.common.model.camera.layer.caption.LayerCaption;
import app.base.common.model.camera.layer.props.LayerTimeRange;
import app.base.common.model.camera.layer.props.LayerTransform;
import app.camera.dialog.PhotoItem;
import app.effects.core.render.filter.layer.Overlay;
import app.model.imagelayer.Marker;
import app.text.core.data.block.style.TextBlock;

public class ImageLoader2 {

    /**
     * The settings of one layer on a page: its type and keys, lock and visibility, and its overlay,
     * clip, transform, text, time range, marker and caption.
     */
    public static class Folder {
        public boolean initialized;
        public int offset;
        public int type;
        public String uniqueKey;
        public String stickerId;
        public boolean locked;
        public boolean visible = true;
        public Overlay overlay;
        public PhotoItem clipRect;
        public LayerTransform transform;
        public TextBlock textBlock;
        public LayerTimeRange range;
        public Marker marker;
        public LayerCaption caption;
    }
}
