/*
 * Shows a guide with a looping animation and keeps it dismissed once the user closes it. showGuide
 * checks a stored flag; if the flag is unset, it logs an event and, 300 ms later, makes the view
 * visible and loads the animation. The got-it button and hideIfVisible both set the same flag, log
 * an event and hide the view. Each show and hide is reported to visibilityChangeListener with true
 * or false. playIfIdle and pauseIfRunning let the host drive the animation, and findCachedView
 * memoizes the child lookups they all use.
 */
package app.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanbezo.camerahorcts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.base.common.StringDecoder;
import app.filter.base.common.pref.AppPrefs;
import app.platform.content.sink.AppEventLogger;

/**
 * 引导view
 */
public final class GuideView extends ConstraintLayout {
    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view itself, so every id looked up later belongs to this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.vt, this);
        final TextView textView = (TextView) findCachedView(R.id.tv_got_it);
        if(textView != null) {
            // If the layout has no got-it button, only hideIfVisible can close the guide.
            textView.setOnClickListener(view -> onGotItClicked(this, view));
        }
        setOnClickListener(GuideView::consumeClick);
        setOnLongClickListener(GuideView::consumeLongClick);
    }

    /**
     * Requires lottie_view in the layout, since its lookup result is used directly.
     */
    public static final void showWithAnimation(GuideView guideView) {
        guideView.setVisibility(View.VISIBLE);
        ((LoopingLottieView) guideView.findCachedView(R.id.lottie_view)).setImageAssetsFolder(StringDecoder.decode("AARQOA=="));
        ((LoopingLottieView) guideView.findCachedView(R.id.lottie_view)).setAnimation(R.raw.b);
        Function1<? super Boolean, Unit> callback = guideView.visibilityChangeListener;
        if(callback != null) {
            callback.invoke(Boolean.TRUE);
        }
    }

    /**
     * Found views are kept in viewCache by id; misses are not stored, so an absent id is searched
     * again on every call and yields null.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View findViewById = map.get(Integer.valueOf(i));
        if(findViewById == null) {
            findViewById = findViewById(i);
            if(findViewById != null) {
                map.put(Integer.valueOf(i), findViewById);
            } else {
                findViewById = null;
            }
        }
        return findViewById;
    }

    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Receives true after the guide is shown and false after either dismissal path hides it.
     */
    public Function1<? super Boolean, Unit> visibilityChangeListener;

    public final Function1<Boolean, Unit> getOnVisibilityChange() {
        return (Function1<Boolean, Unit>) visibilityChangeListener;
    }

    public final void setOnVisibilityChange(Function1<? super Boolean, Unit> callback) {
        this.visibilityChangeListener = callback;
    }

    public final boolean hideIfVisible() {
        // 0 is View.VISIBLE.
        if(getVisibility() == 0) {
            // Same key that showGuide checks, so a guide hidden here is not shown again.
            AppPrefs.putBoolean(StringDecoder.decode("AAZLMAwFE2YmBQ4dZjYMDA9LNDIGH1AxCA=="), true);
            AppEventLogger.logEvent(StringDecoder.decode("AgtUMB8ANV4gBAUP"), null, StringDecoder.decode("AwtaPg=="), StringDecoder.decode("DAVLMA=="), null, null, null, null, null, null, null, null, null, null, null, null, null, 131058, null);
            setVisibility(View.GONE);
            Function1<? super Boolean, Unit> callback = visibilityChangeListener;
            if(callback != null) {
                callback.invoke(Boolean.FALSE);
            }
            // Returns false when it hid the guide and true when there was nothing to hide.
            return false;
        }
        return true;
    }

    public final void playIfIdle() {
        if(getVisibility() == 0) {
            ConstraintLayout constraintLayout = (ConstraintLayout) findCachedView(R.id.layout_guide_2);
            // Starts only when the guide and its second page are both visible and the animation is
            // idle, so repeated calls do nothing extra.
            if((constraintLayout != null && constraintLayout.getVisibility() == 0) && ((LoopingLottieView) findCachedView(R.id.lottie_view)) != null && !((LoopingLottieView) findCachedView(R.id.lottie_view)).isAnimating()) {
                ((LoopingLottieView) findCachedView(R.id.lottie_view)).playAnimation();
            }
        }
    }

    public final void pauseIfRunning() {
        if(getVisibility() == 0) {
            ConstraintLayout constraintLayout = (ConstraintLayout) findCachedView(R.id.layout_guide_2);
            if((constraintLayout != null && constraintLayout.getVisibility() == 0) && ((LoopingLottieView) findCachedView(R.id.lottie_view)) != null && ((LoopingLottieView) findCachedView(R.id.lottie_view)).isAnimating()) {
                ((LoopingLottieView) findCachedView(R.id.lottie_view)).pauseAnimation();
            }
        }
    }

    public final void showGuide() {
        // The stored flag defaults to false, so a first run continues and shows the guide.
        if(AppPrefs.getBoolean(StringDecoder.decode("AAZLMAwFE2YmBQ4dZjYMDA9LNDIGH1AxCA=="), false)) {
            return;
        }
        AppEventLogger.logEventSimple(StringDecoder.decode("AgtUMB8ANV4gBAUP"), null, StringDecoder.decode("DAVLMA=="), null, null, null, null, null, null, null, null, null, 4090, null);
        // Runs 300 ms later through the view's handler; the flag is not checked again at that
        // moment.
        postDelayed(() -> {
            GuideView.showWithAnimation(this);
        }, 300);
    }

    // 吃掉点击,不传给下层
    public static final void consumeClick(View view) {
    }

    // 吃掉长按,不传给下层
    public static final boolean consumeLongClick(View view) {
        return true;
    }

    public static final void onGotItClicked(GuideView guideView, View view) {
        // Writes the dismissal flag first, and unlike hideIfVisible does not check visibility
        // before hiding.
        AppPrefs.putBoolean(StringDecoder.decode("AAZLMAwFE2YmBQ4dZjYMDA9LNDIGH1AxCA=="), true);
        AppEventLogger.logEvent(StringDecoder.decode("AgtUMB8ANV4gBAUP"), null, StringDecoder.decode("Ax9NIQIP"), StringDecoder.decode("DAVLMA=="), null, null, StringDecoder.decode("BRhYMg=="), null, null, null, null, null, null, null, null, null, null, 130994, null);
        guideView.setVisibility(View.GONE);
        Function1<? super Boolean, Unit> callback = guideView.visibilityChangeListener;
        if(callback != null) {
            callback.invoke(Boolean.FALSE);
        }
    }
}
