package app.view.panel;

import ads.core.model.AdMetadata;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public class LoadRequest extends AdMetadata {
    public LoadRequest(String appId, String unitId, String slotType, String tag, long timeoutMs, Long maxExpireMs) {
        super(requireParam(appId, StringDecoder.decode("")), unitId
                , requireParam(slotType,StringDecoder.decode(""))
                , requireParam(tag, StringDecoder.decode(""))
                , timeoutMs, maxExpireMs);
    }

    // Checks a constructor argument before it reaches the super constructor.
    private static String requireParam(String value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }
}
