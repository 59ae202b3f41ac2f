/*
 * Closes a given Dialog and then runs the owning PrivacyAgreementDialog's onDisagree callback.
 * invoke delegates to handleClick and returns Unit, so the class fits a Kotlin Function0 slot.
 */
package app.privacy.ui;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAndDisagreeAction extends Lambda implements Function0 {
    public final Dialog dialog;
    public final PrivacyAgreementDialog owner;

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public DismissAndDisagreeAction(final Dialog dialog, final PrivacyAgreementDialog owner) {
        super(0);
        this.dialog = dialog;
        this.owner = owner;
    }

    public final void handleClick() {
        // Dismissal is requested first, so onDisagree runs after the dialog has been asked to
        // close.
        dialog.dismiss();
        owner.getOnDisagree().invoke();
    }
}
