package ads.mediation.networkrequest;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

import ads.mediation.PangleFallbackSlotId;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

/**
 * Specific implementation of network(Pangle) information using
 * [GMNetworkRequestInfo]
 *
 * <p>The slotId is read from [PangleFallbackSlotId] by [checkAndGetSlotId]; a missing
 * value becomes an empty string.
 * <p>This extends [BaseRequestInfo] which uses [GMNetworkRequestInfo].
 */
public final class PangleRequestInfo extends BaseRequestInfo {
    private static String checkAndGetSlotId(String appId) {
        Intrinsics.checkNotNull(appId, StringDecoder.decode(""));
        String slotId = PangleFallbackSlotId.keyHolder.get();
        return slotId == null ? "" : slotId;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.getAppId() + StringDecoder.decode("") + this.getSlotId() + StringDecoder.decode("");
    }

    @Override
    public GMNetworkRequestInfo toNetworkRequestInfo() {
        return new PangleNetworkRequestInfo(this.getSlotId(), this.getAppId());
    }

    public PangleRequestInfo(String appId) {
        super(appId, checkAndGetSlotId(appId), null);
    }
}
