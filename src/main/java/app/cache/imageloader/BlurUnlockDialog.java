package app.cache.imageloader;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.base.common.StringDecoder;
import app.ad.splash.BaseBottomDialog;
import app.platform.content.sink.AppEventLogger;
import app.core.base.ext.ScopeXKt;
import app.core.base.common.imageloader.BlurTransformation;
import app.account.login.PromoManager;

/**
 * 带模糊背景图和解锁按钮的弹窗。
 * 已解锁时在 onResume 中自动关闭。
 */
public final class BlurUnlockDialog extends BaseBottomDialog {

    static {
        StringDecoder.decode("MQJWIQItA1QlBAU/VzkCAgFvPB0lA1g5AgY=");
    }

    public static final String ARG_URL = StringDecoder.decode("ABheIAAEBE0mMggHWDIIPhpYIQU=");
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public Function0<Unit> unlockCallback;

    public static final Companion INSTANCE = new Companion(null);

    @Override
    public int getLayoutId() {
        return com.lanbezo.camerahorcts.R.layout.nx;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This check runs on every resume, so returning from an unlock flow closes the dialog
        // without needing a callback.
        if (PromoManager.isActive()) {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A missing arguments bundle or key yields an empty URL, and the load still runs.
        String url = getArguments() != null ? getArguments().getString(ARG_URL, "") : "";

        final Context context = getContext();
        if (context != null) {
            // 加载模糊背景图
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(context, 10, 1)))
                    .into(((ImageView) findCachedView(R.id.iv_image)));
        }

        // 解锁按钮 -> 记录事件后执行 unlock 回调
        ScopeXKt.onSingleClick(((TextView) findCachedView(R.id.btn_unlock)), 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // The event is logged before the callback runs, and still logged when no callback
                // is set.
                AppEventLogger.logEvent(StringDecoder.decode("hdajsPz5gp72hPXr"), null, null, null, null, null, null, StringDecoder.decode("hPGHsuTmj7bNi9nv38zd"), null, null, null, null, null, null, null, null, null, 130942, null);
                Function0<Unit> unlockCb = getUnlockCallback();
                if (unlockCb != null) {
                    unlockCb.invoke();
                }
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    public final void setUnlockCallback(Function0<Unit> callback) {
        this.unlockCallback = callback;
    }

    public final Function0<Unit> getUnlockCallback() {
        return this.unlockCallback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared so views from the destroyed tree are not reused after recreation.
        clearViews();
    }

    /**
     * Hits are cached per id, and misses are not, so lookups before the view exists return null
     * and are retried later.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            view = view2 != null ? view2.findViewById(i) : null;
            if (view != null) {
                map.put(Integer.valueOf(i), view);
            }
        }
        return view;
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

        public final BlurUnlockDialog newInstance(String imageUrl) {
            BlurUnlockDialog fragment = new BlurUnlockDialog();
            Bundle args = new Bundle();
            // This key must equal ARG_URL, or onViewCreated falls back to an empty URL.
            args.putString(StringDecoder.decode("ABheIAAEBE0mMggHWDIIPhpYIQU="), imageUrl);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
