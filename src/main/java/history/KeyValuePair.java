package history;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String toString() {
        return StringDecoder.decode("") + this.key + StringDecoder.decode("") + this.value;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair other = (KeyValuePair) obj;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.key.hashCode();
        return (result * 31) + (this.value == null ? 0 : this.value.hashCode());
    }
}
