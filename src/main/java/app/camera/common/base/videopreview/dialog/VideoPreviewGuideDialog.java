package app.camera.common.base.videopreview.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.camera.GuideOverlayView;

import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.ad.splash.BaseBottomDialog;

public final class VideoPreviewGuideDialog extends BaseBottomDialog {
    static {
        StringDecoder.decode("");
    }
    public static final Companion Companion = new Companion(null);
    public Map<Integer, View> views = new LinkedHashMap();

    public static final class Companion {
        public Companion() {}

        public final VideoPreviewGuideDialog create() {
            return new VideoPreviewGuideDialog();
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
        return com.lanbezo.camerahorcts.R.layout.oe;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List views = kotlin.collections.CollectionsKt.listOf(new View[]{inflateView(com.lanbezo.camerahorcts.R.layout.rc), inflateView(com.lanbezo.camerahorcts.R.layout.re), inflateView(com.lanbezo.camerahorcts.R.layout.rd)});
        GuideOverlayView guide_group_view = (GuideOverlayView) findView(R.id.guide_group_view);
        if (guide_group_view != null) {
            guide_group_view.setData(views);
        }
        GuideOverlayView guide_group_view2 = (GuideOverlayView) findView(R.id.guide_group_view);
        if (guide_group_view2 != null) {
            guide_group_view2.setCurrentGuideShowListener(new Function1() {
                public void onValue(int it) {
                    trackShown(it);
                }

                @Override
                public Object invoke(Object o) {
                    onValue(((Number) o).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
        GuideOverlayView guide_group_view3 = (GuideOverlayView) findView(R.id.guide_group_view);
        if (guide_group_view3 != null) {
            guide_group_view3.setCurrentGuideClickListener(new Function1() {
                public void onValue(int it) {
                    trackClicked(Integer.valueOf(it));
                }

                @Override
                public Object invoke(Object o) {
                    onValue(((Number) o).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
        GuideOverlayView guide_group_view4 = (GuideOverlayView) findView(R.id.guide_group_view);
        if (guide_group_view4 != null) {
            guide_group_view4.setCurrentGuideHideListener(new Function1() {
                public void onValue(int it) {
                    dismissAllowingStateLoss();
                }

                @Override
                public Object invoke(Object o) {
                    onValue(((Number) o).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
        GuideOverlayView guide_group_view5 = (GuideOverlayView) findView(R.id.guide_group_view);
        if (guide_group_view5 != null) {
            guide_group_view5.showNextGuide();
        }
    }

    public final void trackClicked(Integer index) {
        if (index == null || index.intValue() != 0) {
            if (index != null && index.intValue() == 1) {
                AppEventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
            } else if (index != null && index.intValue() == 2) {
                AppEventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
            }
        } else {
            AppEventLogger.logEvent$default(StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
        }
    }

    public final void trackShown(int index) {
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    AppEventLogger.event(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
                }
            } else {
                AppEventLogger.event(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
            }
        } else {
            AppEventLogger.event(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        }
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
                View it = view3.findViewById(id);
                if (it != null) {
                    Map<Integer, View> map2 = this.views;
                    map2.put(id, it);
                    view = it;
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
