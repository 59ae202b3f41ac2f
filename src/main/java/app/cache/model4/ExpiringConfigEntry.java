package app.cache.model4;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class ExpiringConfigEntry {
    public final String key;
    public final boolean enabled;
    public final long expireTime;
    public final String payload;

    public ExpiringConfigEntry(String str, boolean z, long j, String str2) {
        Intrinsics.checkNotNull(str, StringDecoder.decode(""));
        Intrinsics.checkNotNull(str2, StringDecoder.decode(""));
        this.key = str;
        this.enabled = z;
        this.expireTime = j;
        this.payload = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpiringConfigEntry)) {
            return false;
        }
        ExpiringConfigEntry actionDict = (ExpiringConfigEntry) obj;
        if (!Intrinsics.areEqual(this.key, actionDict.key)) {
            return false;
        }
        if (this.enabled != actionDict.enabled) {
            return false;
        }
        if (this.expireTime != actionDict.expireTime) {
            return false;
        }
        return Intrinsics.areEqual(this.payload, actionDict.payload);
    }

    @Override
    public int hashCode() {
        return (((((this.key.hashCode() * 31) + (this.enabled ? 1 : 0)) * 31) + Long.hashCode(this.expireTime)) * 31) + this.payload.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.key + StringDecoder.decode("") + this.enabled + StringDecoder.decode("") + this.expireTime + StringDecoder.decode("") + this.payload + ')';
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
