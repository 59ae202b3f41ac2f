/*
 * Backs the horizontal list with a list of ViewControllers shown in fixed-width cells, all sharing
 * one click listener. addItems appends and clear empties, and each is followed by a full redraw.
 */
package app.base.common.core.sticker.edit.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.photo.model.ControllerChangeListener;
import app.photo.model.ViewController;

public class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public List<ViewController> items = new ArrayList<>();
    public ControllerChangeListener listener;
    public boolean editMode;
    /**
     * Width in pixels, set on every cell when it is created.
     */
    public int itemWidth;

    public ItemAdapter(int itemWidth) {
        this.itemWidth = itemWidth;
    }


    public void addItems(List<ViewController> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        // Does not redraw; the new mode reaches items only when they are next bound.
        this.editMode = editMode;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ViewController item = items.get(position);
        // Edit mode is copied into the item's info before binding, because the holder reads it
        // from there.
        item.getInfo().editMode = editMode;
        holder.bind(item);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ss, parent, false);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        lp.width = this.itemWidth;
        view.setLayoutParams(lp);
        // Each holder keeps the listener it was given here, so a later setListener, including the
        // null set when the view is destroyed, does not reach holders that already exist.
        return new ItemViewHolder(view, listener);
    }

    public void setListener(ControllerChangeListener listener) {
        this.listener = listener;
    }
}
