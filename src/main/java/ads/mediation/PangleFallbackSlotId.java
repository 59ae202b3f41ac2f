package ads.mediation;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The Pangle network's slot id for GroMore's fallback source (written: the tree names it, holds none; nothing
 * in the tree sets the id, so its request info names an empty slot).
 */
public final class PangleFallbackSlotId {
    public static final AtomicReference<String> keyHolder = new AtomicReference<>();
}
