package app.garnorio;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.model.AdEvent;
import app.sdk.core.model.AdStatusType;
import app.ads.nativead.CacheResponse;
import app.ads.nativead.NativeAd;
import app.base.common.StringDecoder;

public class EventHandlerRegistry {
    public static EventHandlerRegistry instance;

    public Map<String, List<CacheResponse>> primaryHandlers = new HashMap<>();
    public Map<String, List<NativeAd>> adapterHandlers = new HashMap<>();

    static {
        StringDecoder.decode("");
    }

    public static EventHandlerRegistry getInstance() {
        if (null == instance) {
            synchronized (EventHandlerRegistry.class) {
                if (null == instance) {
                    instance = new EventHandlerRegistry();
                }
            }
        }
        return instance;
    }

    public boolean handles(AdEvent event) {
        if (!isSupportedPlatform(event.getPlatform()))
            return false;
        if (event.getStatusType() == AdStatusType.PRIMARY) {
            return hasPrimaryHandler(event);
        } else if (event.getStatusType() == AdStatusType.ADAPTER) {

            return hasAdapterHandler(event);
        }

        return false;
    }

    public final boolean hasPrimaryHandler(AdEvent event) {
        if (this.primaryHandlers.isEmpty()) {
            return false;
        }

        List<CacheResponse> candidateHandlers = this.primaryHandlers.get(event.getPlacementKey());
        if (candidateHandlers == null || candidateHandlers.isEmpty()) {
            return false;
        }

        for (CacheResponse handler : candidateHandlers) {
            if (handler.getAdType().equals(StringDecoder.decode(""))
                    && handler.getName().equals(event.getLabel())) {
                return true;
            }
        }

        return false;
    }

    public final boolean isSupportedPlatform(@NonNull String platform) {
        return platform.equals(StringDecoder.decode(""))
                || platform.equals(StringDecoder.decode(""));
    }

    public final boolean hasAdapterHandler(AdEvent event) {
        if (this.adapterHandlers.isEmpty()) {
            return false;
        }

        List<NativeAd> candidateHandlers = this.adapterHandlers.get(event.getPlacementKey());
        if (candidateHandlers == null || candidateHandlers.isEmpty()) {
            return false;
        }

        for (NativeAd handler : candidateHandlers) {
            if (handler.getAdType().equals(StringDecoder.decode(""))
                    && handler.getName().equals(event.getLabel())) {
                return true;
            }
        }

        return false;
    }

}
