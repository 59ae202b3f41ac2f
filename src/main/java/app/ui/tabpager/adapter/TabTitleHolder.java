/*
 * Holds one tab title row, looking up its title text and selection indicator once at creation so
 * each bind can reuse them.
 */
package app.ui.tabpager.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;

public final class TabTitleHolder extends BaseListAdapter.BaseViewHolder {

    public TextView titleView;

    public View indicatorView;

    public TabTitleHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.ayh);
        this.indicatorView = view.findViewById(R.id.ye);
    }

    public final View getIndicatorView() {
        return this.indicatorView;
    }

    public final TextView getTitleView() {
        return this.titleView;
    }
}
