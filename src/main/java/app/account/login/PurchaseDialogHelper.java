/*
 * Starts a purchase. For each purchase it builds one lazily created loading dialog, shows it, and
 * hands BillingFlow five callbacks. Those callbacks share the dialog and a boolean flag that
 * SaveResultTask sets and PurchaseTask reads. subscribe registers PurchaseCallback with the plugin
 * registry, and that registration is how requests reach doPurchase.
 */
package app.account.login;

import android.app.Activity;

import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import app.billing.core.core.core.main.BillingFlow;
import app.base.common.StringDecoder;
import app.pay.loading.LoadingDialog;
import app.plugin.core.PluginManager;

public final class PurchaseDialogHelper {

    public static final PurchaseDialogHelper INSTANCE = new PurchaseDialogHelper();

    public static final void purchase(PurchaseDialogHelper helper, Activity activity, JSONObject data, Function0 callback) {
        helper.doPurchase(activity, data, callback);
    }

    public static final LoadingDialog getDialog(Lazy<? extends LoadingDialog> dialogLazy) {
        return dialogLazy.getValue();
    }

    // Entry point for the task classes, which hold the lazy dialog untyped
    public static final LoadingDialog accessDialog(Lazy dialogLazy) {
        return getDialog(dialogLazy);
    }

    public final void subscribe() {
        PluginManager.Companion.getInstance().getRegistry().register(StringDecoder.decode("FgtNNgUgDg=="), PurchaseCallback.INSTANCE);
    }

    public final void doPurchase(Activity activity, JSONObject data, Function0<Unit> callback) {
        // The flag starts false, so PurchaseTask sees true only after SaveResultTask has run.
        Ref.BooleanRef flag = new Ref.BooleanRef();

        Lazy dialogLazy = LazyKt.lazy(new DialogFactory(activity));

        // Forcing the lazy here creates and shows the dialog before billing starts, so every
        // dismiss task acts on this same instance.
        getDialog(dialogLazy).show();

        BillingFlow.INSTANCE.launch(
                activity,
                new DismissAndNotifyTask(dialogLazy),
                new DismissTask(dialogLazy),
                new DismissAndToastTask(dialogLazy),
                new PurchaseTask(flag, callback),
                new SaveResultTask(flag, data));
    }

}
