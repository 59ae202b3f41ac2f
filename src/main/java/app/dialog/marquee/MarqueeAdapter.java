/*
 * Feeds a RecyclerView an endless marquee. The adapter reports Integer.MAX_VALUE items and maps
 * each position back onto the list by remainder, so scrolling repeats the same entries. Each
 * holder loads an item's first value as an image URL with Glide and shows its second value as
 * text.
 */
package app.dialog.marquee;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bramerel.edit.free.view.marquee.MarqueeView;
import com.lanbezo.camerahorcts.R;

import java.util.List;

public final class MarqueeAdapter extends RecyclerView.Adapter<MarqueeAdapter.ViewHolder> {
    /**
     * setItems replaces this list without calling any notify method, so the view shows the new
     * data only after a rebind.
     */
    public List<MarqueeView.MarqueeItem> items;

    public final void setItems(List<MarqueeView.MarqueeItem> list) {
        items = list;
    }

    @Override
    public MarqueeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sj, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MarqueeAdapter.ViewHolder holder, int position) {
        // With no items, binding is skipped and a recycled holder keeps whatever it showed before.
        if (items == null || items.isEmpty()) return;
        // Positions past the end wrap around so the list repeats endlessly.
        if (position > items.size() - 1) {
            // Example: with 3 items, position 7 gives 7 % 3 = 1, the second item. Positions below
            // the size take the direct branch, which yields the same index.
            int index = position % items.size();
            MarqueeView.MarqueeItem marqueeItem = items.get(index);
            holder.bind(marqueeItem);
            return;
        }
        MarqueeView.MarqueeItem marqueeItem = items.get(position);
        holder.bind(marqueeItem);
    }

    @Override
    public int getItemCount() {
        // The near-unbounded count lets the list scroll without reaching an end. The real list
        // size matters only in onBindViewHolder.
        return Integer.MAX_VALUE;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.a13);
            textView = itemView.findViewById(R.id.b1j);
        }

        public final void bind(MarqueeView.MarqueeItem item) {
            String url = item.getFirst();
            // Empty URLs skip loading and clear any image from a recycled binding.
            if (url.length() > 0) {
                Glide.with(itemView.getContext())
                        .load(item.getFirst())
                        .into(imageView);
            } else {
                Glide.with(itemView.getContext()).clear(imageView);
                imageView.setImageDrawable(null);
            }
            // The text is set on every bind, so recycled rows never keep an earlier item's label.
            textView.setText(item.getSecond());
        }
    }
}
