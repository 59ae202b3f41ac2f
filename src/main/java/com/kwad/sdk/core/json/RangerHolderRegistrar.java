package com.kwad.sdk.core.json;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.ranger.RangerInfo;
import com.kwad.sdk.ranger.config.RangerConfig;
import com.kwad.sdk.ranger.config.model.RangerItem;
import com.kwad.sdk.ranger.config.model.RangerItemList;
import com.kwad.sdk.ranger.list.model.RangerListInfo;
import com.kwad.sdk.ranger.list.model.RangerListItem;

public final class RangerHolderRegistrar {
    @InvokeBy(invokerClass = HolderRegistry.class, methodId = "registerHolder")
    public static void registerHolder() {
        HolderRegistry.getHolderMap().put(RangerConfig.class, new RangerConfigJsonConverter());
        HolderRegistry.getHolderMap().put(RangerItem.class, new RangerItemParser());
        HolderRegistry.getHolderMap().put(RangerConfig.RangerItemInfo.class, new RangerConfigJsonParser());
        HolderRegistry.getHolderMap().put(RangerConfig.RangerConfigEntry.class, new RangerConfigJsonParser2());
        HolderRegistry.getHolderMap().put(RangerListItem.class, new KeyValueInfoParser());
        HolderRegistry.getHolderMap().put(RangerListInfo.class, new RangerListInfoParser());
        HolderRegistry.getHolderMap().put(RangerItemList.class, new RangerItemListParser());
        HolderRegistry.getHolderMap().put(RangerInfo.class, new RangerInfoParser());
        HolderRegistry.getHolderMap().put(RangerInfo.Entry.class, new RangerInfoConverter());
    }
}
