/*
 * Holds one ad card row for a RecyclerView list. The card view is looked up once per holder, and
 * the delete listener is wired in the constructor. Each bind pushes the ad, its ad position and
 * the adapter position into the card.
 */
package app.feed.core.template.ui.list.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbezo.camerahorcts.R;

import ads.nativead.core.model.AdInfo;
import app.shell.activity.BaseListAdapter;
import app.feed.core.template.ad.listener.OnDeleteClickListener;
import app.camera.AdBigCardView;

public final class BaseActivity extends BaseListAdapter.BaseViewHolder {

    public final AdBigCardView showIndicatorView = itemView.findViewById(R.id.ei);

    public BaseActivity(@NonNull View itemView, @Nullable OnDeleteClickListener onClickDeleteListener) {
        super(itemView);
        showIndicatorView.setOnClickDeleteListener(onClickDeleteListener);
    }

    public final void bind(@NonNull AdInfo adInfo, int adPosition, int deleteAdPosition) {
        showIndicatorView.setData(adInfo, adPosition);
        showIndicatorView.setClickPosition(deleteAdPosition);
    }
}
