package com.kwad.sdk.core.json;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.components.ad.reward.RewardConfigs.Config;
import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.components.ad.reward.close.RewardCloseInfo;
import com.kwad.components.ad.reward.close.event.RewardEventInfo;
import com.kwad.components.ad.reward.load.RewardLoadInfo;
import com.kwad.components.ad.reward.model.RewardInfo;
import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;
import com.kwad.components.ad.reward.play.RewardPlayInfo;
import com.kwad.components.ad.reward.view.flag.RewardFlag;
import com.kwad.components.ad.reward.view.name.RewardNameInfo;
import com.kwad.components.ad.reward.view.state.RewardStateModel;
import com.kwad.components.ad.reward.view.status.RewardStatusInfo;

public final class HolderRegistrar {
    // Maps each reward model class to the converter that reads and writes its JSON.
    @InvokeBy(invokerClass = HolderRegistry.class, methodId = "registerHolder")
    public static void registerHolder() {
        HolderRegistry.getRegistry().put(RewardStateModel.class, new RewardStateJsonConverter());
        HolderRegistry.getRegistry().put(RewardNameInfo.class, new RewardNameConverter());
        HolderRegistry.getRegistry().put(Config.class, new RewardConfigHolder());
        HolderRegistry.getRegistry().put(RewardPlayInfo.class, new RewardPlayInfoConverter());
        HolderRegistry.getRegistry().put(RewardInfo.class, new RewardInfoJsonConverter());
        HolderRegistry.getRegistry().put(RewardCloseInfo.class, new RewardCloseInfoConverter());
        HolderRegistry.getRegistry().put(RewardLoadInfo.class, new RewardLoadInfoConverter());
        HolderRegistry.getRegistry().put(RewardWebViewInfo.class, new RewardWebViewInfoParser());
        HolderRegistry.getRegistry().put(RewardCheckMonitorInfo.class, new RewardCheckMonitorInfoParser());
        HolderRegistry.getRegistry().put(RewardEventInfo.class, new RewardInfoConverter());
        HolderRegistry.getRegistry().put(RewardFlag.class, new RewardFlagHolder());
        HolderRegistry.getRegistry().put(RewardMonitorInfo.class, new RewardMonitorInfoConverter());
        HolderRegistry.getRegistry().put(RewardStatusInfo.class, new RewardStatusJsonParser());
    }
}
