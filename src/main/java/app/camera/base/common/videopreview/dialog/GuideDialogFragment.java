package app.camera.base.common.videopreview.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.filter.camera.lite.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.camera.GuideOverlayView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.base.common.StringDecoder;
import app.ad.splash.BaseBottomDialog;
import app.platform.content.sink.AppEventLogger;
import kotlin.collections.CollectionsKt;

public final class GuideDialogFragment extends BaseBottomDialog {
    public static final Companion Companion = new Companion(null);
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final GuideDialogFragment newInstance() {
            return new GuideDialogFragment();
        }
    }

    static {
        StringDecoder.decode("");
    }

    public static final void dispatchGuideShow(GuideDialogFragment fragment, int page) {
        fragment.logGuideShow(page);
    }

    public static final void dispatchGuideClick(GuideDialogFragment fragment, Integer id) {
        fragment.logGuideClick(id);
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return com.lanbezo.camerahorcts.R.layout.oc;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window w = dialog.getWindow();
            if (w != null) {
                WindowManager.LayoutParams lp = w.getAttributes();
                lp.width = -1;
                lp.height = -1;
                w.setBackgroundDrawable(new ColorDrawable(0));
                w.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle outState) {
        super.onViewCreated(view, outState);
        View guideDoneView = inflateView(com.lanbezo.camerahorcts.R.layout.rb);
        GuideOverlayView guideView = (GuideOverlayView) getCachedView(R.id.guide_group_view);
        if (guideView != null) {
            guideView.setData(CollectionsKt.listOf(new View[]{guideDoneView}));
        }
        guideView = (GuideOverlayView) getCachedView(R.id.guide_group_view);
        if (guideView != null) {
            guideView.setCurrentGuideShowListener(new Function1() {
                @Override
                public Object invoke(Object o) {
                    onGuideShown(((Number) o).intValue());
                    return Unit.INSTANCE;
                }

                public void onGuideShown(int page) {
                    GuideDialogFragment.dispatchGuideShow(GuideDialogFragment.this, page);
                }
            });
        }
        guideView = (GuideOverlayView) getCachedView(R.id.guide_group_view);
        if (guideView != null) {
            guideView.setCurrentGuideClickListener(new Function1() {
                @Override
                public Object invoke(Object o) {
                    onGuideClicked(((Number) o).intValue());
                    return Unit.INSTANCE;
                }

                public void onGuideClicked(int page) {
                    GuideDialogFragment.dispatchGuideClick(GuideDialogFragment.this, page);
                }
            });
        }
        guideView = (GuideOverlayView) getCachedView(R.id.guide_group_view);
        if (guideView != null) {
            guideView.setCurrentGuideHideListener(new Function1() {
                @Override
                public Object invoke(Object o) {
                    onGuideHidden(((Number) o).intValue());
                    return Unit.INSTANCE;
                }

                public void onGuideHidden(int page) {
                    GuideDialogFragment.this.dismissAllowingStateLoss();
                }
            });
        }
        guideView = (GuideOverlayView) getCachedView(R.id.guide_group_view);
        if (guideView != null) {
            guideView.showNextGuide();
        }
    }

    public final void logGuideShow(int page) {
        AppEventLogger.logShow(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    public final void logGuideClick(Integer id) {
        AppEventLogger.logClick(StringDecoder.decode(""), null, null, null, null, null, StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 131006, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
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

    @Override
    public float getDimAmount() {
        return 0.0f;
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }
}
