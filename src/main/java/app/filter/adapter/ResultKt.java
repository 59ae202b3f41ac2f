/*
 * Feeds a list of Analytics entries into FilterItemViewHolder rows and tracks which FilterItemData
 * is selected. Selection changes post a Boolean.FALSE payload, so rows rebind through bindPartial
 * without reloading icons. setItems, resetSelection and clearSelection force full rebinds instead.
 * The listener, action handler and mode are handed to each holder when it is created.
 */
package app.filter.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.business.R;
import com.l.camera.lite.business.view.FilterListViewLayout;

import java.util.List;

import app.filter.app.Companion;
import app.filter.app.FilterActionHandler;
import app.filter.data.FilterItemData;
import app.filter.data.FilterItemDataFactory;
import app.filter.model.Analytics;

public class ResultKt extends RecyclerView.Adapter<FilterItemViewHolder> {
    public List<Analytics> items = null;
    /**
     * Selected item, compared by equals in every row; it starts as the factory default, and null
     * selects no row.
     */
    public FilterItemData currentItem = FilterItemDataFactory.INSTANCE.create();

    public Companion listener = null;
    public FilterActionHandler actionHandler = null;
    /**
     * Read only in onCreateViewHolder, so setMode affects only holders created after the call.
     */
    public FilterListViewLayout.Mode mode = FilterListViewLayout.Mode.EDIT;

    public ResultKt(Companion listener, FilterActionHandler actionHandler) {
        this.listener = listener;
        this.actionHandler = actionHandler;
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public FilterItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FilterItemViewHolder holder = new FilterItemViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_operation_ui_filter_view, parent, false),
                listener, actionHandler, this.mode);
        return holder;
    }

    @Override
    public void onBindViewHolder(FilterItemViewHolder holder, int position) {
        holder.bind(items.get(position), currentItem, null);
    }

    @Override
    public void onBindViewHolder(FilterItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind; any payload, whatever its value, takes the
        // partial path.
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position);
        } else {
            Analytics analytics = this.items.get(position);
            holder.bindPartial(analytics, currentItem);
        }
    }

    @Override
    public void onViewRecycled(FilterItemViewHolder holder) {
        super.onViewRecycled(holder);
        holder.recycle();
    }

    public void setCurrent(FilterItemData currentItem) {
        this.currentItem = currentItem;
        if (this.items != null)
            this.notifyItemRangeChanged(0, this.items.size(), Boolean.FALSE);
    }

    /**
     * Returns the index of the first item with a matching id and selects it. For ids [3, 7, 9], id
     * 7 gives 1, while id 5 gives 3, one past the end, and leaves the selection unchanged. A null
     * list gives 0.
     */
    public int findPositionById(int id) {
        int position = 0;

        if (items == null)
            return position;

        for (Analytics value : items) {
            if (value.data.id == id) {
                setCurrent(value.data);
                break;
            }
            position++;
        }
        return position;
    }

    public void resetSelection() {
        currentItem = FilterItemDataFactory.INSTANCE.create();
        notifyDataSetChanged();
    }

    public void clearSelection() {
        currentItem = null;
        notifyDataSetChanged();
    }

    public void refreshAll() {
        if (this.items != null)
            this.notifyItemRangeChanged(0, this.items.size(), Boolean.FALSE);
    }

    public void setItems(List<Analytics> filterList) {
        // A new list resets the selection to the factory default. The list reference is stored as
        // given, so later edits to it show only after a notify call.
        currentItem = FilterItemDataFactory.INSTANCE.create();
        this.items = filterList;
        this.notifyDataSetChanged();
    }

    public void setMode(FilterListViewLayout.Mode mode) {
        this.mode = mode;
    }
}
