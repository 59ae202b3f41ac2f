package app.common.core.support.ui.support;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.data.core.core.core.model.PictureListEntry;

/**
 * The rows of a loaded list: each shows the entry's name, and a tap hands the entry on.
 */
public final class EntryNameListAdapter extends RecyclerView.Adapter<EntryNameListAdapter.Holder> {
    public final List<PictureListEntry> items = new ArrayList<>();
    public final Function1<PictureListEntry, Unit> onClick;

    public EntryNameListAdapter(Function1<PictureListEntry, Unit> onClick) {
        this.onClick = onClick;
    }

    public final void addAll(List<PictureListEntry> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /** The entry at the position, or null outside the list. */
    public final PictureListEntry getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PictureListEntry item = items.get(position);
        ((TextView) holder.itemView).setText(item.getName());
        holder.itemView.setOnClickListener(v -> onClick.invoke(item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(TextView view) {
            super(view);
        }
    }
}
