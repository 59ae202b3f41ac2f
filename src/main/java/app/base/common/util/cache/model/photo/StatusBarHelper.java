/*
 * Fills one photo-list row that has a name label and a marker layout as well as the thumbnail,
 * badge, selection and progress views. bind loads the image, or a fixed drawable for one special
 * name, and then sets the badge, the marker, the selection and the progress in that order. Because
 * progress comes last, it can override the selection mark set just before it.
 */
package app.base.common.util.cache.model.photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbezo.camerahorcts.R;

import app.analytics.core.data.local.marks.Analytics;
import app.shell.activity.BaseListAdapter;
import app.base.common.GlideImageLoader;
import app.base.common.StringDecoder;
import app.base.common.util.protocol.core.ProtocolHelper;

public final class StatusBarHelper extends BaseListAdapter.BaseViewHolder {
    public ImageView thumbnail;
    public ImageView selectView;
    public ImageView badge;
    public LinearLayout indicatorLayout;
    public View progressLayout;
    public SeekBar progressBar;
    public TextView labelView;

    public StatusBarHelper(View itemView) {
        super(itemView);
        this.thumbnail = (ImageView) itemView.findViewById(R.id.a0a);
        this.selectView = (ImageView) itemView.findViewById(R.id.a09);
        this.badge = (ImageView) itemView.findViewById(R.id.a1d);
        this.indicatorLayout = (LinearLayout) itemView.findViewById(R.id.a91);
        this.progressLayout = itemView.findViewById(R.id.adc);
        this.progressBar = (SeekBar) itemView.findViewById(R.id.ao9);
        this.labelView = (TextView) itemView.findViewById(R.id.b1y);
    }

    public final void bind(PhotoEntry item, int selectId) {
        if (item == null) return;

        // Entries with this name show a fixed drawable instead of a loaded image
        if (kotlin.jvm.internal.Intrinsics.areEqual(item.getName(),  StringDecoder.decode("LhhQMgQPC1U="))) {
            thumbnail.setTag(null);
            thumbnail.setImageResource(R.drawable.pp);
        } else {
            GlideImageLoader.loadImage$default(thumbnail,item.getUri(),R.drawable.a4p, R.drawable.a4p, DiskCacheStrategy.ALL,false, false, 96, null);
        }

        // The name is written for every entry, but the selection step below may still hide the
        // label.
        labelView.setText(item.getName());

        // badge
        badge.setVisibility(View.GONE);
        if (!item.isDisabled()) {
            badge.setVisibility(View.VISIBLE);

            boolean isAnalyzed = ProtocolHelper.Companion.showIndicatorView();
            badge.setImageResource(isAnalyzed ? R.drawable.aoh : R.drawable.aoa);
        }

        // indicator
        if (!item.isDisabled() && Analytics.INSTANCE.isMarked(item.getKey())) {
            // The marker shows only for enabled entries whose key Analytics reports as marked, so
            // a marked but disabled entry shows nothing.
            indicatorLayout.setVisibility(View.VISIBLE);
        } else {
            indicatorLayout.setVisibility(View.GONE);
        }

        // select
        int id = item.getKey().hashCode();
        boolean isSelected = (id == selectId);

        // The special entry marks its selection on the thumbnail and never shows its label. For
        // other entries, a key whose hashCode equals selectId sets selectView and hides the label.
        if (kotlin.jvm.internal.Intrinsics.areEqual(item.getName(), StringDecoder.decode("LhhQMgQPC1U="))) {
            selectView.setSelected(false);
            thumbnail.setSelected(isSelected);
            labelView.setVisibility(View.GONE);
        } else {
            selectView.setSelected(isSelected);
            thumbnail.setSelected(false);
            labelView.setVisibility(isSelected ? View.GONE : View.VISIBLE);
        }

        // progress
        progressLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        // Progress leaves the label alone. An enabled, selected entry with progress 30 shows the
        // bar at 30 with selectView cleared, and its label stays hidden.
        if (item.getProgress() != -1) {
            selectView.setSelected(false);
            progressLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(item.getProgress());
        }
    }

}
