package app.ads.mediation.ecpm;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public interface EcpmSource {
  GMAdEcpmInfo getShowEcpm();

  boolean isAdDestroyed();
}
