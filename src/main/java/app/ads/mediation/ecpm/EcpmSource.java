package app.ads.mediation.ecpm;

import com.bytedance.msdk.api.GMAdEcpmInfo;

import app.ad.model.BiddingSource;

public interface EcpmSource {
  GMAdEcpmInfo getShowEcpm();

  boolean isAdDestroyed();

  /** Whether the ad was served by bidding. */
  default boolean isBidding() {
    return this instanceof BiddingSource && ((BiddingSource) this).isBiddingSupported();
  }
}
