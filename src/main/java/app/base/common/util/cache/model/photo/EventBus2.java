/*
 * Fills one photo-list row from a PhotoEntry when the adapter calls bind, much like DisplayUtils
 * but with a different special entry. That entry shows a fixed drawable instead of a loaded image
 * and carries its selection on the thumbnail rather than on selectView. Badge and progress are
 * handled the same way for every entry.
 */
package app.base.common.util.cache.model.photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;
import app.base.common.GlideImageLoader;
import app.base.common.StringDecoder;
import app.base.common.util.protocol.core.ProtocolHelper;

public final class EventBus2 extends BaseListAdapter.BaseViewHolder {
    public ImageView thumbnail;
    public ImageView selectView, badge;
    public View progressLayout;
    public SeekBar progressBar;

    public EventBus2(View itemView) {
        super(itemView);
        thumbnail = (ImageView) itemView.findViewById(R.id.a0a);
        selectView = (ImageView) itemView.findViewById(R.id.a09);
        badge = (ImageView) itemView.findViewById(R.id.a1d);
        progressLayout = itemView.findViewById(R.id.adc);
        progressBar = (SeekBar) itemView.findViewById(R.id.ao9);
    }

    public final void bind(PhotoEntry item, int selectId) {
        if (item == null) return;

        // The name is compared twice, here for the image and again below for where selection is
        // drawn, so both checks must use the same string.
        if (kotlin.jvm.internal.Intrinsics.areEqual(item.getName(), StringDecoder.decode("LhhQMgQPC1U="))) {
            thumbnail.setTag(null);
            thumbnail.setImageResource(R.drawable.pp);
        } else {
            GlideImageLoader.loadImage$default(thumbnail,item.getUri(),R.drawable.a4p, R.drawable.a4p, DiskCacheStrategy.ALL,false, false, 96, null);
        }

        badge.setVisibility(View.GONE);
        if (!item.isDisabled()) {
            badge.setVisibility(View.VISIBLE);
            boolean isAnalyzed = ProtocolHelper.Companion.showIndicatorView();
            badge.setImageResource(isAnalyzed ? R.drawable.aoh : R.drawable.aoa);
        }

        // A row is selected when its key's hashCode equals selectId. Each branch below sets both
        // views, so a recycled row never keeps two selection marks.
        int id = item.getKey().hashCode();
        boolean isSelected = (id == selectId);
        if (kotlin.jvm.internal.Intrinsics.areEqual(item.getName(), StringDecoder.decode("LhhQMgQPC1U="))) {
            selectView.setSelected(false);
            thumbnail.setSelected(isSelected);
        } else {
            selectView.setSelected(isSelected);
            thumbnail.setSelected(false);
        }

        progressLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        // Progress other than -1 clears only selectView, so a selected special entry keeps its
        // thumbnail selection while the bar shows.
        if (item.getProgress() != -1) {
            selectView.setSelected(false);
            progressLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(item.getProgress());
        }
    }

}
