/*
 * Shows a list of material items in square cells and tracks one selected position. Each cell is a
 * quarter of the screen width after a 52 dp margin. A tap records the old and new selection and
 * tells the OnItemSelectedListener whether the same cell was tapped again. It then rebinds every
 * row so the check mark and indicator move. setItems, setSelectedPosition and checkAll change
 * state from outside and also rebind every row, while setSelectedChecked refreshes just the
 * selected row.
 */
package app.preview.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.CameraApp;
import com.lanbezo.camerahorcts.R;

import java.util.List;

import app.graphics.bitmap.ScreenUtils;

public final class MaterialAdapter extends RecyclerView.Adapter<MaterialAdapter.ItemHolder> {

    public List<? extends MaterialItem> items;

    public int previousPosition;

    public int selectedPosition;

    public OnItemSelectedListener itemSelectedListener;

    /**
     * Side of each square cell is the screen width less dp2px of 52, split four ways, so with a
     * 1080-pixel screen and dp2px giving 156 each cell is 231 pixels; it is computed once per
     * adapter.
     */
    public float itemSize = (ScreenUtils.getScreenWidth(CameraApp.Companion.getAppContext())
            - ScreenUtils.dp2px(CameraApp.Companion.getAppContext(), 52.0F)) / 4;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        List items = this.items;
        if (items == null) return;

        final MaterialItem item = (MaterialItem) items.get(position);
        if (item == null) return;

        holder.bind(item, selectedPosition == position);

        holder.getContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener uses the position captured at this bind, and every click ends in
                // notifyDataSetChanged, so all rows rebind and pick up current positions. Tapping
                // the already selected row makes previousPosition equal position, which is passed
                // as the duplicate flag.
                previousPosition = selectedPosition;
                selectedPosition = position;
                if (itemSelectedListener != null) {
                    itemSelectedListener
                            .onItemSelected(item, previousPosition == position,
                                    position);
                }

                notifyDataSetChanged();
            }
        });
    }

    public final void checkAll() {
        if (items != null) {
            for (MaterialItem item : items) {
                item.setChecked(true);
            }
        }
        // Notifies even when no list is set.
        notifyDataSetChanged();
    }

    public final void setOnItemSelectedListener(
            OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public final void setItems(List<? extends MaterialItem> newItems) {
        this.items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.ul, parent, false);
        return new ItemHolder(view, ((int) this.itemSize));
    }

    public final void setSelectedChecked(boolean checked) {
        // Out-of-range selections, including any selection while the list is empty or unset, are
        // ignored; when valid, only the selected row is rebound.
        boolean indexValid = selectedPosition >= 0 && selectedPosition < getItemCount();
        if (indexValid && items != null) {
            MaterialItem selectedItem = items.get(selectedPosition);
            if (selectedItem != null) {
                selectedItem.setChecked(checked);
                notifyItemChanged(selectedPosition);
            }
        }
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final MaterialItem getSelectedItem() {
        if (items == null) return null;
        return items.get(selectedPosition);
    }

    public final void setSelectedPosition(int position) {
        // Positions outside the list are ignored, and the listener is not called for a selection
        // made this way.
        if (position >= 0 && position < getItemCount()) {
            this.selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {

        public final View checkMark;

        public final View container;

        public final ImageView imageView;

        public final View indicator;

        public final TextView labelText;

        public ItemHolder(View view, int itemSize) {
            super(view);
            this.container = view.findViewById(R.id.akp);
            this.imageView = (ImageView) view.findViewById(R.id.a1r);
            this.checkMark = view.findViewById(R.id.a2m);
            this.labelText = (TextView) view.findViewById(R.id.b1y);
            this.indicator = view.findViewById(R.id.a91);
            // Forces the inflated cell to the square itemSize, which the caller's int cast
            // truncates to whole pixels.
            view.getLayoutParams().width = itemSize;
            view.getLayoutParams().height = itemSize;
        }

        public final void bind(MaterialItem item, boolean selected) {
            this.checkMark.setVisibility(selected ? View.VISIBLE : View.GONE);
            this.labelText.setText(item.getTitle());
            this.imageView.setImageResource(item.getIconRes());
            // The check mark shows for any selected item, but the indicator shows only for a
            // selected item that is not locked.
            if (selected && !item.isLocked()) {
                this.indicator.setVisibility(View.VISIBLE);
            } else {
                this.indicator.setVisibility(View.GONE);
            }
        }

        public final View getContainer() {
            return this.container;
        }
    }

    public interface OnItemSelectedListener {

        /**
         * duplicate is true when the tapped item was already the selected one.
         */
        void onItemSelected(MaterialItem item, boolean duplicate, int position);
    }
}
