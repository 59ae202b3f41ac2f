/*
 * A bottom-anchored, content-sized dialog fragment with no dim and a transparent window that plays
 * an animation and a ripple effect, and reports a tap on the ripple through AppContextHolder2.
 * onCreateView styles the window and inflates the layout, then onViewCreated finds the views,
 * starts both animations and wires the clicks and back key. A task posted for 3 seconds later
 * reveals the close layout, sets delayElapsed and allows outside-touch cancelling. The ripple
 * starts in onStart and stops in onStop, while dismiss and onDismiss both cancel a playing
 * animation and drop the reference to it. Without setOnConfirmListener, a ripple tap only
 * dismisses.
 */
package app.base.core.common.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.lorvaria.mediation.kwad.R;

import app.camera.LoopingLottieView;
import app.camera.RippleAnimationView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.base.common.StringDecoder;
import app.graphics.bitmap.ScreenUtils;

public final class AnimatedPromptDialog extends DialogFragment {
    // Decoded when the class loads; the result is not kept.
    static {
        StringDecoder.decode("LAVLMC4UHlYgGSYfUDEIJQNYOQIG");
    }

    /**
     * Shared factory whose newInstance builds a dialog with no arguments bundle.
     */
    public static final Companion companion = new Companion(null);

    public LinearLayout blankLayout;

    public LoopingLottieView animationView;

    public RippleAnimationView rippleView;
    public LinearLayout dismissLayout;
    public ConstraintLayout constraintLayout;

    /**
     * Receives onConfirm when the ripple view is tapped; while it is null the tap only dismisses.
     */
    public AppContextHolder2 onConfirmListener;

    /**
     * False until enableDismiss runs from the posted task; the back-key handler reads it through
     * isDelayElapsed.
     */
    public boolean delayElapsed;
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties viewCache as part of tearing down the view.
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    public final void setOnConfirmListener(AppContextHolder2 listener) {
        onConfirmListener = listener;
    }

    public static final class Companion {
        public Companion() {}

