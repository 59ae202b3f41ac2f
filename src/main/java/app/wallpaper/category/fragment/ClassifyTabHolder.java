/*
 * Holds one category tab: the constructor sizes the tab to a fixed share of the screen width, and
 * chained setters then apply text, a click listener and one of two selected styles, each returning
 * the holder.
 */
package app.wallpaper.category.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.wallpaper.R;

import app.graphics.bitmap.ScreenUtils;
import app.device.CoreSdk;

public class ClassifyTabHolder extends RecyclerView.ViewHolder {

    public LinearLayout tabLayout;
    public TextView tvDesc;

    public ClassifyTabHolder(View itemView) {
        super(itemView);
        initViews();
    }

    /**
     * Background and text color are always set as a pair, so a recycled holder never keeps the
     * previous tab's style.
     */
    public ClassifyTabHolder setSelected(boolean selected){
        if(selected){
            tabLayout.setBackgroundResource(R.drawable.bg_tab_classify_selected);
            tvDesc.setTextColor(CoreSdk.getContext().getResources().getColor(R.color.colorPrimary));
        }else{
            tabLayout.setBackgroundResource(R.drawable.bg_tab_classify_unselected);
            tvDesc.setTextColor(CoreSdk.getContext().getResources().getColor(R.color.color_1C190E));
        }
        return this;
    }

    public void initViews(){
        tabLayout = itemView.findViewById(R.id.ll_classify_tab);
        // Screen width minus 16dp, shared by 6.5 tabs
        float tabWidth = (ScreenUtils.getScreenWidth(tabLayout.getContext()) - ScreenUtils.dp2px(tabLayout.getContext(),16.0f)) / 6.5f;
        ViewGroup.LayoutParams params = tabLayout.getLayoutParams();
        params.width = (int)tabWidth;
        tabLayout.setLayoutParams(params);
        tvDesc = itemView.findViewById(R.id.tv_desc);
    }

    public ClassifyTabHolder setOnClickListener(View.OnClickListener listener){
        itemView.setOnClickListener(listener);
        return this;
    }
    public ClassifyTabHolder setDesc(String desc){
        // Null or empty text leaves whatever the view already shows.
        if(!TextUtils.isEmpty(desc)){
            tvDesc.setText(desc);
        }
        return this;
    }

    /**
     * Same pairing as setSelected with a different selected background and color; the unselected
     * background matches setSelected's but the text color differs.
     */
    public ClassifyTabHolder setStaticSelected(boolean selected){
        if(selected){
            tabLayout.setBackgroundResource(R.drawable.bg_static_wallpaper_tab_classify_selected);
            tvDesc.setTextColor(CoreSdk.getContext().getResources().getColor(R.color.color_FF53B5));
        }else{
            tabLayout.setBackgroundResource(R.drawable.bg_tab_classify_unselected);
            tvDesc.setTextColor(CoreSdk.getContext().getResources().getColor(R.color.color_757575));
        }
        return this;
    }
}
