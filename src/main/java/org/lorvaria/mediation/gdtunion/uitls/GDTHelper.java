package org.lorvaria.mediation.gdtunion.uitls;

import com.qq.e.comm.util.AdError;

import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;

/**
 * The GDT SDK's errors as the mediation's error codes, keeping the SDK's own code and message.
 */
public final class GDTHelper {

    private GDTHelper() {
    }

    public static AdError2 getErrorCode(AdError adError) {
        AdErrorCode adErrorCode;
        switch (adError.getErrorCode()) {
            case 4001:
                adErrorCode = AdErrorCode.INVALID_PLACEMENT_ID;
                break;
            case 5004:
                adErrorCode = AdErrorCode.NO_FILL;
                break;
            default:
                adErrorCode = AdErrorCode.UNKNOWN;
                break;
        }
        return new AdError2(adErrorCode.code, adErrorCode.message,
                String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
    }
}
