/*
 * Drives a full-screen ad through FullScreenAd: invoking the lambda attaches an AdEventListener
 * and then shows the ad. Dismiss runs onDismiss, while an error logs an event and runs onFailure,
 * and an impression logs an event and runs onShow. After an impression it also adds a tagged
 * TextView hint to the top activity's content view that slides in over 4 s, waits 6 s, slides out
 * over 3 s and removes itself. The hint is shared between the animators and SlideOutTask through a
 * Ref.ObjectRef, and its tag stops a second hint from being added while one is attached.
 */
package app.ads.hook;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import android.view.Gravity;
import sdk.env.BaseEditorFragment.ContextHolder;
import ads.core.model.loader.GroMoreAdLoader;
import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import ads.core.model.AdController;

import app.base.common.util.CommonApplication;
import app.base.common.util.StringDecoder2;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RewardedCallback extends Lambda implements Function1 {
    public final Function0<Unit> $onDismiss;
    public final String $slotId;
    public final String $adId;
    public final long $timeout;
    public final Function0<Unit> $onFailure;
    public final Function0<Unit> $onShow;

    public RewardedCallback(Function0<Unit> onDismiss, String slotId, String adId, long timeout, Function0<Unit> onFailure, Function0<Unit> onShow) {
        super(1);
        this.$onDismiss = onDismiss;
        this.$slotId = slotId;
        this.$adId = adId;
        this.$timeout = timeout;
        this.$onFailure = onFailure;
        this.$onShow = onShow;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((app.ads.init.FullScreenAd) obj);
        return Unit.INSTANCE;
    }

    // Slides the hint view in from the left, keeps it for a while, then slides it out again.
    public static final class SlideOutTask implements Runnable {
        /**
         * Its element is read when run executes, so it must already hold the hint view added by
         * invoke$showHookView.
         */
        public final Ref.ObjectRef $hookView$inlined;
        public final ViewGroup $content$inlined;

        public SlideOutTask(Ref.ObjectRef objectRef, ViewGroup viewGroup) {
            this.$hookView$inlined = objectRef;
            this.$content$inlined = viewGroup;
        }

        @Override
        public final void run() {
            // Moves the view from its resting translation 0 to a full screen width left, which
            // takes the narrower hint completely off screen.
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.$hookView$inlined.element, "translationX", 0.0f, -(float) ScreenUtils.getScreenWidth());
            animator.setDuration(3000L);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removing the view lets a later invoke$showHookView build a new hint, because
                    // the tag lookup no longer finds one; a cancelled animation leaves the view
                    // attached.
                    $content$inlined.removeView((View) $hookView$inlined.element);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationStart(Animator animation) {
                }
            });
            animator.start();
        }
    }

    public static final void invoke$showHookView(ViewGroup viewGroup) {
        final Ref.ObjectRef objectRef = new Ref.ObjectRef();
        // The assignment inside the test both looks up an existing hint and fills objectRef; if
        // one is found, nothing is added or animated.
        if ((objectRef.element = viewGroup.findViewWithTag("<tag_hookview>")) != null) {
            Log.w("AdsManager", "hookView is present!");
            return;
        }
        // The hint is about 67% of the screen width; on a 1080-pixel screen that is 1080 ×
        // 0.6690141 ≈ 722.5, cast to 722 in the layout params.
        final float hookWidth = ScreenUtils.getScreenWidth() * 0.6690141f;
        TextView textView = new TextView(ContextHolder.getContext());
        // This plain background is replaced by the GradientDrawable set a few steps later.
        textView.setBackgroundColor(-65536);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(StringDecoder2.dp(1.0f), -3355444);
        gradientDrawable.setColor(Color.argb(190, 255, 255, 255));
        // Radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // two right-hand corners are rounded, by 20 dp.
        gradientDrawable.setCornerRadii(new float[]{0.0f, 0.0f, StringDecoder2.dp(20.0f), StringDecoder2.dp(20.0f), StringDecoder2.dp(20.0f), StringDecoder2.dp(20.0f), 0.0f, 0.0f});
        textView.setBackground(gradientDrawable);
        textView.setX(-hookWidth);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, giving 14 sp.
        textView.setTextSize(2, 14.0f);
        textView.setGravity(Gravity.CENTER);
        // SpanUtils.with binds the builder to this TextView, and create() applies the appended
        // text with its colour and a 14 dp size to it.
        SpanUtils spans = SpanUtils.with(textView);
        spans.append("\u89c2\u770b\u5b8c\u6574\u89c6\u9891\u53ef\u67e5\u770b\u751f\u6210\u7684\u56fe\u7247");
        spans.setForegroundColor(-12303292);
        spans.setFontSize(14, true);
        spans.create();
        textView.setPadding(textView.getPaddingLeft(), StringDecoder2.dp(10.0f), textView.getPaddingRight(), StringDecoder2.dp(10.0f));
        // Storing the view in objectRef makes it reachable from the animator listener and
        // SlideOutTask.
        objectRef.element = textView;
        textView.setTag("<tag_hookview>");
        // -2 is WRAP_CONTENT: the width is fixed at hookWidth and the height follows the text plus
        // 10 dp padding above and below.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams((int) hookWidth, -2);
        params.topMargin = StringDecoder2.dp(40.0f);
        viewGroup.addView((View) objectRef.element, params);
        ((View) objectRef.element).bringToFront();
        // Slides in from a full screen width off the left edge to its laid-out position over 4000
        // ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(objectRef.element, "translationX", -(float) ScreenUtils.getScreenWidth(), 0.0f);
        animator.setDuration(4000L);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((View) objectRef.element).postDelayed(new SlideOutTask(objectRef, viewGroup), 6000L);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    public final void invoke(app.ads.init.FullScreenAd adController) {
        adController.setListener(new AdEventListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissed() {
                $onDismiss.invoke();
            }

            @Override
            public void onError(AdIdentity identity) {
                // Logs with the same arguments as the impression path, then hands control back
                // through onFailure.
                GroMoreAdLoader.INSTANCE.logEvent($slotId, $adId, $slotId, "", $timeout);
                $onFailure.invoke();
            }

            @Override
            public void onAdImpression() {
                GroMoreAdLoader.INSTANCE.logEvent($slotId, $adId, $slotId, "", $timeout);
                $onShow.invoke();
                // The hint goes to whichever activity is on top when the impression fires; if
                // there is no top activity or no content view, the case is only logged.
                Activity activity = CommonApplication.getTopActivity();
                if (activity != null) {
                    Log.i("AdsManager", "topActivity is " + activity);
                    ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                    if (viewGroup != null) {
                        // View.post runs the hint setup on the UI thread after this callback
                        // returns.
                        viewGroup.post(() -> invoke$showHookView(viewGroup));
                    } else {
                        Log.i("AdsManager", "content is null");
                    }
                    return;
                }
                Log.i("AdsManager", "topActivity is null");
            }
        });
        // Mask 3 sets bits 0 and 1, so show uses the defaults of its first two parameters; the
        // listener is attached before this call.
        app.ads.init.FullScreenAd.show$default(adController, null, null, 3, null);
    }
}
