/*
 * Holds the icon tile that reuses the camera layout. Binding shows the sample text, draws the
 * item's icon fitted to the cell, and makes a tap report the row position to MediaCallback with an
 * empty media list.
 */
package album.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.edit.gallery.R;

import java.util.ArrayList;

import album.model.IconItem;
import app.shell.activity.BaseListAdapter;

public final class IconItemViewHolder extends BaseListAdapter.BaseViewHolder {
    public final MediaCallback callback;// 点击事件回调
    public final ImageView coverView; //封面
    public final TextView sampleText;

    public final void bind(IconItem data, int position) {
        TextView sampleTextView = this.sampleText;
        if (sampleTextView != null) {
            sampleTextView.setVisibility(View.VISIBLE);
        }

        ImageView coverView = this.coverView;
        if (coverView != null) {
            coverView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            coverView.setImageResource(data.getIconResId());
            // The position is captured at bind time, so the listener is replaced on each rebind to
            // stay current for recycled views.
            coverView.setOnClickListener(v -> onItemClick(this, position, v));
        }
    }

    public static final void onItemClick(IconItemViewHolder holder, int position, View v) {

        MediaCallback callback = holder.callback;
        if (callback != null) {
            // A fresh empty list is sent, so the receiver gets only the index.
            callback.onMediaListSelected(new ArrayList<>(), position);
        }
    }


    public IconItemViewHolder(View itemView, MediaCallback callback) {
        super(itemView);
        this.callback = callback;
        this.coverView = itemView.findViewById(R.id.image_view);
        this.sampleText = itemView.findViewById(R.id.tv_sample);
    }
}
