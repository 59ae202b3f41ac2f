/*
 * Holds the camera tile of the media grid and, once bound, forwards a tap on its image to the
 * MediaCallback's onCameraClick.
 */
package album.view;

import android.view.View;
import android.widget.ImageView;

import com.bramerel.edit.gallery.R;

import app.shell.activity.BaseListAdapter;

public final class CameraViewHolder extends BaseListAdapter.BaseViewHolder {
    public final MediaCallback callback;
    public final ImageView coverView;

    public CameraViewHolder(View itemView, MediaCallback callback) {
        super(itemView);
        this.callback = callback;
        this.coverView = itemView.findViewById(R.id.image_view);
    }

    public final void bind() {
        ImageView coverView = this.coverView;
        // The layout may lack image_view, in which case the tile stays unclickable; a null
        // callback likewise makes taps do nothing.
        if (coverView == null) {
            return;
        }

        coverView.setOnClickListener(v -> onItemClick(this, v));
    }

    public static final void onItemClick(CameraViewHolder holder, View v) {
        MediaCallback callback = holder.callback;
        if (callback != null) {
            callback.onCameraClick();
        }
    }
}
