package app.common.core.support.ui.support;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.data.core.core.core.model.ResultKt;

/** The server list's adapter: one row per entry (its key); a click hands the entry to the listener. */
public final class BitmapChecker extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<ResultKt, Unit> onClick;
    public final List<ResultKt> items = new ArrayList<>();

    public BitmapChecker(Function1<ResultKt, Unit> onClick) {
        this.onClick = onClick;
    }

    public final void addAll(List<ResultKt> list) {
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public final ResultKt getItem(int position) {
        return position >= 0 && position < this.items.size() ? this.items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultKt item = this.items.get(position);
        ((TextView) holder.itemView).setText(item.getKey());
        holder.itemView.setOnClickListener(v -> this.onClick.invoke(item));
    }
}
