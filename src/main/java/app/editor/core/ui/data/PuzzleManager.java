package app.editor.core.ui.data;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads.nativead.NativeAd;
import app.editor.core.ui.data.model.PuzzleGridItem;
import app.editor.core.ui.data.types.ItemTypes;

/**
 * The manager of a puzzle tab's grid (app/editor/core/ui/puzzle/fragment/PuzzleTabFragment): two kinds
 * of entry with their view types, the place (index) where the grid's extra entry, a native ad, goes,
 * the position and mode the page sets, and the listener told of entries it selects or removes.
 * No ad reaches it in this tree (nothing hands it one), so it is never ready and the page adds no
 * ad entry.
 */
public final class PuzzleManager {
    public final Context context;
    public final int firstType;
    public final ItemTypes firstKind;
    public final int secondType;
    public final ItemTypes secondKind;
    public final String placement;
    public final Listener listener;
    public final RecyclerView recyclerView;
    public final List<PuzzleGridItem> items = new ArrayList<>();
    public NativeAd nativeAd;
    public int index;
    public int current;
    public int mode = 1;
    public boolean released;

    public interface Listener {
        void onItemSelected(int type, PuzzleGridItem item, boolean fromClick);

        void onItemRemoved(int type, PuzzleGridItem item);
    }

    public PuzzleManager(Context context, int firstType, ItemTypes firstKind, int secondType, ItemTypes secondKind,
                         String placement, Listener listener, RecyclerView recyclerView) {
        this.context = context;
        this.firstType = firstType;
        this.firstKind = firstKind;
        this.secondType = secondType;
        this.secondKind = secondKind;
        this.placement = placement;
        this.listener = listener;
        this.recyclerView = recyclerView;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** The place of the extra entry in the grid. */
    public int getPuzzleCount() {
        return index;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    // Asks for the ad of the extra entry; none comes in this tree.
    public void prepare() {
    }

    public boolean isReady() {
        return !released && nativeAd != null;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    /** Shows the entries it placed again (the grid redraws them). */
    public void refresh() {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /** Forgets the entries it placed. */
    public void clearItems() {
        items.clear();
    }

    public void clearSelection() {
        current = 0;
    }

    public void reset() {
        clearItems();
        current = 0;
    }

    public void release() {
        items.clear();
        nativeAd = null;
        released = true;
    }
}
