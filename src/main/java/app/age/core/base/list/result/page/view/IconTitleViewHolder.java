/*
 * Keeps the icon, title and root views of one tab row, found once when the row is created, so each
 * bind skips the tree search. Any of them is null if the layout lacks that id, which is why the
 * adapter checks each one before using it.
 */
package app.age.core.base.list.result.page.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.filter.camera.lite.tricks.R;

import app.shell.activity.BaseListAdapter;

public final class IconTitleViewHolder extends BaseListAdapter.BaseViewHolder{
    public final ImageView iconView;
    public final TextView titleView;
    public final View rootView;

    public IconTitleViewHolder(View itemView) {
        super(itemView);
        this.iconView = itemView.findViewById(R.id.iv_icon);
        this.titleView = itemView.findViewById(R.id.tv_title);
        this.rootView = itemView.findViewById(R.id.cl_root);
    }

    public final ImageView getIconView() {
        return iconView;
    }

    public final TextView getTitleView() {
        return titleView;
    }

    public final View getRootView() {
        return rootView;
    }
}
