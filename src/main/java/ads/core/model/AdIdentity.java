package ads.core.model;

import androidx.annotation.Nullable;

import javax.annotation.Nonnull;

import app.base.common.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdIdentity {
    public final FlowState slot;
    public final ErrorInfo error;

    public AdIdentity(@Nonnull FlowState slot, @Nullable ErrorInfo error) {
        Intrinsics.checkNotNullParameter(slot, StringDecoder.decode(""));
        this.slot = slot;
        this.error = error;
    }

    @Nonnull
    public final FlowState getSlot() {
        return slot;
    }

    @Nullable
    public final ErrorInfo getError() {
        return error;
    }

    // Bit 2 of the mask leaves the error at its default (null)
    public AdIdentity(FlowState slot, ErrorInfo error, int mask, DefaultConstructorMarker marker) {
        this(slot, (mask & 2) != 0 ? null : error);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdIdentity)) return false;
        AdIdentity other = (AdIdentity) o;
        if (slot != other.slot) return false;
        return Intrinsics.areEqual(error, other.error);
    }

    @Override
    public int hashCode() {
        int result = slot.hashCode();
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + slot + StringDecoder.decode("") + error + ")";
    }
}
