/*
 * Drives the trial-function rewarded ad once HairRewardAction sets it as the ad's listener. An
 * impression runs val$onFallback, asks GroMoreAdLoader to load a reward cache, and queues the hint
 * banner on the top activity; HairSlideInRunnable and HairViewRemoveListener then slide the banner
 * out and remove it. A dismissal runs val$vip. An error retries through
 * AdPlacementManager.showTrialAd until a shared-prefs count reaches 2, and then runs val$onClose.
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
import com.filter.camera.common.pref.CommonSharedPrefs;

import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import ads.core.model.loader.GroMoreAdLoader;
import app.device.CoreSdk;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import com.blankj.utilcode.util.SpanUtils;
import app.base.common.util.CommonApplication;
import app.base.common.util.ScreenMeasureUtils;
import app.base.common.util.StringDecoder2;

/**
 * Listener for the trial-function rewarded ad. Like HairRewardAdListener, it shows the hint banner and
 * retries twice. It also refills the reward cache on impression and retries through showTrialAd.
 */
public final class TrialRewardAdListener implements AdEventListener {
    public final Function0<Unit> val$vip;
    public final String val$groPosId;
    public final Activity val$activity;
    public final Function0<Unit> val$onSkip;
    public final Function0<Unit> val$onFallback;
    public final Function0<Unit> val$onClose;
    public final Function0<Unit> val$onDone;
    public final String val$posId;
    public final long val$timeoutMillis;

    public TrialRewardAdListener(Function0<Unit> vip, String groPosId, Activity activity, Function0<Unit> onSkip, Function0<Unit> onFallback, Function0<Unit> onClose, Function0<Unit> onDone, String posId, long timeoutMillis) {
        this.val$vip = vip;
        this.val$groPosId = groPosId;
        this.val$activity = activity;
        this.val$onSkip = onSkip;
        this.val$onFallback = onFallback;
        this.val$onClose = onClose;
        this.val$onDone = onDone;
        this.val$posId = posId;
        this.val$timeoutMillis = timeoutMillis;
    }

    @Override
    public void onAdImpression() {
        this.val$onFallback.invoke();
        // val$groPosId fills both the first and third arguments. The load starts before the banner
        // work, so it runs even when no top activity is found.
        GroMoreAdLoader.INSTANCE.loadRewardCache(this.val$groPosId, this.val$posId, this.val$groPosId, "", this.val$timeoutMillis);
        Activity activity = CommonApplication.getTopActivity();
        if (activity != null) {
            final ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
            // Without a content view there is nowhere to attach the banner, so the impression work
            // ends after the cache load.
            if (rootView == null) {
                return;
            }
            // post queues addTipView on the UI thread, where views may be changed.
            rootView.post(new Runnable() {
                @Override
                public final void run() {
                    TrialRewardAdListener.addTipView(rootView);
                }
            });
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDismissed() {
        // HairRewardAction supplies its val$onReward in this slot, so that is what a dismissal
        // runs.
        this.val$vip.invoke();
    }

    // Slides a hint banner in from the left and, after a pause, out again.
    public static final void addTipView(final ViewGroup container) {
        // Box shared with the delayed slide-out runnable and its removal listener, so both act on
        // this banner.
        final Ref.ObjectRef<View> ref = new Ref.ObjectRef<>();
        // The tag is the same one HairRewardAdListener uses, so a banner from either class blocks the
        // other in the same container.
        ref.element = container.findViewWithTag("<tag_hookview>");
        if ((ref.element) != null) {
            return;
        }
        // Worked example: a 1080-pixel screen gives about 722.5. That is cast to 722 for the
        // layout width and used as the starting offset.
        final float containerWidth = ScreenMeasureUtils.screenWidth() * 0.6690141f;
        final TextView tipView = new TextView(CoreSdk.getContext());
        tipView.setBackgroundColor(-65536);
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(StringDecoder2.dp(1.0f), -3355444);
        drawable.setColor(Color.argb(190, 255, 255, 255));
        // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // right corners are rounded.
        drawable.setCornerRadii(new float[]{0.0f, 0.0f, StringDecoder2.dp(20.0f), StringDecoder2.dp(20.0f), StringDecoder2.dp(20.0f), StringDecoder2.dp(20.0f), 0.0f, 0.0f});
        tipView.setBackground(drawable);
        tipView.setX(-containerWidth);
        // Unit 2 means scaled pixels, so the size follows the user's font scale.
        tipView.setTextSize(2, 14.0f);
        tipView.setGravity(Gravity.CENTER);
        SpanUtils wrap = SpanUtils.with(tipView);
        wrap.append("观看完整视频可查看生成的图片");
        wrap.setForegroundColor(-12303292);
        wrap.setFontSize(14, true);
        // create builds the spanned text and sets it on tipView.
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
        // Begins a full screen width to the left, so the banner starts hidden and slides in over 4
        // seconds.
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
                // Holds the banner for 6 seconds before the 3-second slide-out, about 13 seconds
                // from the start of the slide-in to removal.
                ref.element.postDelayed(new HairSlideInRunnable(ref, container), 6000L);
            }
        });
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.start();
    }

    @Override
    public void onError(AdIdentity ad) {
        // Retries at most twice per placement; the count is kept in shared prefs.
        int times = CommonSharedPrefs.getInt("AdsManager", CoreSdk.getContext(), "AdsManager" + ((Object) this.val$groPosId), 0);
        // The count goes 0, then 1, then 2. At 2, val$onClose runs instead. The key scheme matches
        // HairRewardAdListener's, so equal groPosId values would share one count.
        if (times < 2) {
            // The count is stored before retrying, so a further error in the retried ad sees the
            // raised count.
            CommonSharedPrefs.putInt("AdsManager", CoreSdk.getContext(), "AdsManager" + ((Object) this.val$groPosId), times + 1);
            // Returning here keeps val$onClose from running while retries remain.
            AdPlacementManager.INSTANCE.showTrialAd(this.val$activity, this.val$onSkip, this.val$onFallback, this.val$onClose, this.val$vip, this.val$onDone);
            return;
        }
        // Reached on the third error for a key, when the count is 2; nothing here resets it.
        this.val$onClose.invoke();
    }
}
