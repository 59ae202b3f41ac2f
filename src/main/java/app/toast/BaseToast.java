/*
 * Shows promo toasts one at a time. show cancels the toast still held, asks the subclass's
 * createToast for a new one, and stores it as the current toast before displaying it.
 */
package app.toast;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.CallSuper;

import java.lang.ref.WeakReference;

import app.promo.PromoPresenter;

import core.promo.helpers.PromoInfo;

abstract public class BaseToast implements PromoPresenter {

    /**
     * Shared by every subclass, so a toast from any of them cancels the others. Weak, so a
     * finished toast can still be reclaimed.
     */
    public static WeakReference<Toast> currentToast = new WeakReference<>(null);

    @Override
    @CallSuper
    public void show(Context context, PromoInfo promoInfo) {
        Toast existingToast = currentToast.get();
        if (existingToast != null)
            existingToast.cancel();

        Toast toast = createToast(context, promoInfo);
        currentToast = new WeakReference<>(toast);
        toast.show();
    }

    abstract public Toast createToast(Context context, PromoInfo promoInfo);

}
