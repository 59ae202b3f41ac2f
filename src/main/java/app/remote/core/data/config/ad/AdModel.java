package app.remote.core.data.config.ad;

/**
 * An ad of the feed's ad list: its placement id and whether it may be shown. The feed's ad
 * manager (AdInsertManager) keeps the valid ones whose placement has not reached its cap.
 */
public final class AdModel {
    public final int placementId;
    public final boolean valid;

    public AdModel(int placementId, boolean valid) {
        this.placementId = placementId;
        this.valid = valid;
    }

    public int getPlacementId() {
        return placementId;
    }

    public boolean isValid() {
        return valid;
    }
}
