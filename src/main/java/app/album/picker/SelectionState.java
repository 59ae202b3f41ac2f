/*
 * Holds process-wide picker state in static fields: an enabled flag, an item list and the list of
 * AlbumPicker entries. The instance methods on INSTANCE only read and write those statics, so
 * every caller shares one state.
 */
package app.album.picker;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import album.model.MediaItem3;
import app.base.common.StringDecoder;

public final class SelectionState {
    public static List<? extends MediaItem3> items;
    public static boolean enabled;

    static {
        StringDecoder.decode("BBJNJww+GVw5CAIeXDEyEQNaIRgTD0o=");
        StringDecoder.decode("BBJNJww+GVw5CAIeXDEyFwNdMAIS");
    }

    public static final SelectionState INSTANCE = new SelectionState();
    /**
     * getEntries returns this live list itself, so additions made through it show up in getPicker.
     */
    public static final List<AlbumPicker> entries = new ArrayList<>();

    public final boolean isEnabled() {
        return enabled;
    }

    /** The pick the album screens show (the last one opened). */
    public final AlbumPicker getPicker() {
        return getFirstEntry();
    }

    public final List<AlbumPicker> getEntries() {
        return entries;
    }

    /**
     * Returns the last element of entries, not the first, and null when the list is empty.
     */
    public final AlbumPicker getFirstEntry() {
        if (!entries.isEmpty()) {
            return CollectionsKt.last(entries);
        }
        return null;
    }

    public final List<MediaItem3> getItems() {
        return (List<MediaItem3>) items;
    }

    public final void setEnabled(boolean on) {
        enabled = on;
    }

    public final void setItems(List<? extends MediaItem3> list) {
        items = list;
    }
}
