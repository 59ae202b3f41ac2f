package sdk.ads.common.platform.mediation.report;

import com.bytedance.msdk.api.GMAdEcpmInfo;

import ads.mediation.core.model.AdParameter;
import app.ads.extras.ReportEvent;
import app.ads.extras.AdReportBatcher;
import app.ads.mediation.ecpm.EcpmSource;
import app.base.common.StringDecoder;

/** Reports which network of the GroMore mediation served a shown ad, and at what price. */
public final class AdShowReporter {
    public static final int EVENT_SHOW = 84031349;

    private AdShowReporter() {
    }

    public static void report(AdParameter param, EcpmSource source) {
        if (param == null || source == null) {
            return;
        }
        GMAdEcpmInfo info = source.getShowEcpm();
        ReportEvent event = new ReportEvent(EVENT_SHOW) {
            @Override
            public void createData() {
            }
        };
        event.bundle.putString(StringDecoder.decode(""), param.unitId);
        event.bundle.putString(StringDecoder.decode(""), param.placementId);
        if (info != null) {
            event.bundle.putString(StringDecoder.decode(""), info.getAdNetworkPlatformName());
            event.bundle.putString(StringDecoder.decode(""), info.getAdNetworkRitId());
            event.bundle.putString(StringDecoder.decode(""), info.getPreEcpm());
        }
        AdReportBatcher.submit(event);
    }
}
