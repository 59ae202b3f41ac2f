/*
 * Adapts a RecyclerView to one tab by passing every adapter callback to a shared TabItemListener
 * and tagging it with this adapter's tabIndex, so one listener can serve several tabs. setListener
 * must be called before RecyclerView asks for the count or creates holders, because both paths
 * require a non-null listener. The other calls do nothing when no listener is set.
 */
package app.puzzle.fragment;

import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.base.common.StringDecoder;

import app.puzzle.editor.common.model.item.ItemData;

public final class TabItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced through setListener and may be null. Every callback reads it when the callback
     * runs, so swapping the listener takes effect on the next callback.
     */
    public TabItemListener listener;
    public final int tabIndex;
    public static final String TAG = StringDecoder.decode("JQNKJQEAE3o9BA0OeDEMER5cJw==");
    public static final boolean DEBUG = false;

    public TabItemAdapter(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override
    public int getItemCount() {
        // This throws NullPointerException if RecyclerView asks for the count before a listener is
        // set.
        int count = Objects.requireNonNull(listener).getCount(tabIndex);
        if (DEBUG) {
            Log.d(TAG, StringDecoder.decode("AgJQOQkiBVchCA8eejoYDx4D") + count);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (listener != null) {
            return listener.getItemViewType(tabIndex, position);
        }
        // With no listener the type is -1, so isSpecialPosition returns false for every position.
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (listener != null) {
            listener.bindHolder(tabIndex, position, holder);
        }
        // The click handler is replaced on each bind and captures that bind's position. A click
        // reports the position from the holder's most recent bind.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(tabIndex, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Objects.requireNonNull(listener);
        return listener.createHolder(viewGroup, viewType);
    }

    public final void updateItem(int position, ItemData obj) {
        if (listener != null) {
            listener.onItemUpdated(tabIndex, position, obj);
        }
    }

    public final void setListener(TabItemListener listener) {
        this.listener = listener;
    }

    public final boolean isSpecialPosition(int position) {
        // A position is special only when the listener reports view type 1 for it in this tab.
        return getItemViewType(position) == 1;
    }

    public final void setItemSelected(int position, ItemData item, boolean isSelected) {
        if (listener != null) {
            listener.onItemSelected(tabIndex, position, item, isSelected);
        }
    }

    // The names the puzzle page (app/editor/core/ui/puzzle/fragment/PuzzleTabFragment) calls: an entry its
    // grid's manager selected or removed at a position.
    public final void onItemSelected(int position, ItemData item, boolean isSelected) {
        setItemSelected(position, item, isSelected);
    }

    public final void onItemRemoved(int position, ItemData item) {
        if (listener != null) {
            // Unlike the other callbacks, only the position is passed on, without the tab index or
            // the item.
            listener.onItemRemoved(position);
        }
    }
}
