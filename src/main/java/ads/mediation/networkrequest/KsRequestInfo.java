package ads.mediation.networkrequest;

import com.bytedance.msdk.adapter.ks.KsNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

import ads.mediation.KsFallbackSlotIdHolder;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

/**
 * Specific implementation of network(KS) information using
 * [GMNetworkRequestInfo]
 *
 * <p>The slotId is read from [KsFallbackSlotIdHolder] by [checkAndGetSlotId]; a missing
 * value becomes an empty string.
 * <p>This extends [BaseRequestInfo] which uses [GMNetworkRequestInfo].
 */
public final class KsRequestInfo extends BaseRequestInfo {
    private static String checkAndGetSlotId(String appId) {
        Intrinsics.checkNotNull(appId, StringDecoder.decode(""));
        String slotId = KsFallbackSlotIdHolder.keyHolder.get();
        return slotId == null ? "" : slotId;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.getAppId() + StringDecoder.decode("") + this.getSlotId() + StringDecoder.decode("");
    }

    @Override
    public GMNetworkRequestInfo toNetworkRequestInfo() {
        return new KsNetworkRequestInfo(this.getSlotId(), this.getAppId());
    }

    public KsRequestInfo(String appId) {
        super(appId, checkAndGetSlotId(appId), null);
    }
}
