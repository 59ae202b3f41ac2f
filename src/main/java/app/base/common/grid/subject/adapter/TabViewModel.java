package app.base.common.grid.subject.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.common.grid.model.TemplateSubjectItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The tab strip of the template page: the subjects by name, the selected one highlighted; a tap
 * reports the tab's view and position.
 */
public final class TabViewModel extends RecyclerView.Adapter<TabViewModel.Holder> {
    public static final int COLOR_SELECTED = 0xFFFF4F7C;
    public static final int COLOR_NORMAL = 0xFF666666;

    public final List<TemplateSubjectItem> items = new ArrayList<>();
    public int selectedIndex;
    public Function2<? super android.view.View, ? super Integer, Unit> onTagSelectListener;

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText(items.get(position).getName());
        boolean selected = position == selectedIndex;
        holder.text.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        holder.text.setSelected(selected);
        holder.itemView.setOnClickListener(v -> {
            if (onTagSelectListener != null) {
                onTagSelectListener.invoke(v, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final List<TemplateSubjectItem> getItems() {
        return items;
    }

    public final void setItems(List<TemplateSubjectItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public final void setOnTagSelectListener(Function2<? super android.view.View, ? super Integer, Unit> listener) {
        onTagSelectListener = listener;
    }
}
