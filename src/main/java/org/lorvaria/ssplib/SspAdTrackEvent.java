/*
 * Holds the identifiers for one ad-tracking event: a numeric event id and a set of String keys,
 * one per tracked field of an ad (placement, title, URLs, device ids, result code and similar).
 * The String keys are not literals but are computed through StringDecoder.decode when the class is
 * first initialized. The empty Companion gives Kotlin-style callers a static handle and adds no
 * behaviour.
 */
package org.lorvaria.ssplib;

import app.base.common.StringDecoder;

public final class SspAdTrackEvent {
  /**
   * A compile-time constant, so javac copies its value into every class that reads it; callers
   * must be recompiled if it changes.
   */
  public static final int XCLN_SSP_AD_TRACK = 84020085;

  /**
   * None of these String keys is a compile-time constant, because each comes from a method call.
   * They are assigned in declaration order during class initialization, and a failure in decode
   * would make that initialization fail.
   */
  public static final String XCLN_SSP_AD_TRACK_ACTION_STRING = StringDecoder.decode("");

  public static final String XCLN_SSP_AD_TRACK_AD_ACCEPT_ID_STRING = StringDecoder.decode("");

  public static final String XCLN_SSP_AD_TRACK_AD_ACTION_TYPE_STRING = StringDecoder.decode("");

  public static final String XCLN_SSP_AD_TRACK_AD_APPLICATION_ID_STRING = StringDecoder.decode("");

  public static final String XCLN_SSP_AD_TRACK_AD_DEEP_LINK_STRING = StringDecoder.decode("");

  public static final String XCLN_SSP_AD_TRACK_AD_HASH_STRING = StringDecoder.decode("");

  public static final String XCLN_SSP_AD_TRACK_AD_IMAGE_URL_STRING = StringDecoder.decode("");

  public static final String XCLN_SSP_AD_TRACK_AD_PLACEMENT_ID_STRING = StringDecoder.decode("");

  public static final String XCLN_SSP_AD_TRACK_AD_SUMMARY_STRING = StringDecoder.decode("");

  public static final String XCLN_SSP_AD_TRACK_AD_TITLE_STRING = StringDecoder.decode("");

  public static final String XCLN_SSP_AD_TRACK_AD_TYPE_STRING = StringDecoder.decode("");

  public static final String XCLN_SSP_AD_TRACK_AD_URL_STRING = StringDecoder.decode("");

  public static final String XCLN_SSP_AD_TRACK_AD_UUID_STRING = StringDecoder.decode("");

  public static final String XCLN_SSP_AD_TRACK_CLICK_OPERATION_STRING = StringDecoder.decode("");

  public static final String XCLN_SSP_AD_TRACK_DID_STRING = StringDecoder.decode("");

  public static final String XCLN_SSP_AD_TRACK_DOWN_NET_STATUS_STRING = StringDecoder.decode("");

  public static final String XCLN_SSP_AD_TRACK_EXTRA_1_STRING = StringDecoder.decode("");

  public static final String XCLN_SSP_AD_TRACK_EXTRA_2_STRING = StringDecoder.decode("");

  public static final String XCLN_SSP_AD_TRACK_EXTRA_3_STRING = StringDecoder.decode("");

  /**
   * Despite the _INT suffix, this key is declared as a String like its neighbours.
   */
  public static final String XCLN_SSP_AD_TRACK_INTERVAL_BT_ACTION_INT = StringDecoder.decode("");

  public static final String XCLN_SSP_AD_TRACK_OAID_STRING = StringDecoder.decode("");

  public static final String XCLN_SSP_AD_TRACK_RESULT_CODE_STRING = StringDecoder.decode("");

  public static final String XCLN_SSP_AD_TRACK_WEBVIEW_UA_STRING = StringDecoder.decode("");

  /**
   * Only reference to the Companion; it exists for Kotlin-style access such as
   * SspAdTrackEvent.Companion.
   */
  public static final Companion Companion = new Companion();

  public static final class Companion {
    public Companion() {}
  }
}
