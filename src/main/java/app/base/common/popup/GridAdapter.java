/*
 * Shows named items as a grid where only one cell is selected at a time. Each cell displays its
 * item's name and is marked selected when its position equals selectedPosition. A click stores the
 * new position, reports it through the callback, and then rebinds every cell. The constructor
 * keeps the caller's list itself, so the owner must notify the adapter after changing that list.
 */
package app.base.common.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.base.common.DefaultSource.NamedItem;

public final class GridAdapter extends RecyclerView.Adapter<GridAdapter.Companion> {
    public final ArrayList<NamedItem> items;
    public final Function1<Integer, Unit> callback;
    public int selectedPosition;

    public GridAdapter(ArrayList<NamedItem> items, Function1<? super Integer, Unit> callback) {
        this.items = items;
        this.callback = (Function1) callback;
    }

    @Override
    public GridAdapter.Companion onCreateViewHolder(ViewGroup viewGroup, int i) {
        GridAdapter.Companion holder = new GridAdapter.Companion(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.rz, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(GridAdapter.Companion vh, int i) {
        if (items.isEmpty()) {
            return;
        }
        vh.getTextView().setText(items.get(i).getName());
        // The selected state lets the cell's state-based drawables or colors highlight the chosen
        // item.
        vh.getTextView().setSelected(i == selectedPosition);
        // The listener captures the position it was bound at; each rebind installs a new listener.
        vh.itemView.setOnClickListener((v) -> {
            selectedPosition = i;
            callback.invoke(i);
            // A full rebind is needed so that the previously selected cell also loses its selected
            // state, not only the clicked one.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * No notify happens here, so the new position only shows up the next time cells are bound.
     */
    public final void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * The view holder finds the name TextView once, when the cell is created, so binding does not
     * repeat the lookup.
     */
    public static final class Companion extends RecyclerView.ViewHolder {
        public final TextView textView;

        public Companion(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.b56);
        }

        public final TextView getTextView() {
            return textView;
        }
    }
}
