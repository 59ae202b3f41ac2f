/*
 * Renders one WatermarkItem as a list row. Each bind shows the badge image only when the item's
 * count is positive, and marks the container selected when the item key equals the selected id.
 * The mark image is filled in one of two ways: a fixed drawable for two special keys, or the
 * item's image URL loaded through Glide.
 */
package app.base.common.feature.gallery.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbezo.camerahorcts.R;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.feature.settings.common.Companion;
import app.base.common.feature.watermark.panel.model.WatermarkItem;
import app.base.common.StringDecoder;
import app.base.common.activity.StatusBarHelper;
import app.shell.activity.BaseListAdapter;

public final class Analytics extends BaseListAdapter.BaseViewHolder {

    public final ImageView imageView;

    public final ImageView markView;

    public final ConstraintLayout container;

    public Analytics(final View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.a34);
        markView = itemView.findViewById(R.id.a0b);
        container = itemView.findViewById(R.id.a54);
    }

    public final void showIndicatorView(final WatermarkItem model, final String selectedId) {
        // A null model leaves every view as the previous bind left it, because holders are reused
        // across rows.
        if (model != null) {
            imageView.setVisibility(model.getCount() > 0 ? View.VISIBLE : View.GONE);
            container.setSelected(Intrinsics.areEqual(model.getKey(), selectedId));
            final String key = model.getKey();
            // areEqual is null-safe, so an item with a null key matches neither constant and takes
            // the URL branch.
            if (Intrinsics.areEqual(key, StringDecoder.decode("AA5d"))) {
                imageView.setImageResource(R.drawable.aoa);
                // Six dp are converted to pixels by the helper and used as an even inset around
                // the fixed drawable.
                final int dp = (int) StatusBarHelper.dpToPx(itemView.getContext(), 6f);
                markView.setPadding(dp, dp, dp, dp);
                // Any Glide request still tied to this reused view is cleared first. Otherwise a
                // load started for an earlier row could finish later and overwrite the drawable
                // set next.
                Glide.with(markView.getContext()).clear(markView);
                markView.setImageResource(R.drawable.apc);
            } else if (Intrinsics.areEqual(key, StringDecoder.decode("UQ=="))) {
                imageView.setImageResource(
                        Companion.INSTANCE.isEnabled() ? R.drawable.aoh : R.drawable.aoa
                );
                final int dp = (int) StatusBarHelper.dpToPx(itemView.getContext(), 6f);
                markView.setPadding(dp, dp, dp, dp);
                Glide.with(markView.getContext()).clear(markView);
                markView.setImageResource(R.drawable.apd);
            } else {
                imageView.setImageResource(R.drawable.aoa);
                // The padding is reset because a reused holder may still carry the six-dp inset
                // from a special-key row.
                markView.setPadding(0, 0, 0, 0);
                // Nothing is written to Glide's disk cache for these images, and the image is
                // scaled to fill the view.
                Glide.with(markView.getContext())
                        .load(model.getImageUrl())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .centerCrop()
                        .into(markView);
            }
        }
    }

}
