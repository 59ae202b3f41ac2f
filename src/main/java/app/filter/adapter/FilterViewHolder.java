/*
 * Shows one FilterPickerItem in a picker row and routes taps on that row. bind stores the position
 * and item, then sets the label, download progress, icon, paid badge and selection state. onClick
 * later relies on that stored state. Taps are throttled and mark the item selected. A tap goes to
 * PaidFilterClickListener when the item needs purchase and its id is listed in FilterIds, and to
 * FilterSelectListener otherwise.
 */
package app.filter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.business.R;

import app.filter.VipStatusHolder;
import app.filter.VipStatusProvider;
import app.filter.model.FilterPickerItem;
import app.filter.listener.PaidFilterClickListener;
import app.filter.listener.FilterSelectListener;
import app.camera.util.ClickThrottle;
import app.filter.config.FilterIds;

public class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Set in bind. onClick reports this value, so it is only meaningful once bind has run.
     */
    public int position;
    public FilterPickerItem item;
    public ImageView iconView;
    public ImageView selectView;
    public TextView nameView;
    public ImageView needBuyView;
    public View obscurationView;
    public View unlockView;
    public FilterSelectListener listener;
    public PaidFilterClickListener handler;
    public SeekBar progressBar;

    /**
     * Either listener may be null, and onClick checks both. The selection background is applied
     * once here rather than on every bind.
     */
    public FilterViewHolder(View itemView, FilterSelectListener listener, PaidFilterClickListener handler) {
        super(itemView);
        this.listener = listener;
        this.handler = handler;
        iconView = itemView.findViewById(com.filter.camera.lite.business.R.id.iv_icon_view);
        selectView = itemView.findViewById(R.id.iv_icon_select_view);
        selectView.setBackgroundResource(com.filter.camera.lite.business.R.drawable.cutout_res_round_selected_bg);
        nameView = itemView.findViewById(R.id.tv_name_view);
        needBuyView = itemView.findViewById(R.id.iv_need_buy_tip);
        obscurationView = itemView.findViewById(R.id.obscuration_view);
        unlockView = itemView.findViewById(R.id.ll_unlock);
        progressBar = itemView.findViewById(R.id.sb_download_progress);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps rejected by ClickThrottle are dropped before any item state changes.
        if (!ClickThrottle.allowShortClick()) {
            return;
        }
        if (item != null) {
            // Set before routing, so the flag is true even when the paid handler takes the tap. No
            // other item's flag is cleared here.
            item.selected = true;
            // The id is looked up as a string, so id 1003 is checked as "1003". The early return
            // means the select listener is not called for paid taps.
            if (handler != null && item.needBuy && FilterIds.INSTANCE.contains(String.valueOf(item.id))) {
                handler.onFilterClick(position, item);
                return;
            }

            if (listener != null) {
                listener.onFilterSelected(position, item);
            }
        }
    }

    /**
     * onClick does nothing while item is null, so taps are only handled after this has run. The
     * row is rebuilt from label, iconRes, downloading, progress, needBuy, id and selected.
     */
    public void bind(int position, FilterPickerItem item) {
        this.position = position;
        this.item = item;

        String name = item.label;
        nameView.setText(name);
        // Clears any tag left by an item this recycled view showed before.
        iconView.setTag(null);
        // Hiding the bar in the else branch keeps a reused row from showing the previous item's
        // progress.
        if (this.item.downloading) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(this.item.progress);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        int res = item.iconRes;
        iconView.setImageResource(res);
        if (this.item.needBuy && FilterIds.INSTANCE.contains(String.valueOf(this.item.id))) {
            unlockView.setVisibility(View.GONE);
        } else {
            unlockView.setVisibility(View.GONE);
        }
        // Reset first so a recycled row whose item has needBuy false shows no badge.
        needBuyView.setVisibility(View.GONE);
        if (this.item.needBuy) {
            needBuyView.setVisibility(View.VISIBLE);
            // icon_vip is shown only when a handler exists and reports isVip. icon_try is shown
            // otherwise, including when no handler is set.
            VipStatusProvider h = VipStatusHolder.INSTANCE.getHandler();
            if (h != null && h.isVip()) {
                needBuyView.setImageResource(com.filter.camera.lite.business.R.drawable.icon_vip);
            } else {
                needBuyView.setImageResource(com.filter.camera.lite.business.R.drawable.icon_try);
            }
        }
        updateSelection(item);
    }

    /**
     * Selection shows on the icon for id 1000 and on the separate select view for every other id.
     * The other view is forced unselected so a recycled row never shows both. The obscuration view
     * is always hidden.
     */
    public final void updateSelection(FilterPickerItem item) {
        obscurationView.setVisibility(View.GONE);
        // The original (unfiltered) entry hides its label and marks the icon itself as selected
        if (item.id == 1000) {
            nameView.setVisibility(View.GONE);
            iconView.setSelected(item.selected);
            selectView.setSelected(false);
        } else {
            nameView.setVisibility(View.VISIBLE);
            iconView.setSelected(false);
            selectView.setSelected(item.selected);
        }
    }

    public void recycle() {
    }
}
