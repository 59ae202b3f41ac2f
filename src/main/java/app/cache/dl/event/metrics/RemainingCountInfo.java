package app.cache.dl.event.metrics;

import app.base.common.StringDecoder;
import com.google.gson.annotations.SerializedName;

public final class RemainingCountInfo {
    @SerializedName("remainCount")
    public int remainCount;
    @SerializedName("remainSuccessCount")
    public int remainSuccessCount;

    public final int getRemainCount() {
        return this.remainCount;
    }

    public final int getRemainSuccessCount() {
        return this.remainSuccessCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemainingCountInfo)) {
            return false;
        }
        RemainingCountInfo unit = (RemainingCountInfo) obj;
        return this.remainCount == unit.remainCount && this.remainSuccessCount == unit.remainSuccessCount;
    }

    @Override
    public int hashCode() {
        return (this.remainCount * 31) + this.remainSuccessCount;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.remainCount
                + StringDecoder.decode("") + this.remainSuccessCount + ")";
    }
}
