/*
 * Supplies the fixed set of action thumbnails for the expandable list: three items, or four with
 * the filter item when BaseAdapter.nameKeyF is true. Each item view is forced to the width given
 * at construction. A click sends a DefaultViewController for the tapped node to sink, raises the
 * stored show count to 3 and then notifies listener.
 */
package app.sticker.edit.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import app.base.common.holder.AppContextHolder2;
import app.ui.controller.impl.DefaultViewController;
import app.ui.tree.ItemNode;
import callbacks.EditRendererSink;
import statusbar.BaseAdapter;

public class StatusBarHelper extends RecyclerView.Adapter<StatusBarHelper.ItemHolder> {
    public List<ItemNode> items;
    public EditRendererSink sink;
    public int itemWidth;
    public Companion listener;

    /**
     * The items are built once here, so the flag is read only at construction and a later change
     * does not add or remove the filter item.
     */
    public StatusBarHelper(int itemWidth) {
        this.itemWidth = itemWidth;
        items = new ArrayList<>();
        // Each node gets a numeric id plus the text and icon resources that ItemHolder.bind shows.
        ItemNode addText = new ItemNode(23103);
        addText.textRes = R.string.ako;
        addText.iconRes = R.drawable.akg;
        items.add(addText);

        ItemNode addSticker = new ItemNode(23104);
        addSticker.textRes = R.string.amu;
        addSticker.iconRes = R.drawable.akh;
        items.add(addSticker);
        if (BaseAdapter.nameKeyF) {
            ItemNode addFilter = new ItemNode(23105);
            addFilter.textRes = R.string.amd;
            addFilter.iconRes = R.drawable.akj;
            items.add(addFilter);
        }
        ItemNode bg = new ItemNode(23107);
        bg.textRes = R.string.sn;
        bg.iconRes = R.drawable.akk;
        items.add(bg);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setSink(EditRendererSink sink) {
        this.sink = sink;
    }

    public void setListener(Companion listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tf, parent, false);
        // Inflating with parent as the root but not attached gives the view RecyclerView layout
        // params, which makes this cast hold; only the width is overridden.
        androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
        params.width = this.itemWidth;
        view.setLayoutParams(params);

        return new ItemHolder(view);
    }

    /**
     * Called after each item click when set; ApiException uses it to collapse the panel.
     */
    public interface Companion {
        public void showIndicatorView();
    }

    public class ItemHolder extends RecyclerView.ViewHolder implements  View.OnClickListener {

        public TextView title;
        public ImageView icon;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.b1z);
            icon =  itemView.findViewById(R.id.a0a);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // The node comes from the tag set in bind, and sink must be given through setSink
            // before any click.
            sink.showController(new DefaultViewController((ItemNode) v.getTag()));
            // increase show count
            if (AppContextHolder2.getShowCount(title.getContext()) < 3) {
                AppContextHolder2.setShowCount(title.getContext(), 3);
            }
            if (listener != null) {
                listener.showIndicatorView();
            }
        }

        public void bind(ItemNode node) {
            title.setText(node.textRes);
            icon.setImageResource(node.iconRes);
            // The tag lets onClick recover the node for whatever position this recycled view now
            // shows.
            itemView.setTag(node);
        }
    }
}
