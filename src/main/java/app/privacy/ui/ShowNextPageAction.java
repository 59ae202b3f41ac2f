/*
 * Forwards a tap to its owner's advanceStep, which either shows the second notice or closes the
 * dialog and calls onDisagree. invoke returns Unit so the class fits Function0.
 */
package app.privacy.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowNextPageAction extends Lambda implements Function0 {
    public final PrivacyAgreementDialog owner;

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public ShowNextPageAction(final PrivacyAgreementDialog owner) {
        super(0);
        this.owner = owner;
    }

    public final void handleClick() {
        owner.advanceStep();
    }
}
