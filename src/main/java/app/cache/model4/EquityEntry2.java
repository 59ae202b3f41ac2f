package app.cache.model4;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class EquityEntry2 {

    @SerializedName("equityId")
    public final String equityId;
    @SerializedName("equityName")
    public final String equityName;
    @SerializedName("times")
    public int times;
    @SerializedName("timesEquityIds")
    public final String timesEquityIds;

    public EquityEntry2(String equityId, String equityName, int times, String timesEquityIds) {
        Intrinsics.checkNotNull(equityId, StringDecoder.decode(""));
        Intrinsics.checkNotNull(equityName, StringDecoder.decode(""));
        Intrinsics.checkNotNull(timesEquityIds, StringDecoder.decode(""));
        this.equityId = equityId;
        this.equityName = equityName;
        this.times = times;
        this.timesEquityIds = timesEquityIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EquityEntry2)) return false;
        EquityEntry2 that = (EquityEntry2) o;
        if (!Intrinsics.areEqual(equityId, that.equityId)) return false;
        if (!Intrinsics.areEqual(equityName, that.equityName)) return false;
        if (times != that.times) return false;
        if (!Intrinsics.areEqual(timesEquityIds, that.timesEquityIds)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = equityId.hashCode();
        result = 31 * result + equityName.hashCode();
        result = 31 * result + times;
        result = 31 * result + timesEquityIds.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + equityId + StringDecoder.decode("") + equityName
                + StringDecoder.decode("") + times + StringDecoder.decode("") + timesEquityIds + ")";
    }

    public final String getEquityName() {
        return equityName;
    }

    public final int getTimes() {
        return times;
    }
}
