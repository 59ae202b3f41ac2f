package app.filter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.filter.model.FilterPickerItem;
import app.filter.listener.PaidFilterClickListener;
import app.filter.listener.FilterSelectListener;

/**
 * Adapter over the shared filter list; selection state lives on the items themselves, so changes
 * here show up wherever the same list is used.
 */
public class FilterListAdapter extends RecyclerView.Adapter<FilterViewHolder> {
    public List<FilterPickerItem> items;
    public FilterSelectListener listener;
    public PaidFilterClickListener handler;

    public FilterListAdapter(List<FilterPickerItem> filters, FilterSelectListener listener, PaidFilterClickListener handler) {
        this.items = filters;
        this.listener = listener;
        this.handler = handler;
    }

    /**
     * Marks only the entry with a matching id as selected and clears the rest. Returns 0 when no
     * id matches or the list is empty, which is the same as the position of the first entry. If
     * ids repeat, every match is selected and the last position is returned.
     */
    public int selectItem(int id) {
        int position = 0;
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                FilterPickerItem filter = items.get(i);
                if (filter != null) {
                    if (filter.id == id) {
                        filter.selected = true;
                        position = i;
                    } else {
                        filter.selected = false;
                    }
                }
            }
            // The whole list is redrawn because up to two rows change and their positions are not
            // tracked.
            notifyDataSetChanged();
        }
        return position;
    }

    public void clearSelection() {
        if (items != null && items.size() > 0) {
            for (FilterPickerItem filter : items) {
                if (filter != null && filter.selected) {
                    filter.selected = false;
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Passing false as the payload forces a full rebind of every row, which rereads the
     * downloading flag and progress for each one.
     */
    public void refreshProgress() {
        if (items != null) {
            notifyItemRangeChanged(0, items.size(), false);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.filter.camera.lite.business.R.layout.item_operation_ui_filter_view, parent, false);
        return new FilterViewHolder(view, listener, handler);
    }

    @Override
    public void onBindViewHolder(final FilterViewHolder holder, int position) {
        holder.bind(position, items.get(position));
    }

    @Override
    public void onViewRecycled(FilterViewHolder holder) {
        super.onViewRecycled(holder);
        holder.recycle();
    }
}
