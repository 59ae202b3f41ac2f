/*
 * Binds one image tile whose width is half of the usable screen width, computed once per holder.
 * bind sizes the thumbnail to the item's aspect ratio and loads its image. It also decides whether
 * the extra icon shows for items with a positive lock type, and rebinds the click callback to the
 * current item.
 */
package app.feed.core.template.ui.list.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;
import app.feed.core.base.DensityUtils;
import app.account.dialog.SafetyChecks;
import app.base.common.GlideImageLoader;
import app.feed.core.template.data.source.api.model.AppContextHolder2;
import app.feed.core.template.status.state.impl.Companion;
import app.camera.util.DisplayUtils;
import app.resource.database.ResourceLockHelper;
import app.startup.core.config.remote.settings.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventTracker extends BaseListAdapter.BaseViewHolder {
    public final ImageView imageView;
    public final ImageView thumbView;
    public final float itemWidth;

    /**
     * Example: a 1080 px screen at density 3 loses 132 px to the 44 dp, which leaves (1080 - 132)
     * / 2 = 474 px per tile.
     */
    public EventTracker(final @NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.a31);
        thumbView = itemView.findViewById(R.id.a3h);
        // Half of the screen width that is left after 44dp of spacing
        itemWidth = (DisplayUtils.getScreenWidth(this.itemView.getContext()) - DensityUtils.dpToPx(this.itemView.getContext(), 44.0F)) / 2;
    }

    public final void bind(final @NonNull AppContextHolder2 item, @Nullable Function1<? super AppContextHolder2, Unit> clickListener) {
        final int width = (int) itemWidth;
        // A 600 x 900 item at a tile width of 474 gives 474 * 900 / 600 = 711. A zero height falls
        // back to a square tile.
        final int height = (int) (item.getHeight() != 0 ? itemWidth * item.getHeight() / item.getWidth() : itemWidth);
        if (thumbView != null) {
            if (item.getHeight() != 0) {
                ViewGroup.LayoutParams layoutParams = thumbView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = height;
                }
            } else {
                ViewGroup.LayoutParams layoutParams = thumbView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = height;
                }
            }
            GlideImageLoader.loadImage(thumbView, width, height, item.getImageUrl(), 
                0.0f, R.drawable.a4p, R.drawable.a4p, null, null, 200, null);
        }
        if (imageView != null) {
            // Hidden first so a recycled holder never keeps the previous item's icon; items
            // without a positive lock type stop here, with the icon hidden.
            imageView.setVisibility(View.GONE);
        }
        if (item.getLockType() > 0) {
            // The first match wins. Unlocked hides the icon, and a compromised check shows it. An
            // enabled lock check shows it unless the resource is reported locked; otherwise it
            // shows.
            if (Companion.INSTANCE.isUnlocked()) {
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
            } else if (SafetyChecks.isCompromised()) {
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
            } else if (Analytics.INSTANCE.isLockCheckEnabled() || Analytics.INSTANCE.isStrictLockCheckEnabled()) {
                if (imageView != null) {
                    imageView.setVisibility(ResourceLockHelper.isResourceLocked(item.getResourceId()) ? View.GONE : View.VISIBLE);
                }
            } else {
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
            }
        }

        // A fresh listener on every bind makes a reused row report its current item; with a null
        // callback, taps do nothing.
        itemView.setOnClickListener((event) -> {
            if (clickListener != null) {
                clickListener.invoke(item);
            }
        });
    }
}
