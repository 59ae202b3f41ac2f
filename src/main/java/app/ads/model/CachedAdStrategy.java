package app.ads.model;

import com.google.common.base.Optional;

import java.util.List;

/**
 * An ad's strategy as the strategy caches keep it: its id and its media items (the waterfall groups of the
 * second store), its sources (events) and their groups, its times, name, source and extras (written: the
 * tree names it, holds none; only the members the strategy repositories call).
 */
public class CachedAdStrategy {
    public final String adId;
    public List<AdSourceConfig> mediaItems;
    public List<AdEvent> events;
    public List<List<ItemGroup>> itemGroups;
    public long timestamp;
    public long expireTime;
    public String name;
    public String source;
    public String extra1;
    public String extra2;

    public CachedAdStrategy(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }

    public Optional<List<AdSourceConfig>> getMediaItems() {
        return Optional.fromNullable(mediaItems);
    }

    public void setMediaItems(List<AdSourceConfig> mediaItems) {
        this.mediaItems = mediaItems;
    }

    public List<AdEvent> getEvents() {
        return events;
    }

    /** How many sources the strategy holds. */
    public int getCount() {
        return events == null ? 0 : events.size();
    }

    public List<List<ItemGroup>> getItemList() {
        return itemGroups;
    }

    public void setItemGroups(List<List<ItemGroup>> itemGroups) {
        this.itemGroups = itemGroups;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Optional<String> getExtra1() {
        return Optional.fromNullable(extra1);
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public Optional<String> getExtra2() {
        return Optional.fromNullable(extra2);
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }
}
