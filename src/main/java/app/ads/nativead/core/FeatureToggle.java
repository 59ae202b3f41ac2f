/*
 * Offers a static setEnabled entry point that takes a flag and stores no state.
 */
package app.ads.nativead.core;

import app.base.common.StringDecoder;

public class FeatureToggle {
  static {
    StringDecoder.decode("NQJQJwkyLnIcAwgedDoDCB5WJw==");
  }

  // Intentionally does nothing.
  public static void setEnabled(boolean enabled) {}
}
