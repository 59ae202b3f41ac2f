/*
 * Result view that inflates an image layout and sets its picture from the resource id MagicConfig
 * gives for the function type. It pulses the free-view text and forwards taps on it to the
 * listener held by BaseResultView. Views are fetched through findCachedView, which remembers each
 * one found by id.
 */
package app.base.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.filter.camera.lite.tricks.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.age.list.MagicConfig;

@SuppressLint("ViewConstructor")
public final class ResultPicView extends BaseResultView {
    
    public final String functionType;
    
    public final String getFunctionType() {
        return this.functionType;
    }
    
    public ResultPicView(Context context, String functionType){
        super(context, null, 0);
        this.functionType = functionType;
        // Inflating with this as root attaches the layout's children here, so the id lookups below
        // can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_result_pic,this);
        TextView goGift = (TextView) this.findCachedView(R.id.tvFreeView);
        if (goGift != null) {
            // The listener is read at tap time, so one set after construction, or cleared later,
            // still applies.
            goGift.setOnClickListener((view) -> {
                onFreeViewClick(ResultPicView.this, view);
            });
        }
        int picId = MagicConfig.Companion.getImageResId(this.functionType);
        // An id of zero or below keeps the layout's default image.
        if(picId > 0){
            ImageView image = (ImageView) this.findCachedView(R.id.iv_transfer_pic);
            if (image != null) {
                 image.setImageResource(picId);
            }
        }
        // If the text view is missing, startPulse gets null and no animation starts.
        this.startPulse((TextView)this.findCachedView(R.id.tvFreeView));

    }

    public static final void onFreeViewClick(ResultPicView owner, View view) {
        ResultViewListener listener = owner.getListener();
        if (listener != null) {
            listener.onClick();
        }

    }
    
    public Map<Integer, View> viewCache = new LinkedHashMap();
    
    /**
     * Ids that aren't found are never cached, so each call searches for them again.
     */
    public View findCachedView(int id) {
        // 使用map来缓存已经查找过的View
        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                // 找到后缓存
                this.viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
    
}
