package app.startup2.core.common.feature.core.core.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;

public final class IconTitleArrowViewHolder extends BaseListAdapter.BaseViewHolder {
    public final ImageView iconView;
    public final TextView titleView;
    public final ImageView arrowView;

    public IconTitleArrowViewHolder(View view) {
        super(view);

        iconView = view.findViewById(R.id.ado);
        titleView = view.findViewById(R.id.adp);
        arrowView = view.findViewById(R.id.x2);
    }

    public final ImageView getIconView() {
        return iconView;
    }

    public final TextView getTitleView() {
        return titleView;
    }

    public final ImageView getArrowView() {
        return arrowView;
    }
}
