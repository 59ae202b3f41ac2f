/*
 * Holds three strings as an immutable value with field-by-field equality. equals compares start,
 * middle and end through Intrinsics.areEqual, and hashCode combines them with the usual multiplier
 * of 31. toString joins decoded label fragments with the three fields and a closing parenthesis.
 * Only middle and end have getters, so start is read from its public field.
 */
package app.age.list;

import kotlin.jvm.internal.Intrinsics;

import app.main.feature.age.StringDecoder;

public final class TextTriple {
    public final String start;
    public final String middle;
    public final String end;

    public TextTriple(String start, String middle, String end) {
        this.start = start;
        this.middle = middle;
        this.end = end;
    }

    public final String getEnd() {
        return end;
    }

    public final String getMiddle() {
        return middle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TextTriple)) {
            return false;
        } else {
            TextTriple other = (TextTriple)obj;
            // The fields are compared in order, and the first mismatch returns false without
            // checking the rest.
            if (!Intrinsics.areEqual(this.start, other.start)) {
                return false;
            } else if (!Intrinsics.areEqual(this.middle, other.middle)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.end, other.end);
            }
        }
    }

    @Override
    public int hashCode() {
        // This calls hashCode on each field directly, so all three fields must be non-null here,
        // even though equals accepts nulls.
        return (this.start.hashCode() * 31 + this.middle.hashCode()) * 31 + this.end.hashCode();
    }

    @Override
    public String toString() {
        // The label fragments are decoded again on every call, and the parenthesis is appended
        // literally.
        return StringDecoder.decode("JwtaMCsUGVA6AyMPWDtFDANdaA==") + this.start
                + StringDecoder.decode("TUpMJwFc") + this.middle
                + StringDecoder.decode("TUpLMB4UBk0cCVw=") + this.end + ")";
    }
}
