package app.sticker.core.edit.ui.panel.item;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.font.ui.FontAdapter;
import app.sticker.core.base.StickerPanelViewHolders;
import app.sticker.core.base.ScreenUtils;
import app.base.common.StringDecoder;
import com.lanbezo.camerahorcts.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 字体Item
 */
public final class StatusBarHelper extends StickerPanelViewHolders.BaseViewHolder {
    public final ImageView indicatorView;//指示器
    public final RelativeLayout container;//容器，选中态的背景
    public final TextView nameView;//字体名称
    public final TextView checkView;
    public final View divider;//分割线

    public StatusBarHelper(View itemView) {
        super(itemView);

        indicatorView = itemView.findViewById(R.id.a34);
        container = itemView.findViewById(R.id.a54);
        nameView = itemView.findViewById(R.id.b1y);
        checkView = itemView.findViewById(R.id.ay0);
        divider = itemView.findViewById(com.bytedance.sdk.openadsdk.R.id.line);

    }


    public final void showIndicatorView(FontItem item, String selectedKey) {
        if (item == null) {
            return;
        }

        container.setSelected(Intrinsics.areEqual(item.getPath(), selectedKey));

        indicatorView.setImageResource(R.drawable.aoa);
        indicatorView.setVisibility(item.getCount() > 0 ? View.VISIBLE : View.GONE);

        int index = FontCatalog.INSTANCE.indexOf(item.getPath());

        Context context = itemView.getContext();

        String[] fonts = context.getResources().getStringArray(R.array.e);
        Typeface typeface = FontAdapter.typefaceLoader.createTypeface(context, fonts[index]);
        if (typeface != null) {
            nameView.setTypeface(typeface);
            checkView.setTypeface(typeface);
        }

        String result = FontCatalog.INSTANCE.getDisplayName(item.getPath());
        nameView.setText(StringsKt.isBlank(result) ? FontCatalog.INSTANCE.getDefaultName() : result);

        String path = item.getPath();
        if (Intrinsics.areEqual(path, StringDecoder.decode(""))) {
            checkView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams checkViewParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            checkViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            checkViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            checkView.setLayoutParams(checkViewParams);

            divider.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams dividerViewParams = new RelativeLayout.LayoutParams(
                    (int) ScreenUtils.dpToPx(divider.getContext(), 50.0f), (int) ScreenUtils.dpToPx(divider.getContext(), 1.0f));
            dividerViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            dividerViewParams.addRule(RelativeLayout.ABOVE, R.id.ay0);

            dividerViewParams.topMargin = (int) ScreenUtils.dpToPx(divider.getContext(), 4.0f);
            dividerViewParams.bottomMargin = (int) ScreenUtils.dpToPx(divider.getContext(), 4.0f);
            divider.setLayoutParams(dividerViewParams);

            RelativeLayout.LayoutParams nameViewParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nameViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            nameViewParams.addRule(RelativeLayout.ABOVE, com.bytedance.sdk.openadsdk.R.id.line);
            nameView.setLayoutParams(nameViewParams);


        } else if (Intrinsics.areEqual(path, StringDecoder.decode(""))) {
            checkView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams checkViewParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            checkViewParams.addRule(RelativeLayout.ALIGN_PARENT_END);//右对齐
            checkViewParams.addRule(RelativeLayout.CENTER_VERTICAL);//居中
            checkView.setLayoutParams(checkViewParams);

            divider.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams dividerViewParams = new RelativeLayout.LayoutParams(
                    (int) ScreenUtils.dpToPx(divider.getContext(), 1.0f), (int) ScreenUtils.dpToPx(divider.getContext(), 6.0f));

            dividerViewParams.addRule(RelativeLayout.CENTER_VERTICAL);//居中
            dividerViewParams.addRule(RelativeLayout.START_OF, R.id.ay0);
            dividerViewParams.leftMargin = (int) ScreenUtils.dpToPx(divider.getContext(), 5.0f);
            dividerViewParams.rightMargin = (int) ScreenUtils.dpToPx(divider.getContext(), 5.0f);
            divider.setLayoutParams(dividerViewParams);

            RelativeLayout.LayoutParams nameViewParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nameViewParams.addRule(RelativeLayout.CENTER_VERTICAL);//居中
            nameViewParams.addRule(RelativeLayout.START_OF, com.bytedance.sdk.openadsdk.R.id.line);
            nameView.setLayoutParams(nameViewParams);

        } else {
            divider.setVisibility(View.GONE);
            checkView.setVisibility(View.GONE);
        }

    }
}
