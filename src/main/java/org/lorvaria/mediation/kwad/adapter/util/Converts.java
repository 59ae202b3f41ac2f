package org.lorvaria.mediation.kwad.adapter.util;

import ads.core.util.AdErrorCode;
import ads.core.util.AdError2;

import app.base.common.StringDecoder;

public class Converts {

  public static AdError2 convertErrorCode(int kwaiErrorCode,
      String message) {
    AdErrorCode adErrorCode;
    switch (kwaiErrorCode) {
      case 40001:
        adErrorCode = AdErrorCode.PARAM_ERROR;
        break;
      case 40002:
        adErrorCode = AdErrorCode.SERVER_ERROR;
        break;
      case 40003:
        adErrorCode = AdErrorCode.TIMEOUT;
        break;
      case 40004:
        adErrorCode = AdErrorCode.UNKNOWN_AD;
        break;
      case 50001:
        adErrorCode = AdErrorCode.NO_FILL;
        break;
      default:
        adErrorCode = AdErrorCode.UNKNOWN;
        break;
    }
    return new AdError2(adErrorCode.code,
        adErrorCode.message,
        String.format(StringDecoder.decode(""), kwaiErrorCode), message);
  }
}
