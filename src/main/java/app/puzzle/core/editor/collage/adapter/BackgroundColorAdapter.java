/*
 * Shows the colors from the puzzle_back_colors array as a row of swatches in a RecyclerView and
 * reports taps through OnColorSelectListener. selectedPosition is the shared state: a tap or
 * setSelectedPosition changes it and rebinds every row, and each bind draws the selected border
 * only on the matching row. The context field is filled when the first holder is created, and
 * setMargins reads it during every bind.
 */
package app.puzzle.core.editor.collage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.x.r.rarl;

import com.filter.camera.lite.puzzle.R;

import app.base.common.StringDecoder;
import app.graphics.bitmap.ScreenUtils;

/**
 * 拼图颜色
 */
public class BackgroundColorAdapter extends RecyclerView.Adapter<BackgroundColorAdapter.Companion> {
    public String[] colors;

    public OnColorSelectListener listener;
    /**
     * Adapter position of the highlighted swatch; the default -1 matches no row, so nothing is
     * highlighted until a tap or setSelectedPosition.
     */
    public int selectedPosition = -1;

    public Context context;

    public BackgroundColorAdapter(Context context) {
        colors = context.getResources().getStringArray(R.array.puzzle_back_colors);
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public void onBindViewHolder(@NonNull Companion holder, int position) {
        // Parsed again on every bind; an entry that Color.parseColor cannot read throws
        // IllegalArgumentException here.
        int currentColor = Color.parseColor(colors[position]);
        holder.background.setBackgroundColor(currentColor);
        // Without a listener a tap does nothing, not even moving the highlight; with one, the full
        // rebind clears the border from the previously selected row.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onColorSelected(currentColor, position);
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });

        if (selectedPosition == position) {
            holder.selected.setBackgroundResource(R.drawable.common_bac_selected_border);
            holder.selected.setVisibility(View.VISIBLE);
        } else {
            holder.selected.setVisibility(View.GONE);
        }

        // A swatch of this one color gets a gray border when it is not selected; when it is
        // selected, the selected border set above stays.
        int grayBorderColor = Color.parseColor(StringDecoder.decode("Qix/EysnLH8T"));
        if (currentColor == grayBorderColor && selectedPosition != position) {
            holder.selected.setBackgroundResource(R.drawable.common_bac_gray_border);
            holder.selected.setVisibility(View.VISIBLE);
        }

        // The first swatch gets a 16 dp start margin and the rest 4 dp, with 4 dp at the end of
        // every swatch.
        if (position == 0) {
            setMargins(holder, 16, 4);
        } else {
            setMargins(holder, 4, 4);
        }
    }

    public void setListener(OnColorSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Companion onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_puzzle_background_color, parent, false);
        return new Companion(itemView);
    }

    public final void setMargins(@NonNull Companion holder, float start, float end) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.rarlColor.getLayoutParams();
        params.setMarginStart(ScreenUtils.dp2px(context, start));
        params.setMarginEnd(ScreenUtils.dp2px(context, end));
        holder.rarlColor.setLayoutParams(params);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public interface OnColorSelectListener {
        void onColorSelected(int color, int position);
    }

    public static class Companion extends RecyclerView.ViewHolder {
        public ImageView background;
        public ImageView selected;
        public rarl rarlColor;

        public Companion(@NonNull View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.iv_background);
            selected = itemView.findViewById(R.id.iv_selected);
            rarlColor = itemView.findViewById(R.id.rarl_color);
        }
    }
}
