package app.feed.core.module.ads.item;

import app.remote.core.data.config.ad.AdModel;

/**
 * A row of the feed list (AdInsertManager fills a List of them); the rows it puts between the
 * feed's items hold their ad.
 */
public final class AdListItem {
    public final AdModel ad;

    public AdListItem(AdModel ad) {
        this.ad = ad;
    }
}
