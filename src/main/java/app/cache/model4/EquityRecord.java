package app.cache.model4;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

/**
 * 权益记录
 */
public final class EquityRecord {

    public EquityRecord(String equityId, String equityName, int times, String timesEquityIds) {
        Intrinsics.checkNotNull(equityId, StringDecoder.decode(""));
        Intrinsics.checkNotNull(timesEquityIds, StringDecoder.decode(""));
        this.equityId = equityId;
        this.equityName = equityName;
        this.times = times;
        this.timesEquityIds = timesEquityIds;
    }

    public final boolean isRepeated() {
        return times == 2 || times == 3 || times == 4;
    }

    public final int getTimes() {
        return times;
    }

    public final String getEquityId() {
        return equityId;
    }

    public final String getEquityName() {
        return equityName;
    }

    public final String getTimesEquityIds() {
        return timesEquityIds;
    }

    public final String equityId;

    // may be null
    public final String equityName;

    public final int times;

    public final String timesEquityIds;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EquityRecord)) return false;
        EquityRecord that = (EquityRecord) o;
        if (!Intrinsics.areEqual(equityId, that.equityId)) return false;
        if (!Intrinsics.areEqual(equityName, that.equityName)) return false;
        if (times != that.times) return false;
        if (!Intrinsics.areEqual(timesEquityIds, that.timesEquityIds)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = equityId.hashCode();
        result = 31 * result + (equityName == null ? 0 : equityName.hashCode());
        result = 31 * result + times;
        result = 31 * result + timesEquityIds.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + equityId + StringDecoder.decode("") + equityName
                + StringDecoder.decode("") + times + StringDecoder.decode("") + timesEquityIds + ")";
    }
}
