/*
 * Base RecyclerView adapter that keeps its rows in one ArrayList, hands holder creation and
 * binding to the subclass hooks createItemViewHolder and bindItem, and routes row clicks and long
 * clicks to optional Kotlin function listeners. The adapter must be attached to a RecyclerView
 * before clicks report anything, because the click helpers look up the row position through the
 * stored recyclerView. Most mutators notify the RecyclerView after changing the list. setAll, and
 * direct edits through getItems or getItemList, change the list without notifying.
 */
package app.shell.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * @desc list 的 Adapter 基类
 *
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseListAdapter.BaseViewHolder> {


    public RecyclerView recyclerView;
    public Function2<? super View, ? super Integer, Unit> itemClickListener;
    public Function2<? super View, ? super Integer, Boolean> itemLongClickListener;
    public LayoutInflater inflater;

    public final ArrayList<T> items = new ArrayList<>();

    /**
     * Does nothing unless the adapter is attached and a click listener is set. The position is
     * looked up at click time, so a recycled view reports the row it currently shows.
     */
    public static final void onItemClick(BaseListAdapter adapter, View view){
        RecyclerView recyclerView = adapter.recyclerView;
        if (recyclerView != null){
            Function2<? super View, ? super Integer, Unit> listener_clk = adapter.itemClickListener;
            if (listener_clk != null){
                int position = recyclerView.getChildAdapterPosition(view);
                listener_clk.invoke(view, position);
            }
        }
    }

    /**
     * Returns the listener's answer as the long-click result. With no attachment or no listener it
     * returns false, so the long click is not consumed.
     */
    public static final boolean onItemLongClick(BaseListAdapter adapter, View view){
        RecyclerView recyclerView = adapter.recyclerView;
        if (recyclerView != null){
            Function2<? super View, ? super Integer, Boolean> listener_long_clk = adapter.itemLongClickListener;
            if (listener_long_clk != null){
                int position = recyclerView.getChildAdapterPosition(view);
                return (boolean) listener_long_clk.invoke(view, position);
            }
        }
        return false;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored for the click helpers and getRecyclerView; it stays null until the first attach.
        this.recyclerView = recyclerView;
    }

    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public final Function2<View, Integer, Unit> getItemClickListener() {
        return (Function2<View, Integer, Unit>) this.itemClickListener;
    }

    public final void setItemClickListener(Function2<? super View, ? super Integer, Unit> listener) {
        this.itemClickListener = listener;
    }

    public final void setItemLongClickListener(Function2<? super View, ? super Integer, Boolean> listener) {
        this.itemLongClickListener = listener;
    }

    /**
     * Creates the inflater from the first context passed and reuses it on later calls, whatever
     * context they pass.
     */
    public final LayoutInflater getInflater(Context context) {
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater == null){
            layoutInflater = LayoutInflater.from(context);
            this.inflater = layoutInflater;
        }

        return layoutInflater;
    }

    public abstract BaseListAdapter.BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    public abstract void bindItem(BaseListAdapter.BaseViewHolder holder, int position);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        return this.createItemViewHolder(parent, viewType);
    };

    /**
     * Returns null for any position outside 0 to size-1, such as -1, or 5 with five items.
     */
    public T getData(int position) {
        boolean withinRange = position >= 0 && position < this.items.size();
        return withinRange ? this.items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    // 子类可覆盖以返回不同的条目类型
    public int getItemType(int position) {
        // Falls back to RecyclerView's default, so all rows share one view type unless a subclass
        // overrides this.
        return super.getItemViewType(position);
    }

    public final T getItem(@IntRange(from = 0L) int position) {
        // Only the upper bound is checked: a position at or past the size gives null.
        return (position >= this.items.size()) ? null : this.items.get(position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        View itemView = holder.itemView;
        // The listeners are set on every bind, so a recycled view always calls back through this
        // adapter.
        itemView.setOnClickListener(view -> onItemClick(this, view));
        itemView.setOnLongClickListener(view -> onItemLongClick(this, view));
        this.bindItem(holder, position);
    }

    public final List<T> getItems() {
        return this.items;
    }

    public void setItems(Collection<? extends T> items) {
        this.items.clear();
        // A null or empty collection leaves the list empty, and the full refresh below still runs.
        boolean success = (items != null && !items.isEmpty());
        if (success) {
            this.items.addAll(items);
        }

        this.notifyDataSetChanged();
    }

    /**
     * Replaces the contents without any notify call, so the caller must notify the adapter itself.
     */
    public void setAll(List<? extends T> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public final void addItem(@IntRange(from = 0L) int index, T item) {
        // An index past the end becomes an append: with three items, index 10 becomes 3.
        if (index > this.items.size()) {
            index = this.items.size();
        }

        this.items.add(index, item);
        this.notifyItemInserted(index);
    }

    public final int removeItem(T item) {
        // Matches the first element that is equal by equals. The returned index is -1 when nothing
        // matched, and then nothing is removed.
        int index = this.items.indexOf(item);
        if (index != -1) {
            this.removeAt(index);
        }

        return index;
    }

    public final T removeAt(@IntRange(from = 0L) int index) {
        // An out-of-range index returns null without notifying, for example index 4 with four
        // items.
        if (index >= this.items.size()) {
            return null;
        } else {
            T item = this.items.remove(index);
            this.notifyItemRemoved(index);
            return item;
        }
    }

    /**
     * Returns the live list, so edits made through it skip the notify calls.
     */
    public final ArrayList<T> getItemList() {
        return this.items;
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
