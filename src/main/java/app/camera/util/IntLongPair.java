package app.camera.util;

import app.base.common.StringDecoder;

public final class IntLongPair {
    public final int code;
    public final long value;

    public IntLongPair(int i2, long j2) {
        this.code = i2;
        this.value = j2;
    }

    public final int getCode() {
        return this.code;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntLongPair)) {
            return false;
        }
        IntLongPair intLongPair = (IntLongPair) obj;
        return this.code == intLongPair.code && this.value == intLongPair.value;
    }

    @Override
    public int hashCode() {
        return (this.code * 31) + Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.code + StringDecoder.decode("") + this.value + ")";
    }
}
