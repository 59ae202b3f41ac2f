package app.ad.banner;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import app.base.common.ConfigRegistry;
import app.config.flags.Flags;
import app.camera.util.DisplayUtils;
import app.context.global.AppContext;

/**
 * ViewHolder
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout container;
    public ImageView icon;
    public TextView title;

    public ItemViewHolder(View itemView) {
        super(itemView);
        findViews();
    }
    public ItemViewHolder setClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }

    public void findViews() {
        container = itemView.findViewById(R.id.a73);
        icon = itemView.findViewById(R.id.a20);
        title = itemView.findViewById(R.id.az8);
    }

    public ItemViewHolder bind(boolean selected, boolean isVip ) {
        if (selected) {
            icon.setVisibility(View.GONE);
            if (ConfigRegistry.check(ConfigRegistry.section.flag)) {
            container.setBackgroundResource(R.color.t8);
            title.setTextColor(Color.parseColor(app.base.common.StringDecoder.decode("")));
            title.setTextSize(2, 15.f);
            title.getPaint().setFakeBoldText(true);
                Drawable sdk = ContextCompat.getDrawable(AppContext.getContext(), R.drawable.aji);
                if(null != sdk) {
                        sdk.setBounds(0, 0, DisplayUtils.dpToPx(AppContext.getContext(), 14.f),
                                DisplayUtils.dpToPx(AppContext.getContext(), 5.f));
                   title.setCompoundDrawablePadding(5);//drawablePadding drawablePadding   图片和文字之间的间隔
                  title.setCompoundDrawables(null, null, null, sdk);  // 设置底部drawable
            }
            } else {
                container.setBackgroundResource(R.color.t8);
                title.setTextColor(Flags.isDarkMode() ? Color.BLACK : Color.WHITE);
                title.setTextSize(2, 16.f);
                title.getPaint().setFakeBoldText(true);
                Drawable sdk;
                sdk = ContextCompat.getDrawable(AppContext.getContext(), Flags.isDarkMode() ? R.drawable.cd : R.drawable.cc);
                if (null != sdk) {
                    sdk.setBounds(0, 0, DisplayUtils.dpToPx(AppContext.getContext(), 14.f),
                            DisplayUtils.dpToPx(AppContext.getContext(), 5.f));
                    title.setCompoundDrawablePadding(5);//drawablePadding drawablePadding   图片和文字之间的间隔
                    title.setCompoundDrawables(null, null, null, sdk);  // 设置底部drawable
                }
            }
        } else {
            container.setBackgroundResource(R.color.t8);
            title.setTextColor(Color.parseColor(app.base.common.StringDecoder.decode("")));

            if (isVip) {
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
            title.getPaint().setFakeBoldText(false);
            title.setTextSize(2, 14.f);
            title.setCompoundDrawables(null, null, null, null);
        }
        return this;
    }

    public ItemViewHolder setTitle(String info) {
        if (!TextUtils.isEmpty(info)) {
            title.setText(info);
        }

        return this;
    }

}
