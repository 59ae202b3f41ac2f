/*
 * Holds one list cell, with icon, badge and title, and turns clicks into onItemClick calls on the
 * listener given at creation. bind picks the icon and title by checked state and picks a badge
 * from unlock and VIP state. It also dims disabled items and stores the item in the view tag,
 * which onClick reads back.
 */
package app.base.common.core.sticker.edit.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import app.photo.model.ControllerChangeListener;
import app.photo.model.ViewController;
import app.base.common.core.sticker.config.ItemProvider;
import app.camera.util.ClickThrottle;
import app.base.common.core.vip.status.VipStatus;
import app.store.data.local.cache.unlock.UnlockedItems;

public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView iconView;
    public ImageView badgeView;
    public TextView titleView;
    public ControllerChangeListener listener;

    public ItemViewHolder(View itemView, ControllerChangeListener listener) {
        super(itemView);

        iconView = (ImageView) itemView.findViewById(R.id.a06);
        badgeView = (ImageView) itemView.findViewById(R.id.a34);
        titleView = (TextView) itemView.findViewById(R.id.b1y);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks that come too soon after the last one are dropped.
        if (!ClickThrottle.allowShortClick()) {
            return;
        }
        // Relies on the tag set by bind to find which item this cell shows.
        ViewController item = (ViewController) view.getTag();
        // Disabled items stay visible, dimmed, but their clicks are ignored.
        if (item.getInfo().disabled) {
            return;
        }
        if (this.listener != null) {
            this.listener.onItemClick(item);
        }
    }

    public void bind(ViewController item) {
        // Cells are recycled, so color, badge and alpha are set again on every bind.
        int color = itemView.getContext().getResources().getColor(R.color.hh);
        titleView.setTextColor(color);
        if (item.isChecked()) {
            iconView.setImageResource(item.getInfo().selectedIcon);
            titleView.setText(item.getInfo().selectedTitle);
        } else {
            iconView.setImageResource(item.getInfo().icon);
            titleView.setText(item.getInfo().title);
        }

        // The badge is chosen in order: an unlocked item first, then VIP enabled, then the default
        // drawable.
        if (ItemProvider.isSelected(item.getInfo().itemId)) {
            badgeView.setVisibility(View.VISIBLE);
            if (UnlockedItems.ids.contains(String.valueOf(item.getInfo().itemId))) {
                badgeView.setImageResource(R.drawable.akl);
            } else if (VipStatus.instance.isEnabled()) {
                badgeView.setImageResource(R.drawable.aoh);
            } else {
                badgeView.setImageResource(R.drawable.aoa);
            }
        } else {
            badgeView.setVisibility(View.GONE);
        }
        itemView.setTag(item);
        if (item.getInfo().disabled) {
            titleView.setAlpha(0.3f);
            iconView.setImageAlpha(128);
        } else {
            titleView.setAlpha(1.0f);
            iconView.setImageAlpha(255);
        }

        // This item's title follows the edit mode.
        if (item.getInfo().itemId == 22020) {
            if (item.getInfo().editMode) {
                titleView.setText(R.string.a1v);
            } else {
                titleView.setText(R.string.ara);
            }
        }
    }
}
