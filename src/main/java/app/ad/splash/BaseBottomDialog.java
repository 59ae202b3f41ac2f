/*
 * Base for fragment-hosted dialogs that a subclass fills with its own layout. The subclass tunes
 * it through overridable hooks for side padding, height, dimming, outside-touch closing and
 * whether the back key may close it. onCreateView removes the title bar, styles the window as a
 * centred full-width panel on a transparent background, and routes every key to handleKey, which
 * notifies the listener and may dismiss. show sets two framework fields by reflection and then
 * adds the fragment with a commit that tolerates state loss. Both dismiss paths do nothing once
 * the host activity is gone, and onDestroyView drops the listener and the view cache.
 */
package app.ad.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bramerel.edit.free.CameraApp;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import org.lorvaria.mediation.kwad.R;

import app.device.CoreSdk;

import app.base.common.StringDecoder;
import app.graphics.bitmap.ScreenUtils;

public abstract class BaseBottomDialog extends DialogFragment
{

    /**
     * Receives the back-key callbacks; onDestroyView sets it to null, so a recreated view needs
     * setListener called again.
     */
    public Companion listener;
    /**
     * Views keyed by id, kept in insertion order; clearViews empties it when the view is
     * destroyed.
     */
    public Map<Integer, View> cachedViews;

    public BaseBottomDialog() {
        this.cachedViews = new LinkedHashMap<>();
    }

    // Back key: notifies the listener on release and dismisses when allowed; every key is consumed.
    public static final boolean handleKey(BaseBottomDialog dialog, DialogInterface di, int keyCode, KeyEvent event) {
        // Key code 4 is BACK and action 1 is ACTION_UP. onCancel and the canDismiss branch run
        // only on release.
        if (keyCode == 4) {
            if (event.getAction() == 1) {
                Companion listener = dialog.listener;
                if (listener != null) {
                    listener.onCancel();
                }

                // onCancel has already fired by this point. onConfirm and the dismissal follow
                // only when canDismiss agrees, so a subclass returning false keeps the dialog open
                // while the listener still hears onCancel.
                if (dialog.canDismiss()) {
                    listener = dialog.listener;
                    if (listener != null) {
                        listener.onConfirm();
                    }

                    dialog.dismissAllowingStateLoss();
                }
            }
        }

        // Returning true for every key code stops the dialog's own key handling, so nothing but
        // this method reacts to keys.
        return true;
    }

    @Override
    public void dismiss() {
        // With no activity, or one that is finishing or destroyed, no fragment transaction is
        // attempted against the dying host.
        if (this.isHostGone()) {
            return;
        }
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (this.isHostGone()) {
            return;
        }
        super.dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before content is
            // added, so this step comes first.
            dialog.requestWindowFeature(1);
        }

        dialog = this.getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // The default 30 dp becomes 30 × density pixels on both the left and the right (90 px
            // at density 3), narrowing the full-width panel; top and bottom padding stay 0.
            window.getDecorView().setPadding(ScreenUtils.dp2px(CameraApp.Companion.getAppContext(), this.getSidePadding()), 0, ScreenUtils.dp2px(CameraApp.Companion.getAppContext(), this.getSidePadding()), 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog;
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the width always fills the screen and
            // the height fills it only when isFullScreen returns true.
            attributes.width = -1;
            attributes.height = isFullScreen() ? -1 : -2;
            attributes.dimAmount = getDimAmount();
            // 17 is Gravity.CENTER; colour 0 below is fully transparent, so only the inflated
            // layout's own background shows.
            attributes.gravity = 17;
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setAttributes(attributes);
            Dialog current = this.getDialog();
            if (current != null) {
                // A non-cancelable dialog ignores the framework's back handling, which leaves
                // handleKey as the only back-key path.
                current.setCancelable(false);
            }

            current = this.getDialog();
            if (current != null) {
                current.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
            }

            current = this.getDialog();
            if (current != null) {
                current.setOnKeyListener((di, keyCode, event) -> handleKey(this, di, keyCode, event));
            }

            current = this.getDialog();
            if (current != null) {
                // Passing null clears any dismiss or cancel listener the dialog holds, so only the
                // Companion listener hears about closing.
                current.setOnDismissListener(null);
            }

            current = this.getDialog();
            if (current != null) {
                current.setOnCancelListener(null);
            }

            // The layout is inflated only when the dialog has a window; without one the fragment
            // returns no view.
            return inflater.inflate(this.getLayoutId(), container, false);
        } else {
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the listener means no callback reaches an object tied to the destroyed view.
        this.listener = null;
        this.clearViews();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Two boolean fields on DialogFragment are set, the first to false and the second
        // to true, before adding. If either field is missing, the error is printed and the add
        // still proceeds.
        try {
            Class<?> superclass = DialogFragment.class;
            Field firstField = superclass != null ? superclass.getDeclaredField(StringDecoder.decode("DC5QJgAIGUowCQ==")) : null;
            Class<?> superclass1 = DialogFragment.class;
            Field secondField = superclass1 != null ? superclass1.getDeclaredField(StringDecoder.decode("DDlROhoPKEAYCA==")) : null;
            if (firstField != null) {
                firstField.setAccessible(true);
            }

            if (secondField != null) {
                secondField.setAccessible(true);
            }

            if (firstField != null) {
                firstField.setBoolean(this, false);
            }

            if (secondField != null) {
                secondField.setBoolean(this, true);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Adding and committing with state loss allowed lets show run even after the host has
        // saved its state.
        FragmentTransaction transaction = manager.beginTransaction();
        if (transaction != null) {
            transaction.add(this, tag);
        }

        if (transaction != null) {
            transaction.commitAllowingStateLoss();
        }

    }

    public void setListener(Companion listener) {
        this.listener = listener;
    }

    public abstract int getLayoutId();

    /**
     * Consulted by handleKey on back-key release; returning false keeps the dialog open after
     * onCancel.
     */
    public boolean canDismiss() {
        return true;
    }

    /**
     * Left and right decor padding in dp, converted to pixels in onCreateView.
     */
    public float getSidePadding() {
        return 30.0F;
    }

    /** Whether the dialog takes the screen's whole height (the video-preview dialogs say so); by default it wraps. */
    public boolean isFullScreen() {
        return false;
    }

    /** Whether a touch outside closes the dialog (the video-preview ad dialog says no, as every dialog here). */
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    /** How much the dialog dims what lies behind it (the framework's default unless a dialog says otherwise). */
    public float getDimAmount() {
        // Copied into the window's dimAmount, where 0 means no dimming and 1 fully opaque black.
        return 0.6F;
    }

    /**
     * Inflates with a null parent, so the root's XML layout params are not applied, and it uses
     * the SDK context rather than the fragment's.
     */
    public final View inflateView(int lay) {
        return LayoutInflater.from(CoreSdk.getContext()).inflate(lay, (ViewGroup) null);
    }

    /**
     * False only when an activity is attached that is neither destroyed nor finishing; a null
     * activity counts as gone.
     */
    public final boolean isHostGone() {
        if (this.getActivity() != null) {
            Activity activity = this.getActivity();
            if (activity == null || !activity.isDestroyed()) {
                Activity current = this.getActivity();
                if (current == null || !current.isFinishing()) {
                    return false;
                }
            }
        }

        return true;
    }

    public void clearViews() {
        this.cachedViews.clear();
    }

    public interface Companion {
        void onConfirm();

        void onCancel();

        /**
         * Holds a static onConfirm with an empty body.
         */
        final class DefaultImpls {
            public static void onConfirm(Companion listener) {
            }
        }

    }
}