        public final AnimatedPromptDialog newInstance() {
            return new AnimatedPromptDialog();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface AppContextHolder2 {
        void onConfirm();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window;
        final WindowManager.LayoutParams params;

        Dialog dialog = getDialog();
        if (dialog != null) {
            // The title feature has to be requested before the dialog's content view is attached,
            // which is why it is done here in onCreateView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog dialog2 = getDialog();
        // With no dialog or window (for example when the fragment is not shown as a dialog), no
        // view is created at all.
        if (dialog2 == null || (window = dialog2.getWindow()) == null) {
            return null;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        params = window.getAttributes();
        // Slides in and out with the bottom-sheet animation, sized to its content and pinned to
        // the bottom edge.
        params.windowAnimations = R.style.Animation_Design_BottomSheetDialog;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        // Centre the 170dp wide dialog horizontally
        params.x = window.getWindowManager().getDefaultDisplay().getWidth() - ScreenUtils.dp2px(requireContext(), 170.0F);
        // Example: on a 1080 px wide display where dp2px returns 510 for 170 dp, x = (1080 - 510)
        // / 2 = 285.
        params.x = params.x / 2;
        // No dimming, so the screen behind stays at full brightness and only the inflated layout
        // is drawn over it.
        window.setDimAmount(0F);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);
        return inflater.inflate(com.lanbezo.camerahorcts.R.layout.ns, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Outside taps are ignored from here on until enableDismiss switches them back on.
            dialog.setCanceledOnTouchOutside(false);
        }
        RippleAnimationView rippleView = this.rippleView;
        // The isRunning guard keeps a ripple that onViewCreated already started from being started
        // again.
        if (rippleView != null && !rippleView.isRunning()) {
            rippleView.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        RippleAnimationView rippleView = this.rippleView;
        // Stops only a ripple that exists and is running; onStart restarts it when the fragment is
        // visible again.
        boolean isRunning = rippleView != null ? rippleView.isRunning() : false;

        if (isRunning) {
            RippleAnimationView rippleView2 = this.rippleView;
            if (rippleView2 != null) {
                rippleView2.stop();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any lookup returns null if the layout lacks that id, which is why every later use is
        // null-checked.
        animationView = (LoopingLottieView) view.findViewById(com.lanbezo.camerahorcts.R.id.a9y);
        rippleView = (RippleAnimationView) view.findViewById(com.lanbezo.camerahorcts.R.id.ak4);
        constraintLayout = (ConstraintLayout) view.findViewById(com.lanbezo.camerahorcts.R.id.jr);
        blankLayout = (LinearLayout) view.findViewById(com.lanbezo.camerahorcts.R.id.a7a);
        dismissLayout = (LinearLayout) view.findViewById(com.lanbezo.camerahorcts.R.id.a6c);

        if (dismissLayout != null) {
            dismissLayout.setOnClickListener(clicked -> onCloseClick(this, clicked));
        }
        // The close button and outside/back dismissal are only enabled after a delay
        if (dismissLayout != null) {
            // The task is posted on dismissLayout, so if that view is missing the close layout is
            // never revealed, delayElapsed never becomes true and back presses stay swallowed.
            dismissLayout.postDelayed(() -> enableDismiss(this), 3 * 1000L);
        }


        RippleAnimationView rippleView = this.rippleView;
        if (rippleView != null) {
            rippleView.start();
        }
        // The asset folder, animation resource and interrupt wait are set only when the view is
        // not already animating, and always before playAnimation.
        if (animationView != null && !animationView.isAnimating()) {
            if (animationView != null) {
                animationView.setImageAssetsFolder(StringDecoder.decode("AARQOA=="));
            }
            if (animationView != null) {
                animationView.setAnimation(com.lanbezo.camerahorcts.R.raw.s);
            }
            if (animationView != null) {
                animationView.setInterruptWaitTime(1500);
            }
            if (animationView != null) {
                animationView.playAnimation();
            }
        }

        if (rippleView != null) {
            rippleView.setOnClickListener(clicked -> onConfirmClick(this, clicked));
        }
        if (blankLayout != null) {
            blankLayout.setOnClickListener(AnimatedPromptDialog::onBlankClick);
        }

        if (constraintLayout != null) {
            // The root layout gets the same empty handler, so taps on its background do nothing.
            constraintLayout.setOnClickListener(AnimatedPromptDialog::onRootClick);
        }

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Back is always consumed: before the delay it does nothing, afterwards it
                    // dismisses. Any other key returns false and gets default handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (isDelayElapsed(AnimatedPromptDialog.this)) {
                            dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    public static final void onCloseClick(AnimatedPromptDialog this_, View view) {
        this_.dismiss();
    }

    public static final boolean isDelayElapsed(AnimatedPromptDialog this_) {
        return this_.delayElapsed;
    }

    /**
     * Reveals the close layout, sets the flag the back handler checks and allows outside-touch
     * cancelling; getDialog can be null if the fragment was dismissed before the 3 seconds passed.
     */
    public static final void enableDismiss(AnimatedPromptDialog this_) {
        LinearLayout dismissLayout = this_.dismissLayout;
        if (dismissLayout != null) {
            dismissLayout.setVisibility(View.VISIBLE);
        }
        this_.delayElapsed = true;
        Dialog dialog = this_.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * The listener runs before dismissal, while the dialog is still showing.
     */
    public static final void onConfirmClick(AnimatedPromptDialog this_, View view) {
        AppContextHolder2 onConfirmListener = this_.onConfirmListener;
        if (onConfirmListener != null) {
            onConfirmListener.onConfirm();
        }
        this_.dismiss();
    }

    // Swallows clicks so they do not reach the views below
    public static final void onBlankClick(View view) {

    }

    public static final void onRootClick(View view) {

    }

    @Override
    public void dismiss() {
        // After the framework dismissal, cancels a playing animation and nulls the field, so the
        // follow-up onDismiss sees null and skips the cancel.
        super.dismiss();
        LoopingLottieView animationView3 = animationView;
        boolean isAnimating;
        if (animationView3 != null && animationView3.isAnimating()) {
            isAnimating = true;
        } else {
            isAnimating = false;
        }
        if (isAnimating) {
            LoopingLottieView animationView2 = animationView;
            if (animationView2 != null) {
                animationView2.cancelAnimation();
            }
        }
        animationView = null;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // onDismiss also runs when the dialog closes through back or an outside touch, which do
        // not go through dismiss(), so the same cleanup is repeated here before the superclass
        // handling.
        LoopingLottieView animationView2 = animationView;
        boolean isAnimating;
        if (animationView2 != null && animationView2.isAnimating()) {
            isAnimating = true;
        } else {
            isAnimating = false;
        }
        if (isAnimating) {
            LoopingLottieView animationView3 = animationView;
            if (animationView3 != null) {
                animationView3.cancelAnimation();
            }
        }
        animationView = null;
        super.onDismiss(dialog);
    }

    /**
     * Set up at construction, before any lifecycle method runs, so clearViewCache never sees null.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
}
