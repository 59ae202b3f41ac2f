package app.ads.extras;

import ads.mediation.core.model.AdParameter;
import ads.mediation.core.model.BaseAd;
import app.base.common.StringDecoder;

/**
 * The report of one event of a shown ad (call to show, impression, exposure, click, dismissal): the
 * event code says which; track fills in the ad and its request.
 */
public class NativeViewHolder extends ReportEvent {
    public NativeViewHolder(int code) {
        super(code);
    }

    public NativeViewHolder track(BaseAd<?> ad, AdParameter param, String eventId, boolean fromCache) {
        bundle.putString(StringDecoder.decode(""), eventId);
        bundle.putBoolean(StringDecoder.decode(""), fromCache);
        if (ad != null) {
            bundle.putString(StringDecoder.decode(""), ad.getPlacementId());
            bundle.putString(StringDecoder.decode(""), ad.sourceTag);
            bundle.putString(StringDecoder.decode(""), ad.sourceTypeTag);
        }
        if (param != null) {
            bundle.putString(StringDecoder.decode(""), param.unitId);
            bundle.putString(StringDecoder.decode(""), param.sessionId);
            bundle.putString(StringDecoder.decode(""), param.getRequestId());
        }
        return this;
    }

    /** The position of a native ad in its feed, and what the feed keeps with it. */
    public NativeViewHolder setExtra(int index, String reserve) {
        bundle.putInt(StringDecoder.decode(""), index);
        bundle.putString(StringDecoder.decode(""), reserve);
        return this;
    }

    @Override
    public void createData() {
        bundle.putLong(StringDecoder.decode(""), System.currentTimeMillis());
    }
}
