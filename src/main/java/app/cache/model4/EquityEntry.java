package app.cache.model4;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class EquityEntry {
    @SerializedName("equityId")
    public final String equityId;
    @SerializedName("equityName")
    public final String equityName;
    @SerializedName("endTime")
    public final long endTime;
    @SerializedName("equityIds")
    public final String equityIds;

    public EquityEntry(String equityId, String equityName, long endTime, String equityIds) {
        Intrinsics.checkNotNullParameter(equityId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(equityName, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(equityIds, StringDecoder.decode(""));
        this.equityId = equityId;
        this.equityName = equityName;
        this.endTime = endTime;
        this.equityIds = equityIds;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final String getEquityName() {
        return this.equityName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EquityEntry)) {
            return false;
        }
        EquityEntry it = (EquityEntry) other;
        if (!Intrinsics.areEqual(this.equityId, it.equityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.equityName, it.equityName)) {
            return false;
        }
        if (this.endTime != it.endTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.equityIds, it.equityIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (((((this.equityId.hashCode() * 31) + this.equityName.hashCode()) * 31) + Long.hashCode(this.endTime)) * 31) + this.equityIds.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.equityId + StringDecoder.decode("") + this.equityName + StringDecoder.decode("") + this.endTime + StringDecoder.decode("") + this.equityIds + ')';
    }
}
