/*
 * Binds one filter entry to its row views and routes taps on it. bind fills in the name, icon, VIP
 * badge and lock state from an Analytics wrapper. bindPartial refreshes only the loading overlay,
 * progress and selection, so the icon is not reloaded. Unless the item is still loading, both end
 * in updateSelection, which compares the adapter's selected FilterItemData with this row's data.
 * currentItem is set on each bind, and onClick later passes it to either the FilterActionHandler
 * or the Companion listener.
 */
package app.filter.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.filter.camera.lite.business.R;
import com.l.camera.lite.business.view.FilterListViewLayout;

import app.base.common.GlideImageLoader;
import app.camera.util.ClickThrottle;
import app.filter.VipStatusHolder;
import app.filter.VipState;
import app.filter.app.Companion;
import app.filter.app.FilterActionHandler;
import app.filter.config.FilterConfig;
import app.filter.data.FilterItemData;
import app.filter.model.Analytics;

public class FilterItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public Context context;

    public ImageView iconView;
    public ImageView selectIconView;
    public TextView nameView;
    public ImageView needBuyTip;
    public View obscurationView;
    public SeekBar progressBar;
    public View lockView;
    public ImageView originView;

    /**
     * Row data from the latest bind or bindPartial; it is null until the first bind, and onClick
     * ignores taps until then.
     */
    public FilterItemData currentItem = null;
    
    public Companion listener = null;
    public FilterActionHandler actionHandler = null;
    public FilterListViewLayout.Mode mode;

    public FilterItemViewHolder(View itemView, Companion listener, FilterActionHandler actionHandler,
                                FilterListViewLayout.Mode mode) {
        super(itemView);
        this.context = itemView.getContext();
        this.listener = listener;
        this.actionHandler = actionHandler;

        this.iconView = itemView.findViewById(R.id.iv_icon_view);
        this.selectIconView = itemView.findViewById(R.id.iv_icon_select_view);
        this.nameView = itemView.findViewById(R.id.tv_name_view);
        this.needBuyTip = itemView.findViewById(R.id.iv_need_buy_tip);
        this.obscurationView = itemView.findViewById(R.id.obscuration_view);
        this.progressBar = itemView.findViewById(R.id.sb_download_progress);
        this.lockView = itemView.findViewById(R.id.ll_unlock);
        this.originView = itemView.findViewById(R.id.iv_origin_view);
        this.mode = mode;

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // When ClickThrottle refuses the click, the tap is dropped before any item state is
        // checked.
        if (!ClickThrottle.allowShortClick()) return;
        if (this.currentItem == null) return;

        // Items whose isLoading flag is set reach neither the handler nor the listener.
        if (this.currentItem.isLoading)
            return;


        // VIP items that FilterConfig allows for cut go to the action handler; the id is looked up
        // as a string, so id 12 becomes "12". Every other tap goes to the listener, and so do
        // allowed VIP items when no handler is set. Both calls pass 0 as their first argument, not
        // the adapter position.
        if (actionHandler != null && currentItem.isVip && FilterConfig.INSTANCE.isCutAllowed(String.valueOf(currentItem.id))) {
            // Allowed VIP items go to the action handler
             actionHandler.onAction(0, currentItem);
        } else {
            if (this.listener != null)
                this.listener.onItemClick(0, this.currentItem);
        }
    }

    /**
     * Payload rebind that leaves name, icon and badge as the last full bind set them. The second
     * argument is the adapter's selection and must be a FilterItemData or null, because
     * updateSelection casts it.
     */
    public void bindPartial(Analytics analytics, Object currentItem) {
        this.currentItem = analytics.data;
        // While loading, selection marks are not touched and keep their earlier state.
        if (this.currentItem.isLoading) {
            this.obscurationView.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.VISIBLE);
            this.progressBar.setProgress(this.currentItem.progress);
        } else {
            updateSelection(analytics, (FilterItemData) currentItem);
        }

        // Cut Edit Mode: Unlock allowed items
        if (mode == FilterListViewLayout.Mode.CUT_EDIT) {
            // Both this branch and the line after it hide lockView, so the lock ends up hidden for
            // every item.
            if ((this.currentItem.isVip && FilterConfig.INSTANCE.isCutAllowed(String.valueOf(this.currentItem.id)))) {
                this.lockView.setVisibility(View.GONE);
                return;
            }
        }
        this.lockView.setVisibility(View.GONE);
    }

    public void bind(Analytics analytics, Object currentItem, Bitmap originBm) {
        this.currentItem = analytics.data;
        String name = this.currentItem.name;
        // Only the exact name "Original" gets the localized label and the origin marker; any other
        // name is shown as given.
        if ("Original".equals(name)) {
            this.nameView.setText(R.string.original);
            this.originView.setVisibility(View.VISIBLE);
        } else {
            this.nameView.setText(name);
            this.originView.setVisibility(View.GONE);
        }

        this.iconView.setTag(null);

        final int type = this.currentItem.type;
        // For type 0, Glide's pending request on the view is cleared first, so a url load started
        // by an earlier binding of this view cannot finish later and replace the drawable. Types
        // other than 0 and 1 keep whatever image the view already had.
        if (type == 0) {
            // icon from a drawable resource
            Glide.with(context).clear(this.iconView);
            int resId = analytics.defaultIcon;
            if ("Original".equals(name)) {
                this.iconView.setImageResource(R.drawable.res_original_bg_edit_filter);
            } else {
                this.iconView.setImageResource(resId);
            }
        } else if (type == 1) {
            // icon loaded from the item's url
            Glide.with(context).load(GlideImageLoader.resolveUrl(this.currentItem.url)).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this.iconView);
        }

        // Hidden first so a row reused from a VIP item does not keep the badge for a free item.
        this.needBuyTip.setVisibility(View.GONE);

        if (this.currentItem.isVip) {
            this.needBuyTip.setVisibility(View.VISIBLE);
            
            // Badge depends on the user's VIP status
            boolean isVip = false;
            // A null VipState counts as a non-VIP user, who then sees the try badge.
            VipState vipState = VipStatusHolder.INSTANCE.getVipState();
            if (vipState != null) {
                isVip = vipState.isVip();
            }

            if (isVip) {
                this.needBuyTip.setImageResource(R.drawable.icon_vip);
            } else {
                 this.needBuyTip.setImageResource(R.drawable.icon_try);
            }
        }
        
        // Cut Edit Mode Lock Logic
        if (mode == FilterListViewLayout.Mode.CUT_EDIT) {
             if (this.currentItem.isVip && FilterConfig.INSTANCE.isCutAllowed(String.valueOf(this.currentItem.id))) {
                 this.lockView.setVisibility(View.GONE);
             } else {
                 this.lockView.setVisibility(View.GONE); 
             }
        } else {
             this.lockView.setVisibility(View.GONE);
        }


        if (this.currentItem.isLoading) {
            this.obscurationView.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.VISIBLE);
            this.progressBar.setProgress(this.currentItem.progress);
        } else {
            updateSelection(analytics, (FilterItemData) currentItem);
        }
    }

    /**
     * Clears the loading overlay, then marks this row selected only when the adapter's item equals
     * this row's data; a null selection marks no row. A selected row hides its own label.
     */
    public final void updateSelection(Analytics analytics, FilterItemData currentItem) {
        this.obscurationView.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.GONE);

        boolean isSelect = (currentItem != null && currentItem.equals(analytics.data));
        this.iconView.setSelected(isSelect);
        this.selectIconView.setSelected(isSelect);
        this.nameView.setVisibility(isSelect ? View.GONE : View.VISIBLE);

        // Only the select mark and label are reset here; iconView keeps the selected state set
        // above.
        if("Original".equals(analytics.data.name)){
            //original选中实际是未选中
            this.selectIconView.setSelected(false);
            this.nameView.setVisibility(View.VISIBLE);
        }
    }

    public void recycle() {
    }
}
