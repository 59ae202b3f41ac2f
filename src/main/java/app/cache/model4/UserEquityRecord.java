package app.cache.model4;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class UserEquityRecord {
    public final String category;
    public final String key;
    public final String location;
    public final String note;
    public final String owner;
    public final String title;
    public int count;
    public long timestamp;

    public UserEquityRecord(String key, String title, String owner, String category, long timestamp, String location, int count, String note) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(category, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(location, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(note, StringDecoder.decode(""));
        this.key = key;
        this.title = title;
        this.owner = owner;
        this.category = category;
        this.timestamp = timestamp;
        this.location = location;
        this.count = count;
        this.note = note;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getId() {
        return this.title;
    }

    public final String getOwner() {
        return this.owner;
    }

    public final String getCategory() {
        return this.category;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long j) {
        this.timestamp = j;
    }

    public final String getLocation() {
        return this.location;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int i) {
        this.count = i;
    }

    public final String getFlag() {
        return this.note;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserEquityRecord)) {
            return false;
        }
        UserEquityRecord it = (UserEquityRecord) other;
        if (!Intrinsics.areEqual(this.key, it.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, it.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.owner, it.owner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, it.category)) {
            return false;
        }
        if (this.timestamp != it.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, it.location)) {
            return false;
        }
        if (this.count != it.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, it.note)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (((((((((((((this.key.hashCode() * 31) + this.title.hashCode()) * 31) + this.owner.hashCode()) * 31) + this.category.hashCode()) * 31) + Long.hashCode(this.timestamp)) * 31) + this.location.hashCode()) * 31) + Integer.hashCode(this.count)) * 31) + this.note.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.key + StringDecoder.decode("") + this.title + StringDecoder.decode("") + this.owner + StringDecoder.decode("") + this.category + StringDecoder.decode("") + this.timestamp + StringDecoder.decode("") + this.location + StringDecoder.decode("") + this.count + StringDecoder.decode("") + this.note + ')';
    }
}
