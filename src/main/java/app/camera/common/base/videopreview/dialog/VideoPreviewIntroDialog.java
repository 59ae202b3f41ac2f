package app.camera.common.base.videopreview.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.base.common.StringDecoder;
import app.camera.core.editor.page.AiEffectSession;
import app.ad.splash.BaseBottomDialog;
import app.platform.content.sink.AppEventLogger;
import app.core.base.ext.ScopeXKt;

public final class VideoPreviewIntroDialog extends BaseBottomDialog {
    static {
        StringDecoder.decode("");
    }
    public static final Companion Companion = new Companion(null);
    public Function0<Unit> callback;
    public Map<Integer, View> views = new LinkedHashMap();

    public static final class Companion {
        public Companion() {}

        public final VideoPreviewIntroDialog create() {
            return new VideoPreviewIntroDialog();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public float getDimAmount() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return com.lanbezo.camerahorcts.R.layout.n7;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppEventLogger.event(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tv_know = (TextView) findView(R.id.tv_know);
        if (tv_know != null) {
            final class KnowClickListener extends Lambda implements Function1 {
                KnowClickListener() {
                    super(1);
                }

                public final void onClick(View it) {
                    AiEffectSession.Companion.get().track();
                    dismissAllowingStateLoss();
                    Function0<Unit> callback = getCallback();
                    if (callback != null) {
                        callback.invoke();
                    }
                    AppEventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                }

                @Override
                public Object invoke(Object o) {
                    onClick((View) o);
                    return Unit.INSTANCE;
                }
            }
            ScopeXKt.onSingleClick(tv_know, 0L, new KnowClickListener(), 1, null);
        }
    }

    public final Function0<Unit> getCallback() {
        return this.callback;
    }

    public final void setCallback(Function0<Unit> callback2) {
        this.callback = callback2;
    }

    public static final VideoPreviewIntroDialog newInstance() {
        return Companion.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    // Looks a view up once and caches it by id.
    public View findView(int id) {
        View view;
        Map<Integer, View> map = this.views;
        View view2 = map.get(id);
        if (view2 == null) {
            View view3 = getView();
            if (view3 != null) {
                View view4 = view3.findViewById(id);
                if (view4 != null) {
                    Map<Integer, View> map2 = this.views;
                    map2.put(id, view4);
                    view = view4;
                } else {
                    view = null;
                }
                view2 = view;
            }
        }
        return view2;
    }

    @Override
    public void clearViews() {
        this.views.clear();
    }
}
