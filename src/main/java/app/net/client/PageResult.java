package app.net.client;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class PageResult<T> {
    public List<? extends T> items = new ArrayList<>();

    
    public boolean hasMore;

    
    public long sinceId;

    
    public long minId;

    
    public long maxId;

    
    public final long getMinId() {
        return minId;
    }

    public final void setMoreAvailable(boolean z) {
        hasMore = z;
    }

    
    public final void setMinId(long j) {
        minId = j;
    }

    public final void setSinceId(long j) {
        sinceId = j;
    }

    // No-op.
    public final void setCount(int i) {
    }

    public final List<T> getItems() {
        return (List<T>) items;
    }

    public final void fillFromJson(List<? extends T> list, JSONObject json) {
        items = list;
        // Some values are read but not stored.
        json.optInt(StringDecoder.decode(""));
        hasMore = json.optInt(StringDecoder.decode("")) == 1;
        maxId = json.optLong(StringDecoder.decode(""));
        json.optLong(StringDecoder.decode(""));
        json.optLong(StringDecoder.decode(""));
    }

    public final boolean isMoreAvailable() {
        return hasMore;
    }

    public final void setMaxId(long j) {
        maxId = j;
    }

    public final long getSinceId() {
        return sinceId;
    }

    public final void setItems(List<? extends T> list) {
        items = list;
    }

    public final long getMaxId() {
        return maxId;
    }

    
    public final boolean hasItems() {
        return !items.isEmpty();
    }

    /** Whether the request that made this page succeeded. */
    public boolean success = true;

    public final boolean isSuccess() {
        return success;
    }

    /** Where the next page continues from. */
    public final long getTimestamp() {
        return maxId;
    }

    public final List<T> getList() {
        return getItems();
    }

    public final boolean hasMore() {
        return hasMore;
    }
}
