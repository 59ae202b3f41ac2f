/*
 * Supplies a no-argument Kotlin function that builds a new LoadingDialog for the held activity,
 * used as the initializer of a lazy dialog.
 */
package app.account.login;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.pay.loading.LoadingDialog;

public final class DialogFactory extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
    public final Activity activity;

    @Override
    public final LoadingDialog invoke() {
        return new LoadingDialog(activity);
    }

    public DialogFactory(Activity activity) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.activity = activity;
    }
}
