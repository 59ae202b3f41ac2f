package app.base.common.core.view.config;

import app.common.base.util.StringCodec;

public class ViewFeatureFlag {
   static {
      StringCodec.decode("Ah9NehtQRQ==");
      StringCodec.decode("Ah9NehtQRVgnGQgMWDYZTgxYNggCH006GBU=");
      StringCodec.decode("IANwOAwGD2wlAQ4LXTAf");
   }

   /**
    * Always returns false, so callers gating on it never take the enabled path.
    */
   public static boolean isEnabled() {
      return false;
   }
}
