/*
 * Keeps a list of avatar configs with at most one selected row. selectItem tells the chosen config
 * it was selected, records its position and redraws every row. bindItemHolder then shows each
 * row's name, and only the row whose position equals selectedIndex gets a selected title and a
 * visible indicator.
 */
package app.camera.core.ui.feed.ad;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;
import app.cache.dl.event.metrics.AvatarConfig;

public final class AvatarAdapter extends BaseListAdapter<AvatarConfig> {
    /**
     * -1 means nothing is selected, since no bound position can equal it.
     */
    public int selectedIndex = -1;

    public final void selectItem(int position) {
        AvatarConfig data = getData(position);
        // A null entry leaves the previous selection and the drawn rows unchanged.
        if (data == null) return;

        data.onSelected();
        selectedIndex = position;
        // A full refresh rebinds both the old and the new selected row, which moves the indicator
        // from one to the other.
        notifyDataSetChanged();
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public BaseListAdapter.BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new AvatarViewHolder(getInflater(parent.getContext()).inflate(R.layout.uh, parent, false));
    }

    @Override
    public void bindItemHolder(BaseListAdapter.BaseViewHolder holder, int position) {
        AvatarConfig data = getData(position);
        if (data == null) return;

        if (holder instanceof AvatarViewHolder) {
            AvatarViewHolder avatarHolder = (AvatarViewHolder) holder;
            TextView tv_name = avatarHolder.getTitle();
            if (tv_name != null) {
                tv_name.setText(data.getName());
            }

            avatarHolder.getTitle().setSelected(selectedIndex == position);

            View indicatorView = avatarHolder.getIndicator();
            if (indicatorView != null) {
                // INVISIBLE rather than GONE keeps the indicator's space, so rows keep the same
                // layout whether or not they are selected.
                final int state = selectedIndex == position ? View.VISIBLE : View.INVISIBLE;
                indicatorView.setVisibility(state);
            }
        }


    }
}
