package app.dialog.unlock;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shared state and fluent setters for unlock dialogs; every setter returns this for chaining.
 */
public abstract class BaseUnlockDialog extends DialogFragment implements View.OnClickListener {
    public boolean dismissAfterClick;
    public Companion backListener;
    public View.OnClickListener closeListener;
    public View.OnClickListener watchVideoListener;
    public View.OnClickListener vipUnlockListener;
    public int titleRes;
    public int descRes;
    public String descText;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    // Back key (keycode 4) notifies the back listener and closes the dialog
    public static final boolean onDialogKey(BaseUnlockDialog fragment, DialogInterface dialogInterface,
            int keyCode, KeyEvent event) {
        boolean flag = false;
        // Consumes both key-down and key-up but acts only on key-up, once per press; other
        // keys pass through.
        if (keyCode == 4) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                Companion back = fragment.backListener;
                if (back != null) {
                    back.onBack();
                }

                fragment.dismiss();
            }
            flag = true;
        }

        return flag;
    }

    public final boolean isDismissAfterClick() {
        return this.dismissAfterClick;
    }

    /**
     * One-way switch: once set there is no way to clear it.
     */
    public BaseUnlockDialog setDismissAfterClick() {
        this.dismissAfterClick = true;
        return this;
    }

    public BaseUnlockDialog setBackListener(Companion back) {
        this.backListener = back;
        return this;
    }

    public final View.OnClickListener getCloseListener() {
        return this.closeListener;
    }

    public BaseUnlockDialog setCloseListener(View.OnClickListener listener) {
        this.closeListener = listener;
        return this;
    }

    public final View.OnClickListener getWatchVideoListener() {
        return this.watchVideoListener;
    }

    public BaseUnlockDialog setWatchVideoListener(View.OnClickListener listener) {
        this.watchVideoListener = listener;
        return this;
    }

    public final View.OnClickListener getVipUnlockListener() {
        return this.vipUnlockListener;
    }

    public BaseUnlockDialog setVipUnlockListener(View.OnClickListener listener) {
        this.vipUnlockListener = listener;
        return this;
    }

    /**
     * Ignores stickerId and changes nothing; exists only for chaining.
     */
    public BaseUnlockDialog onStickerClick(int stickerId) {
        return this;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final int getDescRes() {
        return this.descRes;
    }

    public final String getDescText() {
        return this.descText;
    }

    public BaseUnlockDialog withCancelable(boolean cancel) {
        super.setCancelable(cancel);
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Guards against adding the same fragment twice.
        if (this.isAdded()) {
            return;
        }

        // A destroyed manager cannot run transactions, so the call silently does nothing.
        if (!manager.isDestroyed()) {
            // A null tag becomes an empty string.
            this.showDialog(manager, tag == null ? "" : tag);
        }

    }

    public void showDialog(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // Committing with state loss lets show run after the host saved state, at the cost of the
        // dialog not being restored.
        transaction.commitAllowingStateLoss();
    }

    public void setupKeyListener(Context context) {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener((dialogInterface, keyCode, event) -> onDialogKey(this, dialogInterface,
                    keyCode, event));
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViews();
    }

    /**
     * Subclasses override this to clear their own cache instead.
     */
    public void clearViews() {
        this.viewCache.clear();
    }

    public interface Companion {
        void onBack();
    }


}
