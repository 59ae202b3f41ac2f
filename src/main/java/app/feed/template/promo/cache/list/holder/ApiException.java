/*
 * Holds one small ad card: the constructor finds the SmallAdItemView and gives it the delete
 * listener, and bind passes an AdItem's URL and title plus the row's layout position into that
 * view.
 */
package app.feed.template.promo.cache.list.holder;

import android.view.View;

import com.lanbezo.camerahorcts.R;

import app.shell.activity.BaseListAdapter;
import app.feed.template.promo.adapter.listener.OnDeleteListener;
import app.feed.template.promo.adapter.model.AdItem;
import app.camera.SmallAdItemView;

/**
 * 卡片ViewHolder
 */
public final class ApiException extends BaseListAdapter.BaseViewHolder {

    public final SmallAdItemView adItemView;

    public ApiException(View itemView, OnDeleteListener listener) {
        super(itemView);

        adItemView = itemView.findViewById(R.id.sv);
        adItemView.setOnClickDeleteListener(listener);
    }

    /**
     * purpose:绑定数据与点击位置
     */
    public final void bind(AdItem item, int layoutPosition) {
        adItemView.setData(item.getUrl(), item.getTitle());
        // Refreshed on every bind, so a reused holder reports its current row.
        adItemView.setClickPosition(layoutPosition);
    }
}
