package app.base.common.feature.gallery.adapter;

import android.view.View;
import android.widget.ImageView;

import com.lanbezo.camerahorcts.R;

import kotlin.jvm.internal.Intrinsics;
import app.base.common.feature.watermark.panel.model.WatermarkItem;
import app.shell.activity.BaseListAdapter;

/**
 * Holder for PANEL rows: a single image whose selected state marks the current key.
 */
public final class PanelImageViewHolder extends BaseListAdapter.BaseViewHolder {

    public final ImageView imageView;

    public PanelImageViewHolder(final View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.a0b);
    }

    public final void showIndicatorView(final WatermarkItem model, final String selectedId) {
        // A null model leaves the recycled view showing whatever it last bound.
        if (model != null) {
            imageView.setSelected(Intrinsics.areEqual(model.getKey(), selectedId));
            imageView.setImageResource(model.getImageRes());
        }
    }
}
