/*
 * Row holder that looks up an image view and a title view once, when the item is created, so
 * binding code can reuse them through the getters.
 */
package app.camera.core.ui.feed.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;

public final class ImageHolder extends BaseListAdapter.BaseViewHolder {
    public ImageView imageView;
    public TextView titleView;

    public ImageHolder(View itemView) {
        super(itemView);
        // Either field is null when the inflated layout has no view with that id.
        imageView = itemView.findViewById(R.id.a43);
        titleView = itemView.findViewById(R.id.b5r);
    }

    public final ImageView getImageView() {
        return imageView;
    }

    public final TextView getTitleView() {
        return titleView;
    }
}
