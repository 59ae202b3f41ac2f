package org.lorvaria.ssplib;

/** The SSP library's debug switch, which its loaders, receivers and pages read before logging. */
public final class SspSdkKt {
  public static final boolean DEBUG = BuildConfig.DEBUG;

  private SspSdkKt() {
  }
}
