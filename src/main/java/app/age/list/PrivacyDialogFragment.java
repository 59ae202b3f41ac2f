/*
 * Shows a full-screen, non-cancelable privacy prompt as a DialogFragment. Callers set the continue
 * and cancel callbacks and the description binder, then call show or showIn, which logs a show
 * event. Each of the continue, cancel and close buttons logs a click, runs its callback and then
 * calls resetAndDismiss, which clears all three callbacks. Close reuses the cancel callback. View
 * lookups go through an id-keyed cache that is emptied when the view is destroyed.
 */
package app.age.list;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.filter.camera.lite.tricks.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.device.CoreSdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.age.face.core.StringDecoder;
import app.platform.content.sink.AppEventLogger;

public final class PrivacyDialogFragment extends DialogFragment {

    @Nullable
    public Function0<Unit> continueListener;
    @Nullable
    public Function0<Unit> cancelListener;
    /**
     * Called once per view creation with the application context and the tv_desc TextView, which
     * is null if that id is not in the layout.
     */
    @Nullable
    public Function2<? super Context, ? super TextView, Unit> descriptionBinder;

    /**
     * Caches views by id for findViewCached. It is cleared in onDestroyView so views from a
     * destroyed hierarchy are not handed out again.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final void onContinueClick(PrivacyDialogFragment fragment, View view) {
        AppEventLogger.logClick(
                StringDecoder.decode("hPq1s+nu"),
                StringDecoder.decode("hdCosujGjbDSiMXu3sXrhNaAssf2"),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                131068,
                null
        );
        Function0<Unit> listener = fragment.continueListener;
        if (listener != null) {
            listener.invoke();
        }
        // The callback runs before the reset, because resetAndDismiss nulls the listener fields.
        fragment.resetAndDismiss();
    }

    public static final void onCancelClick(PrivacyDialogFragment fragment, View view) {
        AppEventLogger.logClick(
                StringDecoder.decode("hOWvs9vp"),
                StringDecoder.decode("hdCosujGjbDSiMXu3sXrhNaAssf2"),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                131068,
                null
        );
        Function0<Unit> listener = fragment.cancelListener;
        if (listener != null) {
            listener.invoke();
        }
        fragment.resetAndDismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the cached view if present, otherwise searches the current root view. It returns
     * null when there is no root view yet or after destruction. Ids that are not found are not
     * cached, so a later call searches again.
     */
    @Nullable
    public View findViewCached(int i) {
        Map<Integer, View> cache = viewCache;
        View viewCacheable = cache.get(i);
        if (viewCacheable == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            View findViewById = root.findViewById(i);
            if (findViewById != null) {
                cache.put(i, findViewById);
            }
            return findViewById;
        }
        return viewCacheable;
    }

    /**
     * Close invokes cancelListener, so the caller cannot tell close from cancel. The two differ
     * only in the logged click label.
     */
    public static final void onCloseClick(PrivacyDialogFragment fragment, View view) {
        AppEventLogger.logClick(
                StringDecoder.decode("hO+KvPrM"),
                StringDecoder.decode("hdCosujGjbDSiMXu3sXrhNaAssf2"),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                131068,
                null
        );
        Function0<Unit> listener = fragment.cancelListener;
        if (listener != null) {
            listener.invoke();
        }
        fragment.resetAndDismiss();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // 1 is Window.FEATURE_NO_TITLE, and window features have to be requested before
            // content is added to the window.
            dialog.requestWindowFeature(1);
            Window window = dialog.getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // -1 is MATCH_PARENT and 17 is Gravity.CENTER. Together with zero dim and a
                // transparent background, only the inflated layout is visible.
                layoutParams.width = -1;
                layoutParams.height = -1;
                layoutParams.gravity = 17;
                window.setDimAmount(0f);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            // Back presses and outside taps do nothing, so the dialog closes only through one of
            // the three buttons.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }

        View inflate = layoutInflater.inflate(R.layout.game_play_change_face_privacy_layout, viewGroup, false);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // getView() already returns the inflated root at this point, so the cached lookups
        // succeed.
        ConstraintLayout xLayout = ((ConstraintLayout) findViewCached(R.id.privacy_layout));
        if (xLayout != null) {
            xLayout.setVisibility(View.VISIBLE);
        }

        Function2<? super Context, ? super TextView, Unit> descriptionBinder = this.descriptionBinder;
        if (descriptionBinder != null) {
            descriptionBinder.invoke(CoreSdk.getContext(), (TextView) findViewCached(R.id.tv_desc));
        }

        TextView continueView = ((TextView) findViewCached(R.id.tv_continue));
        if (continueView != null) {
            continueView.setOnClickListener(view2 -> onContinueClick(this, view2));
        }

        TextView cancelView = ((TextView) findViewCached(R.id.tv_cancel));
        if (cancelView != null) {
            cancelView.setOnClickListener(view2 -> onCancelClick(this, view2));
        }

        FrameLayout closeView = (FrameLayout) findViewCached(R.id.fl_close);
        if (closeView != null) {
            closeView.setOnClickListener(view2 -> onCloseClick(this, view2));
        }
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String str) {
        // The show event is logged before showing is attempted. Any exception from logging or
        // showing, such as showing after state is saved, is printed and swallowed instead of
        // reaching the caller.
        try {
            AppEventLogger.logShow(
                    StringDecoder.decode("hdCosujGjbDSiMXu3sXrhNaAssf2"),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    4094,
                    null
            );
            super.show(fragmentManager, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listeners must be set before each show, because resetAndDismiss clears them whenever a
     * button is pressed.
     */
    public final void setContinueListener(@Nullable Function0<Unit> listener) {
        this.continueListener = listener;
    }

    public final void resetAndDismiss() {
        this.cancelListener = null;
        this.continueListener = null;
        this.descriptionBinder = null;
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state.
        dismissAllowingStateLoss();
    }

    public final void setCancelListener(@Nullable Function0<Unit> listener) {
        this.cancelListener = listener;
    }

    public final void showIn(FragmentActivity fragmentActivity) {
        // Uses the activity's support FragmentManager and a fixed tag.
        show(fragmentActivity.getSupportFragmentManager(), StringDecoder.decode("NBpVOgwFOks8GwAJQBEEAAZWMg=="));
    }

    public final void setDescriptionBinder(
            @Nullable Function2<? super Context, ? super TextView, Unit> binder
    ) {
        this.descriptionBinder = binder;
    }
}
