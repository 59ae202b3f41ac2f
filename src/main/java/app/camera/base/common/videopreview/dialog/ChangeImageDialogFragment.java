package app.camera.base.common.videopreview.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import app.base.common.StringDecoder;
import app.ad.splash.BaseBottomDialog;
import app.platform.content.sink.AppEventLogger;
import app.core.base.ext.ScopeXKt;

public final class ChangeImageDialogFragment extends BaseBottomDialog {
    public static final Companion Companion = new Companion(null);
    public Function0<Unit> changeImageCallback;
    public Function0<Unit> laterCallback;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ChangeImageDialogFragment newInstance() {
            return new ChangeImageDialogFragment();
        }
    }

    static {
        StringDecoder.decode("");
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return com.lanbezo.camerahorcts.R.layout.of;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle outState) {
        super.onViewCreated(view, outState);
        AppEventLogger.logShow(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) getCachedView(R.id.txt_later);
        if (appCompatTextView != null) {
            final class LaterClickAction extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    onClick((View) o);
                    return Unit.INSTANCE;
                }

                public final void onClick(View clicked) {
                    AppEventLogger.logClick(StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
                    ChangeImageDialogFragment.this.dismissAllowingStateLoss();
                    Function0<Unit> callback = ChangeImageDialogFragment.this.getLaterCallback();
                    if (callback != null) {
                        callback.invoke();
                    }
                }

                public LaterClickAction() {
                    super(1);
                }
            }
            ScopeXKt.onSingleClick(appCompatTextView, 0L, new LaterClickAction(), 1, null);
        }
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) getCachedView(R.id.txt_change_image);
        if (appCompatTextView2 != null) {
            final class ChangeImageClickAction extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    onClick((View) o);
                    return Unit.INSTANCE;
                }

                public final void onClick(View clicked) {
                    AppEventLogger.logClick(StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
                    ChangeImageDialogFragment.this.dismissAllowingStateLoss();
                    Function0<Unit> callback = ChangeImageDialogFragment.this.getChangeImageCallback();
                    if (callback != null) {
                        callback.invoke();
                    }
                }

                public ChangeImageClickAction() {
                    super(1);
                }
            }
            ScopeXKt.onSingleClick(appCompatTextView2, 0L, new ChangeImageClickAction(), 1, null);
        }
    }

    public final void setChangeImageCallback(Function0<Unit> callback) {
        this.changeImageCallback = callback;
    }

    public final void setLaterCallback(Function0<Unit> callback) {
        this.laterCallback = callback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public float getDimAmount() {
        return 0.0f;
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    public final Function0<Unit> getLaterCallback() {
        return this.laterCallback;
    }

    public final Function0<Unit> getChangeImageCallback() {
        return this.changeImageCallback;
    }

    // Looks up a view by id in the fragment's root view and caches hits
    public View getCachedView(int id) {
        View data = this.viewCache.get(Integer.valueOf(id));
        if (data == null) {
            View rootView = getView();
            if (rootView != null) {
                data = rootView.findViewById(id);
                if (data != null) {
                    Map map = this.viewCache;
                    Integer valueOf = Integer.valueOf(id);
                    map.put(valueOf, data);
                }
            }
        }
        return data;
    }
}
