package app.camera.core.ui.home.preload;

import app.cache.dl.event.metrics.ImageTemplate;

/** A request to load a story page's template ahead: -1 is the page shown, a higher priority a page ahead of it. */
public final class ProtocolHelper {
    public final ImageTemplate data;
    public final int priority;
    public final boolean force;

    public ProtocolHelper(ImageTemplate data, int priority, boolean force) {
        this.data = data;
        this.priority = priority;
        this.force = force;
    }

    /** Kotlin's defaults: bit 4 leaves force false. */
    public ProtocolHelper(ImageTemplate data, int priority, boolean force, int mask, Object marker) {
        this(data, priority, (mask & 4) == 0 && force);
    }
}
