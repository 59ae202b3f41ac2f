/*
 * Shows a list of bitmaps in a RecyclerView, one item per bitmap with a picture and a delete icon.
 * Binding sets the bitmap, widens the margin at the list's two ends, and passes delete clicks to
 * an optional listener; the adapter never changes the list itself.
 */
package app.puzzle.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.graphics.bitmap.ScreenUtils;

import c.x.r.rarl;

import com.filter.camera.lite.puzzle.R;

import java.util.List;

public class SelectedPictureAdapter extends RecyclerView.Adapter<SelectedPictureAdapter.PictureViewHolder> {
    public List<Bitmap> bitmaps;
    public Context context;
    public OnDeleteListener listener;

    public SelectedPictureAdapter(Context context, List<Bitmap> bitmaps) {
        this.context = context;
        this.bitmaps = bitmaps;
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    @NonNull
    @Override
    public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the constructor's context so setMargins converts dp to px with the hosting
        // view's context.
        this.context = parent.getContext();
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_puzzle_selected_pictures, parent, false);
        return new PictureViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureViewHolder holder, final int position) {
        holder.imageView.setImageBitmap(bitmaps.get(position));
        // The first and last items get a wider outer margin.
        if (position == 0) {
            setMargins(holder, 16, 4);
        } else if (position == bitmaps.size() - 1) {
            setMargins(holder, 4, 16);
        } else {
            setMargins(holder, 4, 4);
        }
        // The position is read when the click happens, so it tracks later moves; RecyclerView
        // reports NO_POSITION (-1) while the item is detached. Clicks do nothing until setListener
        // is called.
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SelectedPictureAdapter.this.listener != null) {
                    SelectedPictureAdapter.this.listener.onDelete(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * The first value becomes the start margin and the second the end margin, in dp. The cast
     * requires the view's params to come from the RecyclerView.
     */
    public final void setMargins(@NonNull PictureViewHolder holder, float marginRight, float marginLeft) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.colorView.getLayoutParams();
        lp.setMarginStart(ScreenUtils.dp2px(context, marginRight));
        lp.setMarginEnd(ScreenUtils.dp2px(context, marginLeft));
        holder.colorView.setLayoutParams(lp);
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    public static class PictureViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public rarl colorView;
        public ImageView deleteIcon;

        public PictureViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_picture);
            colorView = (rarl) itemView.findViewById(R.id.rarl_color);
            deleteIcon = itemView.findViewById(R.id.iv_icon_delete);
        }
    }

    public interface OnDeleteListener {
        void onDelete(int i);
    }
}
