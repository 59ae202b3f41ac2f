/*
 * Binds one ageing option to a list item view: the constructor looks up the icon container, icon
 * and title once, and showIndicatorView fills them from an item. The container gets a highlight
 * background when the item's key matches the selected item's key. Clicking the container passes
 * the bound position and item to the callback given at construction.
 */
package app.tapposition.ui.effects.ageing.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.filter.camera.lite.tricks.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.ageing.items.AgeingOptionItem;
import app.shell.activity.BaseListAdapter;

public final class AgeingOptionViewHolder extends BaseListAdapter.BaseViewHolder {
    public final Function2<Integer, AgeingOptionItem, Unit> showIndicatorView;
    public final FrameLayout flIconContainer;
    public final ImageView ivIcon;
    public final TextView tvTitle;

    public AgeingOptionViewHolder(View view, Function2<? super Integer, ? super AgeingOptionItem, Unit> placementParams) {
        super(view);
        // Casting the wildcard callback to the concrete type is unchecked. It holds because it is
        // only ever invoked with an Integer and a AgeingOptionItem.
        this.showIndicatorView = (Function2<Integer, AgeingOptionItem, Unit>) placementParams;
        // findViewById returns null when the layout lacks the id, which is why each view is
        // null-checked before use.
        this.flIconContainer = itemView.findViewById(R.id.fl_icon_container);
        this.ivIcon = itemView.findViewById(R.id.iv_icon);
        this.tvTitle = itemView.findViewById(R.id.tv_title);
    }

    public final void showIndicatorView(AgeingOptionItem specialEffects, AgeingOptionItem pagePrefix, int adGroupSize) {
        // highlight the item whose key matches the selected one
        boolean indexOfCameraEffects = false;
        // The key match is case-sensitive, so keys "old" and "Old" do not highlight; a null
        // selection never highlights.
        if (pagePrefix != null && StringsKt.equals(specialEffects.getKey(), pagePrefix.getKey(), false)) {
            indexOfCameraEffects = true;
        }
        FrameLayout frameLayout = this.flIconContainer;
        if (frameLayout != null) {
            frameLayout.setBackgroundResource(indexOfCameraEffects ? R.drawable.rectangle_ff4600_10dp : R.color.transparent);
        }
        if (this.ivIcon != null) {
            // The image is decoded at a fixed 400x400 pixels rather than at the view's measured
            // size.
            Glide.with(this.itemView).load(specialEffects.getIcon()).override(400, 400).into(this.ivIcon);
        }
        if (this.tvTitle != null) {
            this.tvTitle.setText(specialEffects.getTitle());
        }
        FrameLayout frameLayout2 = this.flIconContainer;
        if (frameLayout2 != null) {
            // The listener is set again on every bind so a reused view reports its newest position
            // and item, not stale ones.
            frameLayout2.setOnClickListener(g -> flIconContainer(this, adGroupSize, specialEffects, g));
        }
    }

    public static final void flIconContainer(AgeingOptionViewHolder holder, int adGroupSize, AgeingOptionItem specialEffects, View v) {
        Function2<Integer, AgeingOptionItem, Unit> lambdida = holder.showIndicatorView;
        // A null callback makes the click do nothing.
        if (lambdida != null) {
            lambdida.invoke(Integer.valueOf(adGroupSize), specialEffects);
        }
    }
}
