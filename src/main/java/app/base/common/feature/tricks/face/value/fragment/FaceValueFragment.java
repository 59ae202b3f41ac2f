package app.base.common.feature.tricks.face.value.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.filter.camera.lite.tricks.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.shell.activity.BaseLazyFragment;
import app.platform.content.sink.AppEventLogger;
import app.base.common.feature.ads.InterstitialAdHelper;
import app.base.common.StringDecoder;
import app.age.list.BackPressListener;
import app.base.common.feature.tricks.face.value.tracking.FaceValueTracker;
import app.base.common.feature.tricks.TrickPageKeyResolver;
import app.age.list.Refreshable;
import app.util.display.StatusBarHelper;

public final class FaceValueFragment extends BaseLazyFragment implements BackPressListener, Refreshable {
    public boolean isBackClicked;
    public FaceValueListener listener;
    public String name = "";
    public ScaleAnimation scaleAnimation;
    public FaceValueTracker tracker;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final void setupClicks$lambda$0(FaceValueFragment this$0, View view) {
        FaceValueTracker companion = this$0.tracker;
        if (companion != null) {
            companion.logClick(null);
        }
        InterstitialAdHelper.showInterstitial(TrickPageKeyResolver.INSTANCE.buildSpec(this$0.name));
        FaceValueListener callback2 = this$0.listener;
        if (callback2 != null) {
            callback2.onDismiss();
        }
    }

    public static final void setupClicks$lambda$1(FaceValueFragment this$0, View view) {
        this$0.isBackClicked = true;
        FaceValueTracker companion = this$0.tracker;
        if (companion != null) {
            companion.logBack(null);
        }
        ComponentActivity activity = this$0.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override // app.age.list.BackPressListener
    public boolean onBackPressed() {
        if (!this.isBackClicked) {
            FaceValueTracker companion = this.tracker;
            if (companion != null) {
                companion.logExit(null);
            }
        }
        return false;
    }

    @Override // app.shell.activity.BaseLazyFragment
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        setLayoutRes(R.layout.fragment_tricks_face_value);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String str;
        super.onViewCreated(view, savedInstanceState);
        StatusBarHelper.apply(this, findView(R.id.statusBar));
        Bundle arguments = getArguments();
        if (arguments == null || (str = arguments.getString(StringDecoder.decode(""))) == null) {
            str = "";
        }
        this.name = str;
        FaceValueTracker companion = new FaceValueTracker();
        companion.setName(this.name);
        this.tracker = companion;
        setupClicks();
        AppEventLogger.logView$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
        startPulse((TextView) findView(R.id.tvTransformation));
    }

    @Override // app.age.list.Refreshable
    public void onHide() {
        FaceValueTracker companion = this.tracker;
        if (companion != null) {
            companion.logRefresh(null);
        }
    }

    @Override // app.age.list.Refreshable
    public void stopAnimation() {
        ScaleAnimation scaleAnimation2 = this.scaleAnimation;
        if (scaleAnimation2 != null) {
            scaleAnimation2.cancel();
        }
        this.scaleAnimation = null;
    }

    public final void setListener(FaceValueListener callback2) {
        this.listener = callback2;
    }

    public final void setupClicks() {
        ((TextView) findView(R.id.tvTransformation)).setOnClickListener(v -> setupClicks$lambda$0(this, v));
        ((ImageView) findView(R.id.iv_preview_back)).setOnClickListener(v -> setupClicks$lambda$1(this, v));
    }

    // Endless shrink-and-grow pulse on the given view.
    public final void startPulse(View view) {
        if (view != null) {
            ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, 1, 0.5f, 1, 0.5f);
            this.scaleAnimation = scaleAnimation2;
            if (scaleAnimation2 != null) {
                scaleAnimation2.setDuration(600);
            }
            ScaleAnimation scaleAnimation3 = this.scaleAnimation;
            if (scaleAnimation3 != null) {
                scaleAnimation3.setRepeatMode(2);
            }
            ScaleAnimation scaleAnimation4 = this.scaleAnimation;
            if (scaleAnimation4 != null) {
                scaleAnimation4.setRepeatCount(-1);
            }
            view.startAnimation(this.scaleAnimation);
        }
    }

    public void clearViews() {
        this.viewCache.clear();
    }

    // Looks a view up by id, caching the result.
    public View findView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
            } else {
                view = null;
            }
            if (view != null) {
                map.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }
}
