/*
 * A list adapter that shows Companion items as icon-and-title tabs, each as wide as about three
 * and a half fit across the screen. Tapping a tab stores its position in selectedIndex, rebinds
 * every row so the old and new tabs swap their text colour and background, and then passes the
 * item to the callback. selectedIndex starts at 0, so the first tab is drawn selected before any
 * tap.
 */
package app.age.core.base.list.result.page.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.filter.camera.lite.tricks.R;

import AppContextHolder.AppBase.sdk.CoreSdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.age.core.base.list.result.page.Companion;
import app.shell.activity.BaseListAdapter;
import app.age.core.ui.DensityUtils;
import app.graphics.bitmap.ScreenUtils;

public final class DisplayUtils extends BaseListAdapter<Companion> {
    public Function1<? super Companion, Unit> callback;
    public int selectedIndex = 0;
    /**
     * Computed once per adapter from the real screen size minus 80dp, divided by 3.5; for example,
     * 1080px at density 3 gives (1080 - 240) / 3.5 = 240px per tab.
     */
    public float itemWidth = ((ScreenUtils.getRealScreenSize(CoreSdk.getContext()) - DensityUtils.dp2px(CoreSdk.getContext(), 80.0F)) / 3.5F);

    /**
     * Rebinds all rows, not just two, because both the previously selected tab and the new one
     * must change style; with no callback set, only the selection changes.
     */
    public static final void onRootClick(DisplayUtils adapter, int position, Companion item, View view) {
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
        Function1<? super Companion, Unit> callback = adapter.callback;
        if (callback != null) {
            callback.invoke(item);
        }
    }

    public final void setCallback(Function1<? super Companion, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater(parent.getContext()).inflate(R.layout.item_header_result_tap, parent, false);
        // Overrides the layout width with the float width, truncated to whole pixels.
        view.getLayoutParams().width = (int) itemWidth;
        return new IconTitleViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Companion item = getData(position);
        // Positions without data are left as they are from an earlier bind.
        if (item == null) return;
        IconTitleViewHolder itemHolder;
        // Only IconTitleViewHolder rows get bound; any other holder type is skipped.
        if (holder instanceof IconTitleViewHolder) {
            itemHolder = (IconTitleViewHolder) holder;
        } else {
            itemHolder = null;
        }
        if (itemHolder != null) {
        // 设置文字颜色
            int colorResId = selectedIndex == position ? R.color.colorPrimary : 
                R.color.color_666666;
            TextView titleView = itemHolder.getTitleView();
            if (titleView != null) {
                titleView.setText(item.getTitle());
                int colorResId2 = colorResId;
                titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), 
                    colorResId2));
            }
            ImageView iconView = itemHolder.getIconView();
            if (iconView != null) {
                Glide.with(itemHolder.itemView).load(item.getIconUrl()).into(iconView);
            }
            // 设置背景
            int bgResId = selectedIndex == position ? R.drawable.bg_header_tap_selected : 
                R.drawable.age_fusion_origin_bg;
            View rootView = itemHolder.getRootView();
            if (rootView != null) {
                int bgResId2 = bgResId;
                rootView.setBackgroundResource(bgResId2);
                // Set again on every bind, replacing the listener a reused view held for its old
                // position.
                rootView.setOnClickListener(v -> onRootClick(this, position, item, v));
            }
        }
    }

}
