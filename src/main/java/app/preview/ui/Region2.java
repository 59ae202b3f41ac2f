package app.preview.ui;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class Region2 {
    public final String key;
    public final int type;
    public final String value;

    public Region2(String key, int type, String value) {
        this.key = key;
        this.type = type;
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Region2)) {
            return false;
        } else {
            Region2 other2 = (Region2)other;
            if (!Intrinsics.areEqual(this.key, other2.key)) {
                return false;
            } else if (this.type != other2.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, other2.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return ((this.key.hashCode() * 31 + this.type) * 31 + this.value.hashCode());
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + key + StringDecoder.decode("") + this.type + StringDecoder.decode("") + this.value + ")";
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isTypeOne() {
        return this.type == 1;
    }

    public final String getValueString() {
        return this.value;
    }
}
