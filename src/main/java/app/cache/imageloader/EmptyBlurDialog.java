/*
 * Shows a bottom dialog with a fixed layout and no buttons or data of its own, and tapping outside
 * does not dismiss it. newInstance passes no arguments. viewCache is never filled in this class
 * and is only cleared when the view is destroyed.
 */
package app.cache.imageloader;

import android.view.View;

import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.base.common.StringDecoder;
import app.ad.splash.BaseBottomDialog;

/**
 * 只显示固定布局的弹窗。
 */
public final class EmptyBlurDialog extends BaseBottomDialog {

    static {
        StringDecoder.decode("MQJWIQItA1QlBAUmVjQJCAReEQQABlYy");
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final Companion INSTANCE = new Companion(null);

    @Override
    public int getLayoutId() {
        return R.layout.nw;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache after base teardown, matching the other dialog's lifecycle
        // handling.
        clearViews();
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final EmptyBlurDialog newInstance() {
            return new EmptyBlurDialog();
        }
    }
}
