/*
 * Immutable value holder for an int type, compared and hashed by that int alone.
 */
package app.cache.dl.event.metrics.model;

import app.base.common.StringDecoder;

public final class TypeParams {
    public final int type;

    public TypeParams(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TypeParams)) return false;
        TypeParams nUVerParams = (TypeParams) other;
        return this.type == nUVerParams.type;
    }

    @Override
    public int hashCode() {
        // Returning the int itself gives equal objects equal hash codes; for example, two
        // instances with type 3 both hash to 3.
        return this.type;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("MgNUJQEEL08wAxVCTSwdBFc=") + this.type + ")";
    }
}
