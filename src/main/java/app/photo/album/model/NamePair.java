/*
 * Value pair of two nullable strings with component accessors, null-aware equality and hashing,
 * and a labelled text form.
 */
package app.photo.album.model;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

/**
 * Represents a pair of nullable strings.
 */
public final class NamePair {
    public final String first;
    public final String second;

    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final String component1() {
        return first;
    }

    public final String component2() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NamePair)) return false;

        NamePair that = (NamePair) other;

        // Intrinsics.areEqual treats two nulls as equal, so (null, null) pairs match each other.
        if (!Intrinsics.areEqual(first, that.first)) return false;
        if (!Intrinsics.areEqual(second, that.second)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null part hashes as 0. For example, (null, null) gives 0 and ("a", null) gives 97*31 =
        // 3007.
        int result = (first != null ? first.hashCode() : 0);
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels come from StringDecoder.decode, and the text ends with ')' after the second
        // value.
        return StringDecoder.decode("KAdYMggxC009JQ4GXTAfSQNUNAoEOlghBVw=") +
                first +
                StringDecoder.decode("TUpXOiAAGFIwHygHWDIIMQtNPVA=") +
                second + ")";
    }
}
