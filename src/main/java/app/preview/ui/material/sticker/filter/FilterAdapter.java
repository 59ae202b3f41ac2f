/*
 * Shows camera filters as thumbnails with names, marking the selected filter with a frame and a
 * filter being downloaded with a progress bar. Each holder stores its bound position, so a click
 * on its container reaches the OnItemClickListener with that position. Binding reads adapter-wide
 * state: showSelection sets the text colour, and rotation with rotateFromPosition sets the
 * thumbnail angle. The setters for that state rebind every row, as do setItems and
 * updateSelection.
 */
package app.preview.ui.material.sticker.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.widget.view.SelectionFrameView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbezo.camerahorcts.R;

import java.util.List;

import app.base.common.GlideImageLoader;
import app.base.common.StringDecoder;
import app.base.common.core.filter.model.CameraFilterItem;

public class FilterAdapter extends RecyclerView.Adapter {
    public List<CameraFilterItem> items;
    public Context context;
    /**
     * rotateView rotates only positions greater than this value; setRotation sets it to -1 so
     * every row gets the new angle.
     */
    public int rotateFromPosition = 0;
    public int rotation = 0;
    public OnItemClickListener itemClickListener;

    public boolean showSelection;

    public FilterAdapter(@NonNull Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FilterViewHolder) {
            FilterViewHolder viewHolder = (FilterViewHolder) holder;
            viewHolder.bind(items.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the context stored in the adapter rather than the parent's.
        return new FilterViewHolder(LayoutInflater.from(context).inflate(R.layout.d7, viewGroup, false));
    }

    public final void rotateView(View view, int position) {
        if (position > rotateFromPosition) {
            view.setRotation(rotation);
        }
    }

    public void setItems(List<CameraFilterItem> items) {
        this.items = items;

        notifyDataSetChanged();
    }

    public void setShowSelection(boolean showSelection) {
        this.showSelection = showSelection;

        // Rebinds all rows since each row's text colour depends on showSelection.
        notifyDataSetChanged();
    }

    /**
     * Clears the flag at fromIndex before setting it at toIndex, so passing the same index for
     * both leaves that item selected. It needs a list to be set and both indices in range.
     */
    public void updateSelection(int fromIndex, int toIndex) {
        items.get(fromIndex).selected = false;
        items.get(toIndex).selected = true;

        notifyDataSetChanged();
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
        this.rotateFromPosition = -1;
        notifyDataSetChanged();
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText;
        public ImageView thumbnail;
        public View container;

        public SelectionFrameView frameView;

        public View progressContainer;

        public SeekBar seekBar;

        public int position;

        public FilterViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.a7g);
            nameText = (TextView) itemView.findViewById(R.id.b02);
            thumbnail = (ImageView) itemView.findViewById(R.id.zk);
            container.setOnClickListener(this);

            frameView = (SelectionFrameView) itemView.findViewById(R.id.al1);
            progressContainer = itemView.findViewById(R.id.adc);
            seekBar = (SeekBar) itemView.findViewById(R.id.ao9);
        }

        @Override
        public void onClick(View v) {
            // position is the one stored by the latest bind of this holder.
            itemClickListener.onItemClick(v, position);
        }

        public void bind(CameraFilterItem item, int _position) {
            position = _position;
            // When the title equals the string StringDecoder yields for this constant, a string
            // resource is shown in its place; any other title is shown as is.
            if (StringDecoder.decode("LhhQMgQPC1U=").equals(item.item.title)) {
                nameText.setText(R.string.a90);
            } else {
                nameText.setText(item.item.title);
            }

            // The list item's own thumbnail when the filter has none, else the filter's thumbnail URL
            if (item.item.thumbnail == null) {
                Glide.with(container.getContext()).load(item.thumbnail).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).into(thumbnail);
            } else {
                // Only the filter's own thumbnail URL passes through normalizeUrl before loading.
                Glide.with(container.getContext()).load(GlideImageLoader.normalizeUrl(item.item.thumbnail)).diskCacheStrategy(DiskCacheStrategy.ALL).into(thumbnail);
            }

            if (showSelection) {
                // Black text while selection is shown, white otherwise; both colours are fully
                // opaque ARGB values.
                nameText.setTextColor(0xFF000000);
            } else {
                nameText.setTextColor(0xFFFFFFFF);
            }
            // Clears any frame left by an earlier bind of this recycled holder before deciding
            // whether to draw one.
            frameView.setBackgroundResource(0);

            // A filter being downloaded shows the seek bar with its progress instead of the selection
            // frame, so a selected one being downloaded gets no frame.
            if (item.item.downloading) {
                progressContainer.setVisibility(View.VISIBLE);
                seekBar.setVisibility(View.VISIBLE);
                seekBar.setProgress(item.item.progress);
            } else {
                progressContainer.setVisibility(View.GONE);
                seekBar.setVisibility(View.GONE);
                if (item.selected) {
                    frameView.setBackgroundResource(R.drawable.fa);
                }
            }

            // Runs on every bind with the position just stored, so the thumbnail follows the
            // adapter's current rotation settings.
            rotateView(thumbnail, position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
