package app.base.core.common;

/**
 * Whether the user turned the offer down (the confirm sheet's cancel); the sheet is not offered
 * again while it is set.
 */
public final class OfferDeclinedFlag {
    public static final OfferDeclinedFlag INSTANCE = new OfferDeclinedFlag();

    public boolean enabled;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
