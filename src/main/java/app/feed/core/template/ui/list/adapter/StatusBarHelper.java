/*
 * Adapts a flat list of items into image tiles. Each item's own type becomes its view type, every
 * type inflates the same layout into an EventTracker, and bindItem forwards the item with whatever
 * click callback is set at that moment.
 */
package app.feed.core.template.ui.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;
import app.feed.core.base.EventBus2;
import app.feed.core.template.data.source.api.model.AppContextHolder2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatusBarHelper extends EventBus2<AppContextHolder2> {

    public Function1<? super AppContextHolder2, Unit> onItemClickListener;

    @Override
    public int getItemViewType(int position) {
        AppContextHolder2 item = getData(position);

        // Different types share one layout but keep separate recycled view pools; a null entry
        // falls back to the base adapter's type.
        return item != null ? item.getType() : super.getItemViewType(position);
    }

    public final void setOnItemClickListener(@Nullable Function1<? super AppContextHolder2, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseListAdapter.BaseViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = getInflater(parent.getContext());

        return new EventTracker(layoutInflater.inflate(R.layout.a1w, parent, false));
    }

    @Override
    public void bindItem(@NonNull BaseListAdapter.BaseViewHolder holder, int position) {
        AppContextHolder2 item = getData(position);
        if (item == null) {
            return;
        }
        EventTracker viewHolder = (holder instanceof EventTracker) ? (EventTracker) holder : null;
        if (viewHolder != null) {
            // The callback is captured at bind time, so a listener set later reaches only rows
            // bound afterwards.
            viewHolder.bind(item, onItemClickListener);
        }
    }
}
