/*
 * Shows one icon item: it inflates its layout on construction, holds the SheetElement it
 * represents, sets its icon through a per-id child-view cache, and slides itself with an
 * ObjectAnimator unless that element's mode is 20002. The static helper works out a default
 * duration from a bit mask and then hands off to animateMove.
 */
package app.camera;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.common.StringDecoder;
import app.base.common.core.widget.sheet.SheetElement;

public final class IconItemView extends FrameLayout {

    public SheetElement elementInfo;
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    public IconItemView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.rw, this);
    }

    public IconItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.rw, this);
    }

    /**
     * 掩码第 3 位表示未传入时长，此时使用默认 300ms
     */
    public static void animateMoveWithDefaults(IconItemView view, float fromValue, float toValue, long duration, int mask, Object marker) {
        // Only the bit with value 4 is tested. With mask 4 and duration 0 the animation lasts 300
        // ms; with mask 0 and duration 150 it lasts 150 ms.
        view.animateMove(fromValue, toValue, (mask & 4) != 0 ? 300L : duration);
    }

    public final SheetElement getElementInfo() {
        return elementInfo;
    }

    public final void setElementInfo(SheetElement elementInfo) {
        this.elementInfo = elementInfo;
    }

    public final void setIcon(int resourceId) {
        // If the image view is not found, the call does nothing instead of throwing.
        View imageView = findCachedView(com.filter.camera.lite.R.id.iv_image);
        if (imageView != null) {
            ((ImageView) imageView).setImageResource(resourceId);
        }
    }

    public final void animateMove(float fromValue, float toValue, long duration) {
        SheetElement localElementInfo = this.elementInfo;
        // When an element is set and its mode is 20002, no animation starts. When no element has
        // been set, the animation runs.
        final boolean b = localElementInfo != null && localElementInfo.getMode() == 20002;
        if (b) {
            return;
        }
        // Animates the float property whose name StringDecoder returns, from fromValue to toValue,
        // on this view.
        ObjectAnimator rowAnim = ObjectAnimator.ofFloat(this, StringDecoder.decode("EwVNNBkIBVc="), fromValue, toValue);
        rowAnim.setDuration(duration);
        rowAnim.start();
    }

    /**
     * 按 id 查找子视图并缓存
     */
    public View findCachedView(int viewId) {
        View view = this.viewCache.get(viewId);
        // Only non-null results go into the cache, so an id that is missing from the layout is
        // looked up again on every call.
        if (view == null) {
            view = findViewById(viewId);
            if (view != null) {
                this.viewCache.put(viewId, view);
                return view;
            }
            view = null;
        }
        return view;
    }
}
