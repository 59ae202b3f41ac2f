package misadex.mediation.core.loader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;

import app.base.common.StringDecoder;
import ads.mediation.core.model.AdLoadFailureCallback;
import ads.mediation.core.model.AdParameter;
import ads.core.util.AdErrorCode;
import ads.core.util.AdError2;
import ads.config2.AdSourceChecker;
import app.sdk.core.config.AdStatsReporter;

@SuppressLint({"LongLogTag"})
public class NetworkAdLoadDispatcher {

    static {
        StringDecoder.decode("KR9VPkMiH0ohAgwvTzADFS5QJh0AHlo9CBM=");
    }

    // resolves the network for the placement and starts loading; failures go to the callback
    public static BaseCustomNetWork showIndicatorView(
            @NonNull final Context context,
            @NonNull final AdParameter paramRequest,
            @NonNull final AdLoadFailureCallback networkAdapter
    ) {
        // A null parameter or empty placement id falls back to an empty string, so the lookup runs
        // with "" rather than failing here.
        final String placementId = paramRequest != null && !TextUtils.isEmpty(paramRequest.placementId) ? paramRequest.placementId : "";
        BaseCustomNetWork inter = null;
        try {
            // A lookup exception is reported once as a generic error; inter is still null there,
            // so the method returns null.
            inter = NetworkAdapterFactory.showIndicatorView(placementId.trim());
        } catch (Exception e) {
            networkAdapter.onAdFailed(new AdError2(AdErrorCode.ERROR.code, AdErrorCode.ERROR.message), null, false);
            return inter;
        }
        try {
            // Unknown or unsupported networks and disabled sources all map to the same generic
            // error code, so callers cannot tell them apart.
            if (inter == null || !inter.isSupport()) {
                networkAdapter.onAdFailed(new AdError2(AdErrorCode.ERROR.code, AdErrorCode.ERROR.message), null, false);
                return null;
            }

            if (!AdSourceChecker.isNetworkEnabled(inter)) {
                networkAdapter.onAdFailed(new AdError2(AdErrorCode.ERROR.code, AdErrorCode.ERROR.message), null, false);
                return null;
            }
            // Source tags are copied onto the request before loadAd so the network and the stats
            // report see them.
            paramRequest.sourceTag = inter.getSourceTag();
            paramRequest.sourceParseTag = inter.getSourceParseTag();
            inter.loadAd(context.getApplicationContext(), paramRequest, networkAdapter);
            // Stats are reported only after loadAd returns without throwing.
            AdStatsReporter.report(paramRequest);
            return inter;
        } catch (Exception e) {
            // A throw from loadAd or the report still notifies failure, possibly after the network
            // already began calling back.
            networkAdapter.onAdFailed(new AdError2(AdErrorCode.ERROR.code, AdErrorCode.ERROR.message), null, false);
        }
        return null;
    }
}
