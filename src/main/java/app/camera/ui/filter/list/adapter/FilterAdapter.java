package app.camera.ui.filter.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.base.common.core.filter.model.FilterItem;
import app.filter.base.core.util.download.StatusBarHelper;

/**
 * The camera's filter bar: each filter's thumbnail and title, its download progress, a frame round
 * the chosen one; the items turn with the phone.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public final Context context;
    public List<FilterItem> items = new ArrayList<>();
    public int selectedPosition = -1;
    public boolean highlight;
    public int degree;
    public OnItemClickListener listener;

    public FilterAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<FilterItem> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    /** Dark titles on the light look. */
    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
        notifyDataSetChanged();
    }

    /** The phone's rotation in degrees. */
    public void setSelected(int degree) {
        this.degree = degree;
        notifyDataSetChanged();
    }

    public void updateSelection(int oldPosition, int newPosition) {
        selectedPosition = newPosition;
        if (oldPosition >= 0 && oldPosition < items.size()) {
            notifyItemChanged(oldPosition);
        }
        if (newPosition >= 0 && newPosition < items.size()) {
            notifyItemChanged(newPosition);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.camera_filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FilterItem filterItem = items.get(position);
        StatusBarHelper item = filterItem.item;
        holder.itemView.setVisibility(filterItem.visible ? View.VISIBLE : View.GONE);
        holder.itemView.setRotation(degree);
        holder.title.setText(item.title);
        holder.title.setTextColor(ContextCompat.getColor(context,
                highlight ? R.color.camera_filter_title_dark : R.color.white));
        if (filterItem.thumbnail != null && !filterItem.thumbnail.isEmpty()) {
            Glide.with(context).load(filterItem.thumbnail).into(holder.thumb);
        } else {
            holder.thumb.setImageDrawable(null);
        }
        if (item.downloading) {
            holder.progress.setVisibility(View.VISIBLE);
            holder.progress.setText(item.progress + "%");
        } else {
            holder.progress.setVisibility(View.GONE);
        }
        holder.itemView.setBackgroundColor(position == selectedPosition
                ? ContextCompat.getColor(context, R.color.camera_filter_selected) : 0);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (listener != null && at != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView thumb;
        public final TextView title;
        public final TextView progress;

        public Holder(View view) {
            super(view);
            thumb = view.findViewById(R.id.camera_filter_thumb);
            title = view.findViewById(R.id.camera_filter_title);
            progress = view.findViewById(R.id.camera_filter_progress);
        }
    }
}
