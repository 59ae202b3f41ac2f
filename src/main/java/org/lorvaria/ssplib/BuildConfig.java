package org.lorvaria.ssplib;

public final class BuildConfig {
  public static final String APPLICATION_ID = "org.lorvaria.ssplib";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "glide4x";
  public static final boolean LIBRARY_DEBUG = false;
  public static final boolean QA_BUILD = false;
  public static final String SSP_SDK_VERSION = "1.5.7-beta01";
  public static final int SSP_VERSION = 41;
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "1.5.7-beta01";
  public static final String VERSION_NAME_FULL = "1.5.7-beta01-glide4x-release";
}
