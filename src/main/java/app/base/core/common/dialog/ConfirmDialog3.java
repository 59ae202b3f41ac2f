/*
 * A full-width bottom dialog fragment with cancel and confirm text views that only those two
 * buttons can close. onCreateView styles the window and makes the dialog non-cancelable, and
 * onViewCreated wires both buttons through findCachedView and calls PositionAdShowHelper.show when
 * SafetyChecks allows. A cancel tap sets OfferDeclinedFlag, dismisses, then calls the listener
 * given to setOnCancelListener; a confirm tap dismisses, then calls confirmListener. onDestroyView
 * drops both listeners and the view cache.
 */
package app.base.core.common.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;


import java.util.LinkedHashMap;
import java.util.Map;

import org.lorvaria.mediation.kwad.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.base.common.StringDecoder;
import app.base.core.common.support.PositionAdShowHelper;
import app.account.dialog.SafetyChecks;
import app.base.core.common.OfferDeclinedFlag;

public final class ConfirmDialog3 extends DialogFragment {
    // Decoded when the class loads; the result is not kept.
    static {
        StringDecoder.decode("JBJQIS4UHns6GRUFVBEEAAZWMg==");
    }

    public static final Companion companion = new Companion(null);

    /**
     * Called after a confirm tap has dismissed the dialog; while null, confirming only dismisses.
     */
    public View.OnClickListener confirmListener;

    public View.OnClickListener cancelListener;
    
    public final void setOnCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
    }

    /**
     * The one place that names the inflated layout; onCreateView reads it from here.
     */
    public final int getLayoutId() {
        return com.lanbezo.camerahorcts.R.layout.nb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window;
        final WindowManager.LayoutParams params;

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 == null || (window = dialog2.getWindow()) == null) {
            return null;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        params = window.getAttributes();
        params.windowAnimations = R.style.Animation_Design_BottomSheetDialog;
        // Full screen width, content height, anchored to the bottom edge and animated like a
        // bottom sheet.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);

        Dialog dialog3 = this.getDialog();
        if (dialog3 != null) {
            // Neither back nor outside taps can close the dialog, so the two buttons are the only
            // way out.
            dialog3.setCancelable(false);
        }
        Dialog dialog4 = this.getDialog();
        if (dialog4 != null) {
            dialog4.setCanceledOnTouchOutside(false);
        }
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listeners are dropped along with the view, so they must be set again before the next
        // view is created if they are still wanted.
        confirmListener = null;
        cancelListener = null;
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getView() is already set here because onViewCreated runs after onCreateView returns, so
        // the cached lookup can find the buttons.
        TextView tvCancel = (TextView) findCachedView(com.filter.camera.lite.R.id.tvCancel);
        if (tvCancel != null) {
            tvCancel.setOnClickListener(clicked -> onCancelClick(this, clicked));
        }

        TextView tvConfirm = (TextView) findCachedView(com.filter.camera.lite.R.id.tvConfirm);
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(clicked -> onConfirmClick(this, clicked));
        }

        // If SafetyChecks.isSafe() is true, PositionAdShowHelper.show is called with the activity and
        // 110.
        if (SafetyChecks.isSafe()) {
            PositionAdShowHelper.show(getActivity(), 110);
        }
    }

    public static final void onCancelClick(ConfirmDialog3 this_, View view) {
        OfferDeclinedFlag.INSTANCE.setEnabled(true);
        // dismissAllowingStateLoss does not throw when the host's state has already been saved,
        // unlike dismiss. The flag is set first, and the listener runs after dismissal has
        // started.
        this_.dismissAllowingStateLoss();
        View.OnClickListener cancelListener = this_.cancelListener;
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
    }

    public static final void onConfirmClick(ConfirmDialog3 this_, View view) {
        this_.dismissAllowingStateLoss();
        View.OnClickListener confirmListener = this_.confirmListener;
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the cached view for id, or else finds it under getView() and caches it. A missing
     * root or an id that is not found returns null without being cached, so the next call searches
     * again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> val = viewCache;
        View view = val.get(id);
        if (view == null) {
            View view4 = ConfirmDialog3.this.getView();

            if (view4 != null) {
                view = view4.findViewById(id);
                if (view != null) {
                    val.put(id, view);
                    return view;
                }
            }
            return null;
        }
        return view;
    }

    public static final class Companion {
        public Companion() {}

        public final ConfirmDialog3 newInstance() {
            return new ConfirmDialog3();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
