package app.promo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import core.promo.helpers.PromoInfo;

/** What shows an update offer (a dialog) and reports its show, confirm, dismiss and cancel. */
public interface PromoHost {
    void setShowCallback(PromoStepCallback<Context> showCallback);

    void setConfirmCallback(PromoStepCallback<Context> confirmCallback);

    void setDismissCallback(PromoStepCallback<Context> dismissCallback);

    void setCancelCallback(PromoStepCallback<Context> cancelCallback);

    long getCreatedTime();

    Dialog createDialog(Activity activity, PromoInfo info);
}
