package ads.mediation.networkrequest;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstraction of network information using [GMNetworkRequestInfo]
 *
 * <p>Holds an appId and a slotId, see accessors [getAppId] and [getSlotId].
 * <p>Use [toNetworkRequestInfo] to convert to [GMNetworkRequestInfo].
 */
public abstract class BaseRequestInfo {
    public abstract GMNetworkRequestInfo toNetworkRequestInfo();
    public final String appId;
    public final String slotId;

    public final String getSlotId() {
        return this.slotId;
    }

    public final String getAppId() {
        return this.appId;
    }

    public BaseRequestInfo(String appId, String slotId) {
        this.appId = appId;
        this.slotId = slotId;
    }

    public BaseRequestInfo(String appId, String slotId, DefaultConstructorMarker marker) {
        this(appId, slotId);
    }
}
