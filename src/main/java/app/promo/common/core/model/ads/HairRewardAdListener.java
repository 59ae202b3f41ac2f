/*
 * Reacts to events of the change-hair rewarded ad. An impression runs val$onFallback and queues
 * addTipView on the top activity's content view; the banner slides in, waits, and is then slid out
 * and removed by SlideInRunnable and ViewRemoveListener. A dismissal runs val$vip. An error
 * retries through AdPlacementManager.showRewardHair while a shared-prefs count is below 2, and
 * after that runs val$onReward.
 */
package app.promo.common.core.model.ads;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import android.view.Gravity;
import androidx.activity.ComponentActivity;

import com.filter.camera.common.pref.CommonSharedPrefs;

import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import app.device.CoreSdk;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import com.blankj.utilcode.util.SpanUtils;
import app.base.common.util.CommonApplication;
import app.base.common.util.ScreenMeasureUtils;
import app.base.common.util.StringDecoder2;

public final class HairRewardAdListener implements AdEventListener {
    public final Function0<Unit> val$vip;
    public final String val$groPosId;
    public final ComponentActivity val$activity;
    public final Function0<Unit> val$onSkip;
    public final Function0<Unit> val$onFallback;
    public final Function0<Unit> val$onReward;
    public final Function0<Unit> val$onClose;

    public HairRewardAdListener(Function0<Unit> vip, String groPosId, ComponentActivity activity, Function0<Unit> onSkip, Function0<Unit> onFallback, Function0<Unit> onReward, Function0<Unit> onClose) {
        this.val$vip = vip;
        this.val$groPosId = groPosId;
        this.val$activity = activity;
        this.val$onSkip = onSkip;
        this.val$onFallback = onFallback;
        this.val$onReward = onReward;
        this.val$onClose = onClose;
    }

    @Override
    public void onAdImpression() {
        this.val$onFallback.invoke();
        // The banner goes on whichever activity is on top at impression time, which need not be
        // val$activity.
        Activity activity = CommonApplication.getTopActivity();
        if (activity != null) {
            final ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
            if (rootView != null) {
                // post defers addTipView to the UI thread's message queue, where views may be
                // changed.
                rootView.post(new Runnable() {
                    @Override
                    public final void run() {
                        HairRewardAdListener.addTipView(rootView);
                    }
                });
            }
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDismissed() {
        this.val$vip.invoke();
    }

    // Slides a hint banner in from the left and, after a pause, out again.
    public static final void addTipView(final ViewGroup container) {
        // Mutable box, so that the delayed slide-out runnable and its removal listener reach the
        // same view.
        final Ref.ObjectRef<View> ref = new Ref.ObjectRef<>();
        ref.element = container.findViewWithTag("<tag_hookview>");
        // A tagged view already in the container means a banner is showing, and returning avoids
        // stacking a second one. Once ViewRemoveListener detaches it, the next call adds a fresh
        // banner.
        if ((ref.element) != null) {
            return;
        }
        // Worked example: a 1080-pixel screen width gives about 722.5, which is truncated to 722
        // for the layout width.
        final float containerWidth = ScreenMeasureUtils.screenWidth() * 0.6690141f;
        final TextView tipView = new TextView(CoreSdk.getContext());
        tipView.setBackgroundColor(-65536);
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(StringDecoder2.dp(1.0f), -3355444);
        drawable.setColor(Color.argb(190, 255, 255, 255));
        // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // right corners are rounded and the left edge stays square.
        drawable.setCornerRadii(new float[]{0.0f, 0.0f, StringDecoder2.dp(20.0f), StringDecoder2.dp(20.0f), StringDecoder2.dp(20.0f), StringDecoder2.dp(20.0f), 0.0f, 0.0f});
        tipView.setBackground(drawable);
        tipView.setX(-containerWidth);
        // Unit 2 is scaled pixels, so the size follows the user's font scale.
        tipView.setTextSize(2, 14.0f);
        tipView.setGravity(Gravity.CENTER);
        SpanUtils wrap = SpanUtils.with(tipView);
        wrap.append("观看完整视频可查看生成的图片");
        wrap.setForegroundColor(-12303292);
        wrap.setFontSize(14, true);
        // create builds the styled text and applies it to tipView.
        wrap.create();
        tipView.setPadding(tipView.getPaddingLeft(), StringDecoder2.dp(10.0f), tipView.getPaddingRight(), StringDecoder2.dp(10.0f));
        TextView textView = tipView;
        ref.element = textView;
        // This tag is what the duplicate check at the top finds on later calls.
        textView.setTag("<tag_hookview>");
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams((int) containerWidth, -2);
        layoutParams.topMargin = StringDecoder2.dp(40.0f);
        Unit unit = Unit.INSTANCE;
        container.addView(ref.element, layoutParams);
        ref.element.bringToFront();
        // Starts a full screen width to the left, so the banner is hidden before it slides in.
        ObjectAnimator animation = ObjectAnimator.ofFloat(ref.element, "translationX", -ScreenMeasureUtils.screenWidth(), 0.0f);
        animation.setDuration(4000L);
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // After the 4-second slide-in, the banner stays for 6 seconds before
                // SlideInRunnable slides it out over 3 seconds, about 13 seconds in all.
                ref.element.postDelayed(new SlideInRunnable(ref, container), 6000L);
            }
        });
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.start();
    }


    @Override
    public void onError(AdIdentity ad) {
        // Retries at most twice per placement; the count is kept in shared prefs.
        int times = CommonSharedPrefs.getInt("AdsManager", CoreSdk.getContext(), "AdsManager" + ((Object) this.val$groPosId), 0);
        // Trace: the first error reads 0 and writes 1, the second reads 1 and writes 2, and the
        // third reads 2 and runs val$onReward. A null val$groPosId still forms a key, ending in
        // "null".
        if (times < 2) {
            CommonSharedPrefs.putInt("AdsManager", CoreSdk.getContext(), "AdsManager" + ((Object) this.val$groPosId), times + 1);
            AdPlacementManager.INSTANCE.showRewardHair(this.val$activity, this.val$onSkip, this.val$onFallback, this.val$onReward, this.val$vip, this.val$onClose);
            // Returning here keeps the give-up path below from running while retries remain.
            return;
        }
        this.val$onReward.invoke();
    }
}
