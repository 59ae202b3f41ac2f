package ads.core.model;

import javax.annotation.Nonnull;

public abstract interface AdEventListener {
    public abstract void onAdClicked();

    public abstract void onAdDismissed();

    public abstract void onAdImpression();

    public abstract void onError(@Nonnull AdIdentity result);

    /** A show that could not happen (ads off, nothing loaded, no page to show on). */
    default void onShowFailed(@Nonnull AdIdentity result) {
        onError(result);
    }
}
