package app.cache.disk;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class CacheRecord {
    public final int major;
    public final int minor;
    public final String key;
    public final String value;

    public CacheRecord(int major, int minor, String key, String value) {
        this.major = major;
        this.minor = minor;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheRecord)) return false;

        CacheRecord that = (CacheRecord) o;
        if (major != that.major) return false;
        if (minor != that.minor) return false;

        if (!Intrinsics.areEqual(key, that.key)) return false;
        if (!Intrinsics.areEqual(value, that.value)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = major;
        result = 31 * result + minor;
        result = 31 * result + key.hashCode();
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + major + StringDecoder.decode("") + minor + StringDecoder.decode("") + key + StringDecoder.decode("") + value + ")";
    }
}
