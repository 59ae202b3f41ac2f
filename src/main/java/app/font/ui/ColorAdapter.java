/*
 * RecyclerView adapter for a row of color swatches. onBindViewHolder paints each TextColorView
 * with its color and marks the row at selectedPosition as selected. A tap goes through
 * onItemClick, which moves the selection, rebinds every row and passes the color to the listener.
 * setSelectedColor and setItems change state without notifying, so the caller triggers the redraw.
 */
package app.font.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

import com.abc.camera.text.R;
import com.abc.camera.text.widget.TextColorView;

import java.util.ArrayList;

public final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<Integer> items;

    public OnColorSelectedListener listener;

    /**
     * -1 matches no row, so no swatch is highlighted until a tap or a matching setSelectedColor.
     */
    public int selectedPosition = -1;

    @Override
    public int getItemCount() {
        boolean valid;
        if (items != null) {
            valid = !items.isEmpty();
        } else {
            valid = false;
        }
        // A null list and an empty list both report zero rows.
        return valid ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ColorViewHolder) {
            Integer color = items != null ? items.get(position) : null;
            // A null entry leaves the background unchanged, but the selection state and click
            // handler below are still applied.
            if (color != null) {
                int col = color;
                TextColorView colorView = ((ColorViewHolder) holder).getColorView();
                if (colorView != null) {
                    colorView.setContentBackgroundColor(col);
                }
            }
            TextColorView colorView2 = ((ColorViewHolder) holder).getColorView();
            if (colorView2 != null) {
                colorView2.setSelected(selectedPosition == position);
            }
            Integer color2 = color;
            // The lambda captures this bind's position and color, so a tap reports the values from
            // the last bind of this holder.
            holder.itemView.setOnClickListener(v -> onItemClick(ColorAdapter.this, position, color2, v));
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the old selection loses its highlight and the new
     * one gains it. The listener is called only for a non-null color.
     */
    public static final void onItemClick(ColorAdapter adapter, int position, Integer color, View v) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        if (color != null) {
            int col = color;
            OnColorSelectedListener onColorSelectedListener = adapter.listener;
            if (onColorSelectedListener != null) {
                onColorSelectedListener.onColorSelected(col);
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.font_color_item_view, parent, false));
    }

    public final void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The first matching index wins: for items [red, blue, red] and red, selectedPosition becomes
     * 0. With no match or no items, the old selection stays.
     */
    public final void setSelectedColor(@ColorInt int selectedColor) {
        if (getItemCount() > 0) {
            for (int i = 0, len = items.size(); i < len; i++) {
                Integer color = items.get(i);
                // The Integer is unboxed, so int values are compared rather than object identity.
                if (color != null && color == selectedColor) {
                    selectedPosition = i;
                    break;
                }
            }
        }
    }

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {

        public TextColorView colorView;

        public ColorViewHolder(View itemView) {
            super(itemView);

            colorView = itemView.findViewById(R.id.tc_view);
        }

        public final TextColorView getColorView() {
            return colorView;
        }
    }

    /**
     * The previous list object is emptied before the new one is stored, so any other holder of
     * that old list also sees it empty.
     */
    public final void setItems(ArrayList<Integer> colorArr) {
        if (this.items != null) {
            this.items.clear();
        }
        this.items = colorArr;
    }
}
