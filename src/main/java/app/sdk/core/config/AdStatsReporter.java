package app.sdk.core.config;

import ads.mediation.core.model.AdParameter;
import app.ads.extras.ReportEvent;
import app.ads.extras.TaskRunner;
import app.base.common.StringDecoder;

/**
 * Counts the requests, impressions and clicks of the ad sources: each is queued as an ad report with
 * the source and unit of the request.
 */
public final class AdStatsReporter {
    public static final int EVENT_REQUEST = 84030581;
    public static final int EVENT_IMPRESSION = 84030837;
    public static final int EVENT_CLICK = 84031093;

    private AdStatsReporter() {
    }

    public static void report(AdParameter param) {
        submit(EVENT_REQUEST, param);
    }

    public static void reportImp(AdParameter param) {
        submit(EVENT_IMPRESSION, param);
    }

    public static void reportImpression(AdParameter param) {
        reportImp(param);
    }

    public static void reportDisplay(AdParameter param) {
        reportImp(param);
    }

    public static void reportClick(AdParameter param) {
        submit(EVENT_CLICK, param);
    }

    private static void submit(int code, AdParameter param) {
        if (param == null) {
            return;
        }
        TaskRunner.submit(new Stat(code, param));
    }

    static final class Stat extends ReportEvent {
        Stat(int code, AdParameter param) {
            super(code);
            bundle.putString(StringDecoder.decode(""), param.sourceTag);
            bundle.putString(StringDecoder.decode(""), param.sourceType);
            bundle.putString(StringDecoder.decode(""), param.unitId);
            bundle.putString(StringDecoder.decode(""), param.placementId);
            bundle.putString(StringDecoder.decode(""), param.getRequestId());
        }

        @Override
        public void createData() {
        }
    }
}
