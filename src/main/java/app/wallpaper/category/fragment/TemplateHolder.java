/*
 * Binds a PrevLinkItem to a grid cell whose size is fixed at construction from the screen size and
 * the layout flag. bind applies that height, toggles the shadow and play icons, loads the cover
 * through Glide with a rewritten URL, sets the name, and wires a click that sends the holder
 * position and item id to an optional callback.
 */
package app.wallpaper.category.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bramerel.edit.free.wallpaper.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.base.common.StringDecoder;
import app.shell.activity.BaseListAdapter;
import app.graphics.bitmap.ScreenUtils;
import app.report.item.PrevLinkItem;

public final class TemplateHolder extends BaseListAdapter.BaseViewHolder {
    public TextView tvName;
    public ImageView coverView;
    public ImageView playView;
    public View parentView;
    public boolean isLarge;
    public float width;
    public float height;
    public ImageView shadowView;

    public TemplateHolder(View itemView, boolean z) {
        super(itemView);
        this.parentView = itemView.findViewById(R.id.parent);
        this.tvName = (TextView) itemView.findViewById(R.id.tv_template_name);
        this.coverView = (ImageView) itemView.findViewById(R.id.iv_wallpaper_cover_thumb);
        this.playView = (ImageView) itemView.findViewById(R.id.ivPlay);
        this.shadowView = (ImageView) itemView.findViewById(R.id.iv_shadow);
        isLarge = z;
        if (isLarge) {
            // three 16:9 portrait cells per row
            float screenWidth = (ScreenUtils.getScreenWidth(itemView.getContext()) - ScreenUtils.dp2px(itemView.getContext(), 48.0f)) / 3;
            width = screenWidth;
            height = (screenWidth * 16) / 9;
        } else {
            // The small layout uses half the screen width minus a margin, and 43% of the screen
            // height, e.g. 2340 × 0.43 = 1006.2, bound as 1006.
            width = (ScreenUtils.getScreenWidth(itemView.getContext()) / 2) - ScreenUtils.dp2px(itemView.getContext(), 23.0f);
            height = (float) (ScreenUtils.getScreenHeight(itemView.getContext()) * 0.43);
        }
    }

    public static final void onItemClick(Function2<? super Integer, ? super String, Unit> submitCallback, TemplateHolder templateHolder, PrevLinkItem prevLinkItem, View view) {
        if (submitCallback != null) {
            submitCallback.invoke(templateHolder.getPosition(), String.valueOf(prevLinkItem.getId()));
        }
    }

    public final void bind(PrevLinkItem prevLinkItem, Function2<? super Integer, ? super String, Unit> submitCallback) {
        // Large cells hide the shadow and play icons, others show them; each view is null-checked
        // because findViewById returns null when the layout lacks it.
        if (isLarge) {
            ImageView imageView = shadowView;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            ImageView imageView2 = playView;
            if (imageView2 != null) {
                imageView2.setVisibility(View.GONE);
            }
        } else {
            ImageView imageView3 = shadowView;
            if (imageView3 != null) {
                imageView3.setVisibility(View.VISIBLE);
            }
            ImageView imageView4 = playView;
            if (imageView4 != null) {
                imageView4.setVisibility(View.VISIBLE);
            }
        }
        View view = parentView;
        // Only the height is applied; the width stays as the layout defines it.
        ViewGroup.LayoutParams layoutParams = view != null ? view.getLayoutParams() : null;
        if (layoutParams != null) {
            layoutParams.height = (int) height;
        }
        if (view != null) {
            view.setLayoutParams(layoutParams);
        }
        ImageView imageView5 = coverView;
        if (imageView5 != null) {
            // Glide keeps both original and transformed images in the disk cache, and the same
            // placeholder drawable shows while loading and on failure.
            RequestBuilder<Drawable> load = Glide.with(imageView5).load(buildImageUrl(prevLinkItem.getImageUrl()));
            load.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_default_placeholder_16_9).error(R.drawable.ic_default_placeholder_16_9).into(imageView5);
        }
        TextView textView = tvName;
        if (textView != null) {
            textView.setText(prevLinkItem.getName());
        }
        // The listener is replaced on every bind so it captures the current item rather than one
        // from an earlier binding.
        itemView.setOnClickListener(view2 -> onItemClick(submitCallback, this, prevLinkItem, view2));
    }

    /**
     * Rewrites a cover URL with decoded constants: a string ending with the first constant is
     * returned as is; one starting with the second gets a separator and a further constant
     * appended, the alternative separator being chosen when the first already appears in it; other
     * non-null strings are returned unchanged.
     */
    public final String buildImageUrl(String str) {
        String str2 = StringDecoder.decode("Fg9bJQ==");
        if (str == null || !kotlin.text.StringsKt.endsWith(str, str2, false)) {
            String str3 = StringDecoder.decode("CR5NJQ==");
            if (str == null || kotlin.text.StringsKt.startsWith(str, str3, false)) {
                StringBuilder append = new StringBuilder().append(str);
                String decode = StringDecoder.decode("Xg==");
                str = str != null && kotlin.text.StringsKt.contains(str, decode, false) ? StringDecoder.decode("Rw==") : decode;
                String decode2 = StringDecoder.decode("BwVLOAwVV04wDxE=");
                str = append.append(str).append(decode2).toString();
            }
        } else if (str == null) {
            str = "";
        }
        return str;
    }
}
