package app.preview.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanbezo.camerahorcts.R;

import kotlin.jvm.internal.Intrinsics;
import DefaultSource.text.StringUtils;

import app.shell.activity.BaseListAdapter;
import app.base.common.StringDecoder;

/**
 * View holder for a single list item.
 */
public final class TemplateViewHolder extends BaseListAdapter.BaseViewHolder {
    public final String itemKey;
    public final FrameLayout frameLayout;
    public final View divider;
    public final TextView textView;
    public final ImageView imageView;
    public final ItemClickListener listener;

    public TemplateViewHolder(View itemView, String itemKey, ItemClickListener listener) {
        super(itemView);
        this.itemKey = itemKey;
        this.listener = listener;

        this.frameLayout = itemView.findViewById(R.id.rb);
        this.imageView = itemView.findViewById(R.id.a06);
        this.textView = itemView.findViewById(R.id.b56);
        this.divider = itemView.findViewById(R.id.a91);
    }

    /**
     * Bind module configuration entry to view.
     */
    public final void bind(ShapeMaskEntry module, ShapeMaskEntry selected, int adjustPosition) {
        if (this.divider != null) {
            this.divider.setVisibility(View.GONE);
        }

        boolean isSelected = selected != null &&
                StringUtils.isSameUrl(module.getUrl(), selected.getUrl(),
                        false, 2, null);

        int bgRes = isSelected ? R.drawable.o9 : R.color.t8;

        if (this.frameLayout != null) {
            this.frameLayout.setBackgroundResource(bgRes);
            this.frameLayout.setOnClickListener(v ->
                    handleClick(this, adjustPosition, module, v));
        }

        // Load icon
        if (this.imageView != null) {
            if (!StringUtils.isEmpty(module.getIconUrl())) {
                Glide.with(this.itemView)
                        .load(module.getIconUrl())
                        .override(400, 400)
                        .into(this.imageView);
            } else {
                int defaultRes = pickIconRes(this.itemKey,
                        module.getType(), module.isPro());
                this.imageView.setImageResource(defaultRes);
            }
        }

        if (this.textView != null) {
            this.textView.setText(module.getLabel());
        }
    }

    public static final void handleClick(TemplateViewHolder holder, int position, ShapeMaskEntry module, View v) {
        if (holder.listener != null) {
            holder.listener.onItemClick(position, module);
        }
    }

    public final int pickIconRes(String itemKey, String type, boolean isPro) {
        if (Intrinsics.areEqual(itemKey, StringDecoder.decode(""))) {
            int hash = type.hashCode();
            if (hash == 1445 && type.equals(StringDecoder.decode(""))) {
                return isPro ? R.drawable.alu : R.drawable.ajw;
            } else if (hash == 1447 && type.equals(StringDecoder.decode(""))) {
                return isPro ? R.drawable.alv : R.drawable.ajx;
            } else if (hash == 1449 && type.equals(StringDecoder.decode(""))) {
                return isPro ? R.drawable.alw : R.drawable.ajy;
            }
            return isPro ? R.drawable.alx : R.drawable.ak0;
        } else if (Intrinsics.areEqual(itemKey, StringDecoder.decode(""))) {
            int hash = type.hashCode();
            if (hash == 50 && type.equals(StringDecoder.decode(""))) {
                return isPro ? R.drawable.aq3 : R.drawable.apg;
            } else if (hash == 52 && type.equals(StringDecoder.decode(""))) {
                return isPro ? R.drawable.aq4 : R.drawable.aph;
            } else if (hash == 54 && type.equals(StringDecoder.decode(""))) {
                return isPro ? R.drawable.aq5 : R.drawable.api;
            }
            return isPro ? R.drawable.aq6 : R.drawable.aq2;
        } else {
            return R.drawable.aq2;
        }
    }
}
