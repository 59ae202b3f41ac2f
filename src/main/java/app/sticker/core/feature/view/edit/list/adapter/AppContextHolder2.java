/*
 * Shows a list of square tiles, one per EventTracker, each with an icon, title, frame and optional
 * badge, and tracks one selected tile. The click handler, selectItem and setSelectedIndex all
 * share selectedIndex, which should point at the item whose selected flag is true. A tap clears
 * that old flag, sets the tapped item's flag, reports the item through Companion, then rebinds
 * every tile so the frames redraw from the flags.
 */
package app.sticker.core.feature.view.edit.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.List;

import app.sticker.core.feature.view.edit.list.EventTracker;
import app.graphics.bitmap.ScreenUtils;
import app.lib.base.core.common.analytics.Analytics;

public class AppContextHolder2 extends RecyclerView.Adapter<AppContextHolder2.ImageViewHolder> {

    public Context context;
    public List<EventTracker> items;

    public final int itemSize;

    public Companion listener;

    public int selectedIndex = 0;

    public AppContextHolder2(Context context, List<EventTracker> items) {
        this.context = context;
        this.items = items;
        // Four tiles fit across the screen after 52dp of spacing is taken off; for example, 1080
        // px wide at density 3 gives (1080 - 156) / 4 = 231 px per side.
        itemSize = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(this.context, 52f)) / 4f);
    }

    @Override
    public int getItemCount() {
        return items.isEmpty() ? 0 : items.size() ;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        EventTracker item = items.get(position);

        // The cast works only while container is the item's root view, laid out by the
        // RecyclerView with its own layout params.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.container.getLayoutParams();
        params.width = itemSize;
        params.height = itemSize;

        holder.container.setLayoutParams(params);

        holder.title.setText(item.getTitle());

        // The DisplayConfig flag picks which badge image to use, while visibility below depends
        // separately on the item and the Analytics flag.
        boolean shared = app.sticker.core.feature.config.store.DisplayConfig.INSTANCE.showIndicatorView();

        if (shared) {
            holder.badge.setImageResource(R.drawable.aoh);
        } else {
            holder.badge.setImageResource(R.drawable.aoa);
        }

        // The badge shows only when the item is visible and the Analytics flag is false; otherwise
        // it is GONE and takes no space.
        holder.badge.setVisibility(item.isVisible() && !Analytics.INSTANCE.showIndicatorView() ? View.VISIBLE : View.GONE);
        // The first tile always gets its own frame background, whatever its selection state.
        if (position == 0) {
            holder.frame.setBackgroundResource(R.drawable.gw);
        } else {
            holder.frame.setBackgroundResource(R.drawable.gv);
        }
        holder.frame.setSelected(item.isSelected());
        holder.icon.setImageResource(item.getIconRes());


        // The lambda captures the position from bind time, which full rebinds through
        // notifyDataSetChanged keep current. The listener runs before selectedIndex moves.
        holder.container.setOnClickListener((v)-> {
            items.get(selectedIndex).setSelected(false);
            item.setSelected(true);
            if (listener != null) {
                listener.showIndicatorView(item);
            }
            selectedIndex = position;
            notifyDataSetChanged();
        });
    }

    public void setListener(Companion listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageViewHolder holder = new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.sm, parent, false));
        return holder;
    }

    /**
     * Only the index is stored, not the selected flags, so the caller must keep the two in step.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    /**
     * Out-of-range indexes are ignored. Nothing is notified here, so the caller must refresh the
     * list to show the change.
     */
    public void selectItem(int index) {
        if (index>=0 && index < items.size()) {
            items.get(selectedIndex).setSelected(false);
            items.get(index).setSelected(true);
            selectedIndex = index;
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public ImageView frame;
        public TextView title;
        public ImageView badge;
        public RelativeLayout container;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.gp);
            frame = itemView.findViewById(R.id.a09);
            icon =  itemView.findViewById(R.id.a1s);
            badge =  itemView.findViewById(R.id.a34);
            title =  itemView.findViewById(R.id.az9);
        }
    }

    public interface Companion {
        void showIndicatorView(EventTracker item);
    }


}
