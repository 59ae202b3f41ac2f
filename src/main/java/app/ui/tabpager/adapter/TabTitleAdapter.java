/*
 * Binds a list of tab titles, each row showing its text and an indicator, and tracks one selected
 * row by position. selectPosition records the index and triggers a full rebind. During that rebind
 * each row compares its own position to selectedPosition to set its selected state and indicator
 * visibility.
 */
package app.ui.tabpager.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import app.ui.shell.feature.model.TabItem;
import app.shell.activity.BaseListAdapter;

public final class TabTitleAdapter extends BaseListAdapter<TabItem> {

    /**
     * -1 means no row is selected, since bound positions start at 0.
     */
    public int selectedPosition = -1;

    public final void selectPosition(int i) {
        TabItem tabItem = getData(i);
        // When getData gives null for the position, selection is left unchanged and nothing is
        // redrawn.
        if (tabItem == null) {
            return;
        }
        tabItem.select();
        this.selectedPosition = i;
        // A full rebind is needed so the previously selected row is redrawn as unselected, not
        // just the new one.
        notifyDataSetChanged();
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TabTitleHolder(getInflater(viewGroup.getContext()).inflate(R.layout.s0, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        int i2 = i;
        TabItem tabItem = getData(i2);
        if (tabItem == null) {
            return;
        }
        boolean isTitleHolder = baseViewHolder2 instanceof TabTitleHolder;
        // Holders of any other type become null here and are skipped by the check below.
        if (!isTitleHolder) {
            baseViewHolder2 = null;
        }
        TabTitleHolder tabTitleHolder2 = (TabTitleHolder) baseViewHolder2;
        if (tabTitleHolder2 != null) {
            TextView titleView = tabTitleHolder2.getTitleView();
            if (titleView != null) {
                titleView.setText(tabItem.getTitle());
            }
            TextView titleView2 = tabTitleHolder2.getTitleView();
            boolean selected = true;
            if (this.selectedPosition != i2) {
                selected = false;
            }
            titleView2.setSelected(selected);
            View indicatorView = tabTitleHolder2.getIndicatorView();
            if (indicatorView != null) {
                // 0 is VISIBLE and 4 is INVISIBLE, so hidden indicators keep their space and
                // titles do not shift between states.
                indicatorView.setVisibility(this.selectedPosition == i2 ? 0 : 4);
            }
        }
    }
}
