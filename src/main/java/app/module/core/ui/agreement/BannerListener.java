package app.module.core.ui.agreement;

/**
 * Receives the user's answer to the agreement dialog and keeps it.
 */
public class BannerListener {
    private Boolean agreed;

    public void onAgree() {
        agreed = Boolean.TRUE;
    }

    public void onRefuse() {
        agreed = Boolean.FALSE;
    }

    /** null while the dialog is unanswered. */
    public final Boolean getAgreed() {
        return agreed;
    }
}
