package ad.report;

import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.Arrays;

import app.support.util.ArrayUtils;
import app.ads.mediation.ecpm.EcpmSource;
import ads.mediation.core.model.AdParameter;
import app.sdk.core.common.bean.AdType;
import app.analytics.params.ReportPayloadParams;

import app.base.common.StringDecoder;

public class EcpmReporter {

    static {
        StringDecoder.decode("");
    }

    public static String stackTraceString() {
        Thread currentThread = Thread.currentThread();
        if (null == currentThread) {
            return "";
        }
        StackTraceElement[] stackTraceElements = currentThread.getStackTrace();
        if (ArrayUtils.isEmpty(stackTraceElements)) {
            return "";
        }
        return Arrays.toString(stackTraceElements);
    }

    public static void reportEcpm(AdParameter parameter, EcpmSource adCallbacks) {
        if (null == parameter || null == adCallbacks) {

            ReportPayloadParams payload = new ReportPayloadParams();
            payload.setEventName(StringDecoder.decode(""));
            payload.setEventTag(StringDecoder.decode(""));
            payload.setCategory(StringDecoder.decode(""));
            payload.setPlatform(stackTraceString());
            payload.build().report();
            return;
        }
        parameter.adType = AdType.SHOW;

        GMAdEcpmInfo gmAdEcpmInfo = adCallbacks.getShowEcpm();
        if (null == gmAdEcpmInfo) {

            ReportPayloadParams payload = new ReportPayloadParams();
            payload.setEventName(StringDecoder.decode(""));
            payload.setEventTag(StringDecoder.decode(""));
            payload.setSlotId(parameter.slotId);
            payload.setPlatform(parameter.platform);
            payload.setSourceName(parameter.sourceName);
            payload.setCategory(StringDecoder.decode(""));

            payload.setIsBidding(Boolean.toString(adCallbacks.isBidding()));
            payload.build().report();
        }
        if (null != gmAdEcpmInfo) {
            parameter.adNetworkRitId = gmAdEcpmInfo.getAdNetworkRitId();
            try {
                parameter.ecpm = (int) Double.parseDouble(gmAdEcpmInfo.getPreEcpm());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
