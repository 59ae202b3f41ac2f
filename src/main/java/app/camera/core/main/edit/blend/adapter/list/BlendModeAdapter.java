/*
 * Binds a list of blend-mode items into RecyclerView rows. Each row shows an icon loaded from the
 * item's image path, a thumbnail marker chosen by item type, and an optional badge. The caller
 * supplies the list through setItems and the highlighted row through setSelectedPosition, and both
 * redraw every row. Tapping a row reports its adapter position to the callback given at
 * construction, and the adapter leaves any change of selection to the caller.
 */
package app.camera.core.main.edit.blend.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbezo.camerahorcts.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.common.core.core.core.analytics.Analytics;
import app.camera.core.main.ImageLoader;
import app.camera.core.main.data.bean.filter.effect.BlendModeItem;

public final class BlendModeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the tapped adapter position, not the item itself.
     */
    public final Function1<Integer, Unit> listener;
    public final Context context;
    public List<? extends BlendModeItem> items;
    /**
     * NO_POSITION (-1) never equals a bound position, so no row starts highlighted.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Stored here and read only by the overlay check during binding.
     */
    public boolean selectable;

    public BlendModeAdapter(Context context, final Function1<? super Integer, Unit> callback) {
        this.context = context;
        // The unchecked cast narrows the accepted `? super Integer` type so that invoke can be
        // called with an Integer position.
        this.listener = (Function1<Integer, Unit>) callback;
    }

    public final static class BlendModeViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final ImageView thumbView;
        public final ImageView badgeView;
        public final View rootView;
        public final View overlayView;
        public final View selectedView;

        public BlendModeViewHolder(View itemView) {
            super(itemView);
            this.iconView = itemView.findViewById(R.id.a0a);
            this.thumbView = itemView.findViewById(R.id.a1e);
            this.badgeView = itemView.findViewById(R.id.a1d);
            this.rootView = itemView.findViewById(R.id.a09);
            this.overlayView = itemView.findViewById(R.id.a91);
            this.selectedView = itemView.findViewById(R.id.a0f);
        }

        public final View getRootView() {
            return rootView;
        }

        public final View getSelectedView() {
            return selectedView;
        }

        public final View getOverlayView() {
            return overlayView;
        }

        public final ImageView getIconView() {
            return iconView;
        }

        public final ImageView getThumbView() {
            return thumbView;
        }

        public final ImageView getBadgeView() {
            return badgeView;
        }
    }

    /**
     * A full refresh rebinds every row, so the previously highlighted row is cleared as well as
     * the new one being marked.
     */
    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public final void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.su, parent, false);
        return new BlendModeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder  _holder, final int position) {
        final BlendModeItem item;
        // getOrNull returns null for an out-of-range position. A null list or a position beyond
        // the current list therefore leaves the holder untouched instead of throwing.
        if (items != null && (item = CollectionsKt.getOrNull(items, position)) != null && _holder instanceof BlendModeViewHolder) {
            final BlendModeViewHolder holder = (BlendModeViewHolder) _holder;
            // Rows are recycled, so the selected state is set on every bind. For example, with
            // selectedPosition 3, only the row bound at position 3 is marked.
            holder.getRootView().setSelected(selectedPosition == position);
            if (selectable || item.isLocked() || !Analytics.INSTANCE.isUnlocked(item.getId())) {
                holder.getOverlayView().setVisibility(View.GONE);
            } else {
                holder.getOverlayView().setVisibility(View.GONE);
            }
            // Types 1 and 2 pick different thumbnail drawables. Any other type hides the thumbnail
            // so that a recycled row does not keep an old one.
            switch (item.getType()) {
                case 1 -> {
                    holder.getThumbView().setVisibility(View.VISIBLE);
                    holder.getThumbView().setImageResource(R.drawable.ake);
                }
                case 2 -> {
                    holder.getThumbView().setVisibility(View.VISIBLE);
                    holder.getThumbView().setImageResource(R.drawable.alp);
                }
                default -> holder.getThumbView().setVisibility(View.GONE);
            }
            // Both views are hidden before the badge check so that a recycled row cannot show a
            // stale badge.
            holder.getBadgeView().setVisibility(View.GONE);
            holder.getSelectedView().setVisibility(View.GONE);
            // The config flag only chooses which of two badge drawables appears. Either way, the
            // badge becomes visible when the count is positive.
            if (item.getBadgeCount() > 0) {
                if (app.camera.core.main.config.core.Companion.INSTANCE.showIndicatorView()) {
                    holder.getBadgeView().setVisibility(View.VISIBLE);
                    holder.getBadgeView().setImageResource(R.drawable.aoh);
                } else {
                    holder.getBadgeView().setVisibility(View.VISIBLE);
                    holder.getBadgeView().setImageResource(R.drawable.aoa);
                }
            }
            ImageLoader.loadImage(holder.getIconView(), item.getImagePath(), 0, 0, DiskCacheStrategy.ALL, false, false, 108, null);
            // The listener captures the position at bind time. setItems and setSelectedPosition
            // rebind all rows, which refreshes it.
            _holder.itemView.setOnClickListener((v) -> onItemClick(item, this, position, v));
        }
    }

    /**
     * Forwards only the position to the callback. The item and the clicked view are not passed on.
     */
    public static void onItemClick(final BlendModeItem item, final BlendModeAdapter this$0, final int position, View it) {
        this$0.listener.invoke(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return items != null ? items.size() : 0;
    }

    public final void setItems(List<? extends BlendModeItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
