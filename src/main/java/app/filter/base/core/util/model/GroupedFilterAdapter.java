package app.filter.base.core.util.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.filter.camera.lite.business.R;
import com.l.camera.lite.business.view.FilterListViewLayout;

import java.util.List;

import app.filter.base.core.util.download.FilterDownloadInfo;
import app.filter.base.core.util.item.FilterEntry;
import app.filter.base.core.util.listener.FilterSelectionListener;
import app.filter.base.core.util.listener.GroupedFilterTapHandler;

/**
 * Adapter of the grouped filter list: a row shows the filter's picture and name in its group's
 * colour, its download progress, and whether it is the selected one. A tap goes to the handler.
 */
public class GroupedFilterAdapter extends RecyclerView.Adapter<GroupedFilterAdapter.Holder> {
    public List<FilterEntry> items;
    public FilterDownloadInfo selected;
    public GroupedFilterTapHandler<FilterDownloadInfo> handler;
    public FilterSelectionListener<FilterDownloadInfo> listener;
    public FilterListViewLayout.Mode mode = FilterListViewLayout.Mode.EDIT;

    public GroupedFilterAdapter(GroupedFilterTapHandler<FilterDownloadInfo> handler, FilterSelectionListener<FilterDownloadInfo> listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public void setMode(FilterListViewLayout.Mode mode) {
        this.mode = mode;
    }

    public void setItems(List<FilterEntry> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void refreshAll() {
        if (items != null) {
            notifyItemRangeChanged(0, items.size());
        }
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** The place of the filter with this id, or -1. */
    public int positionOf(int id) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).info.index == id) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void clearSelection() {
        selected = null;
        notifyDataSetChanged();
    }

    public void selectItem(FilterDownloadInfo item) {
        selected = item;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_operation_ui_filter_view, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FilterEntry entry = items.get(position);
        FilterDownloadInfo info = entry.info;
        holder.nameView.setText(info.title);
        holder.nameView.setTextColor(entry.color);
        if (info.thumbnail != null) {
            Glide.with(holder.iconView).load(info.thumbnail).centerCrop().into(holder.iconView);
        } else {
            Glide.with(holder.iconView).clear(holder.iconView);
            holder.iconView.setImageDrawable(null);
        }
        holder.progressBar.setVisibility(info.downloading ? View.VISIBLE : View.GONE);
        holder.progressBar.setProgress(info.progress);
        holder.selectView.setSelected(info.equals(selected));
        holder.itemView.setOnClickListener(v -> {
            if (handler != null) {
                handler.showIndicatorView(holder.getAdapterPosition(), info);
            } else if (listener != null) {
                listener.onFilterSelected(holder.getAdapterPosition(), info);
            }
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final ImageView selectView;
        public final TextView nameView;
        public final SeekBar progressBar;

        public Holder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon_view);
            selectView = itemView.findViewById(R.id.iv_icon_select_view);
            nameView = itemView.findViewById(R.id.tv_name_view);
            progressBar = itemView.findViewById(R.id.sb_download_progress);
        }
    }
}
