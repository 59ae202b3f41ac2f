/*
 * Fills one photo-list row from a PhotoEntry when the list adapter calls bind with its selection
 * value. One entry name gets a fixed image, and every other entry gets a Glide thumbnail, an
 * optional badge, a selection mark and an optional progress bar. Each branch sets all five views,
 * so a recycled row keeps nothing from its previous entry.
 */
package app.base.common.util.cache.model.photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;
import app.base.common.GlideImageLoader;
import app.base.common.StringDecoder;
import app.base.common.util.protocol.core.ProtocolHelper;

public final class DisplayUtils extends BaseListAdapter.BaseViewHolder {
    public ImageView thumbnail;
    public ImageView selectView, badge;
    public View progressLayout;
    public SeekBar progressBar;

    public DisplayUtils(View itemView) {
        super(itemView);
        thumbnail = (ImageView) itemView.findViewById(R.id.a0a);
        selectView = (ImageView) itemView.findViewById(R.id.a09);
        badge = (ImageView) itemView.findViewById(R.id.a1d);
        progressLayout = itemView.findViewById(R.id.adc);
        progressBar = (SeekBar) itemView.findViewById(R.id.ao9);
    }

    public final void bind(PhotoEntry item, int selectId) {
        if (item == null) return;

        // The special entry sets image and background and hides badge, selection and progress
        // left over from a recycled row.
        if (kotlin.jvm.internal.Intrinsics.areEqual(item.getName(), StringDecoder.decode("JgtVOQgTEw=="))) {
            // Cancels any pending load into this view, so an image still arriving for the previous
            // entry cannot replace the fixed drawable.
            Glide.with(thumbnail).clear(thumbnail);
            badge.setVisibility(View.GONE);
            selectView.setSelected(false);
            progressLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            thumbnail.setImageResource(R.drawable.a82);
            thumbnail.setBackground(ContextCompat.getDrawable(thumbnail.getContext(), R.drawable.kf));
        } else {
            GlideImageLoader.loadImage$default(thumbnail,item.getUri(),R.drawable.a4p, R.drawable.a4p, DiskCacheStrategy.ALL,false, false, 96, null);
            // Resets the background that the fixed-image branch may have left on this recycled
            // view.
            thumbnail.setBackground(ContextCompat.getDrawable(thumbnail.getContext(), R.color.kq));

            badge.setVisibility(View.GONE);
            // The badge was hidden just above, so a disabled entry never keeps an old one; the
            // drawable shown depends on ProtocolHelper, not on the entry.
            if (!item.isDisabled()) {
                badge.setVisibility(View.VISIBLE);

                boolean isAnalyzed = ProtocolHelper.Companion.showIndicatorView();
                badge.setImageResource(isAnalyzed ? R.drawable.aoh : R.drawable.aoa);
            }

            int id = item.getKey().hashCode();
            boolean isSelected = (id == selectId);
            selectView.setSelected(isSelected);

            progressLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);

            // A value of -1 means no progress. Any other value, say 40, shows the bar at 40 and
            // clears the selection mark even if the key matched selectId.
            if (item.getProgress() != -1) {
                selectView.setSelected(false);
                progressLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(item.getProgress());
            }
        }

    }

}
