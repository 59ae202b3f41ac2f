package app.promo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import core.promo.helpers.PromoInfo;

/** What shows an update offer (a dialog) and reports its show, confirm, dismiss and cancel. */
public interface PromoHost {
    void setShowCallback(Analytics<Context> showCallback);

    void setConfirmCallback(Analytics<Context> confirmCallback);

    void setDismissCallback(Analytics<Context> dismissCallback);

    void setCancelCallback(Analytics<Context> cancelCallback);

    long getCreatedTime();

    Dialog createDialog(Activity activity, PromoInfo info);
}
