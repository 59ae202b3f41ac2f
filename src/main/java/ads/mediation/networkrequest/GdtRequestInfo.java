package ads.mediation.networkrequest;

import com.bytedance.msdk.adapter.gdt.GdtNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

import ads.mediation.GdtConfig;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

/**
 * Specific implementation of network(GDT) information using [GMNetworkRequestInfo]
 *
 * <p>The slotId is read from [GdtConfig] by [checkAndGetSlotId]; a missing
 * value becomes an empty string.
 * <p>This extends [BaseRequestInfo] which uses [GMNetworkRequestInfo].
 */
public final class GdtRequestInfo extends BaseRequestInfo {
    private static String checkAndGetSlotId(String appId) {
        Intrinsics.checkNotNull(appId, StringDecoder.decode(""));
        String slotId = GdtConfig.keyHolder.get();
        return slotId == null ? "" : slotId;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.getAppId() + StringDecoder.decode("") + this.getSlotId() + StringDecoder.decode("");
    }

    @Override
    public GMNetworkRequestInfo toNetworkRequestInfo() {
        return new GdtNetworkRequestInfo(this.getSlotId(), this.getAppId());
    }

    public GdtRequestInfo(String appId) {
        super(appId, checkAndGetSlotId(appId), null);
    }
}
