/*
 * Shows a bottom dialog that loads an image from a URL passed in its arguments, blurs it as the
 * background, and binds a cancel button and a confirm button to optional callbacks, logging an
 * event on each tap. Callers build it through Companion.newInstance, which writes the URL under
 * the key that onViewCreated reads, and attach callbacks through the setters before a button is
 * tapped. Views are looked up once and kept in viewCache until onDestroyView empties it.
 */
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

/**
 * 模糊背景图确认弹窗,带取消按钮和确认按钮。
 */
public final class ConfirmBlurDialog extends BaseBottomDialog {

    static {
        StringDecoder.decode("MQJWIQItA1QlBAUrSj4+FQtAEQQABlYy");
    }

    public static final String ARG_URL = StringDecoder.decode("ABheIAAEBE0mMggHWDIIPhpYIQU=");
    /**
     * Maps view ids to views for findCachedView; it is emptied in clearViews so a recreated view
     * hierarchy never gets stale instances.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Either callback may stay null, and the click handlers check for null before invoking.
     */
    public Function0<Unit> confirmCallback;
    public Function0<Unit> cancelCallback;

    public static final Companion INSTANCE = new Companion(null);

    @Override
    public int getLayoutId() {
        return com.lanbezo.camerahorcts.R.layout.nv;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        // Tapping outside the dialog does not dismiss it.
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A missing argument bundle, a missing key or a stored null all give an empty string,
        // which is still passed to Glide.
        String url = getArguments() != null ? getArguments().getString(ARG_URL, "") : "";

        final Context context = getContext();
        // With no attached context, the image load is skipped, but both buttons are still wired
        // below.
        if (context != null) {
            // 加载模糊背景图
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(context, 20, 1)))
                    .into(((ImageView) findCachedView(R.id.iv_image)));
        }

        // 取消按钮 -> 执行 cancel 回调后记录事件
        ScopeXKt.onSingleClick(((TextView) findCachedView(R.id.btn_cancel)), 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // Cancel runs its callback before logging, while confirm logs first and then runs
                // its callback, so the event order relative to callback side effects differs
                // between the two buttons.
                Function0<Unit> cancelCb = getCancelCallback();
                if (cancelCb != null) {
                    cancelCb.invoke();
                }
                AppEventLogger.logEvent(StringDecoder.decode("hPGHsuTmj53RivHs0PTYhsyCsNHh"), null, null, null, null, null, null, StringDecoder.decode("hPGHsuTmj7bNi9nv38zd"), null, null, null, null, null, null, null, null, null, 130942, null);
                return Unit.INSTANCE;
            }
        }, 1, null);

        // 确认按钮 -> 记录事件后执行 confirm 回调
        ScopeXKt.onSingleClick(((TextView) findCachedView(R.id.btn_confirm)), 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                AppEventLogger.logEvent(StringDecoder.decode("hdajsPz5gp72hPXr"), null, null, null, null, null, null, StringDecoder.decode("hPGHsuTmj7bNi9nv38zd"), null, null, null, null, null, null, null, null, null, 130942, null);
                Function0<Unit> confirmCb = getConfirmCallback();
                if (confirmCb != null) {
                    confirmCb.invoke();
                }
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    public final void setConfirmCallback(Function0<Unit> callback) {
        this.confirmCallback = callback;
    }

    public final void setCancelCallback(Function0<Unit> callback) {
        this.cancelCallback = callback;
    }

    public final Function0<Unit> getConfirmCallback() {
        return this.confirmCallback;
    }

    public final Function0<Unit> getCancelCallback() {
        return this.cancelCallback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after base teardown drops references to the destroyed views.
        clearViews();
    }

    /**
     * Returns the cached view if there is one; otherwise searches the current root view and caches
     * the result only when found, so a null result (no root yet, or id absent) is looked up again
     * on the next call.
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

        /**
         * The URL is written under the same key string as ARG_URL, so onViewCreated reads back
         * exactly this value; null arrives there as an empty string.
         */
        public final ConfirmBlurDialog newInstance(String imageUrl) {
            ConfirmBlurDialog fragment = new ConfirmBlurDialog();
            Bundle args = new Bundle();
            args.putString(StringDecoder.decode("ABheIAAEBE0mMggHWDIIPhpYIQU="), imageUrl);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
