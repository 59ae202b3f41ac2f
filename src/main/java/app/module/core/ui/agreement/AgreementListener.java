package app.module.core.ui.agreement;

/**
 * Receives the user's answer to the agreement dialog and keeps it.
 */
public class AgreementListener {

}
