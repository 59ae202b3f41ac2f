package app.util.checks;

/**
 * Argument checks.
 */
public final class NullChecks {

}
