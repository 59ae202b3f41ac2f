/*
 * Singleton four-argument Kotlin function that is registered with the plugin registry. invoke
 * casts its untyped arguments to an activity, JSON data, an IAP callback and a completion
 * callback, then starts the purchase through PurchaseDialogHelper.
 */
package app.account.login;

import android.app.Activity;

import com.chaos.plugin.iap.api.IAPCommonApi;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class PurchaseCallback extends Lambda implements Function4 {
    public static final PurchaseCallback INSTANCE = new PurchaseCallback();

    @Override
    public Object invoke(Object object, Object object2, Object object3, Object object4) {
        purchase((Activity) object, (JSONObject) object2, (IAPCommonApi.IAPCallback) object3, (Function0) object4);
        return Unit.INSTANCE;
    }
    public final void purchase(Activity activity, JSONObject data, IAPCommonApi.IAPCallback iPCallback, Function0<Unit> callback) {
        // With a null activity nothing happens, and the completion callback is never run.
        if (activity != null) {
            PurchaseDialogHelper.purchase(PurchaseDialogHelper.INSTANCE, activity, data, callback);
        }
    }

    public PurchaseCallback() {
        super(4);
    }
}
