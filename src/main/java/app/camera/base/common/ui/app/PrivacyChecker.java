package app.camera.base.common.ui.app;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Asks for the privacy terms with the confirm dialog (PrivacyConsentDialog); the agreed listener runs once they are confirmed.
 */
public final class PrivacyChecker {
    public Function0<?> onAgreed;

    public final void setOnAgreedListener(Function0<?> onAgreed) {
        this.onAgreed = onAgreed;
    }

    public final void check(FragmentActivity activity) {
        PrivacyConsentDialog dialog = PrivacyConsentDialog.create(activity);
        dialog.setListener(new PrivacyConsentDialog.AppContextHolder2() {
            @Override
            public void onConfirm() {
                if (onAgreed != null) {
                    onAgreed.invoke();
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onBack() {
            }
        });
        dialog.show();
    }
}
