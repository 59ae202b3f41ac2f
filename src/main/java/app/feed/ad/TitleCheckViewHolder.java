/*
 * Holds the title text view and check view of a list row, looked up once from the row view so
 * binding code can reach them without searching again.
 */
package app.feed.ad;

import android.view.View;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;

public final class TitleCheckViewHolder
extends BaseListAdapter.BaseViewHolder {
    public TextView titleView;
    public View checkView;

    public TitleCheckViewHolder(View view) {
        super(view);
        this.titleView = (TextView)view.findViewById(R.id.ayh);
        this.checkView = view.findViewById(R.id.ye);
    }

    public final TextView getTitleView() {
        return this.titleView;
    }

    public final View getCheckView() {
        return this.checkView;
    }
}
