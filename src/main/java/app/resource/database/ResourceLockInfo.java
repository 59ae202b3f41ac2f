package app.resource.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

@Entity(
    tableName = "resource_lock_info",
    indices = { @Index(value = "resource_id", unique = true) }
)
public final class ResourceLockInfo {
    @PrimaryKey(autoGenerate = true)
    public long rowId;

    @ColumnInfo(name = "resource_id")
    public String resourceId;

    public ResourceLockInfo(long rowId, String resourceId) {
        
        this.rowId = rowId;
        this.resourceId = resourceId;
    }

    // Default-argument constructor: bit 2 of the mask selects "" for resourceId
    public ResourceLockInfo(long rowId, String resourceId, int mask, DefaultConstructorMarker constructorMarker) {
        this(rowId, (mask & 2) != 0 ? "" :
                resourceId);

    }

    @Ignore
    public ResourceLockInfo(String resourceId) {
        // Example: new ResourceLockInfo("abc") passes mask 2, and since 2 & 2 != 0 the placeholder
        // "" is chosen; the next line then sets "abc", while rowId stays 0 in this object.
        this(0L, (String) null, 2, (DefaultConstructorMarker) null);
        this.resourceId = resourceId;
    }

    public long getRowId() {
        return rowId;
    }
    public String getResourceId() {
        return resourceId;
    }


@Override public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof ResourceLockInfo)) return false;
        ResourceLockInfo other = (ResourceLockInfo) obj;
        // Two rows with the same resource id but different rowId values are unequal.
        if (this.rowId != other.rowId) return false;
        // Intrinsics.areEqual compares the ids so that two null values count as equal.
        if (!Intrinsics.areEqual(this.resourceId, other.resourceId)) return false;
        return true;
        }

@Override public int hashCode() {
        int result = Long.hashCode(this.rowId);
        // Example: rowId 0 and resourceId "a" give 0 * 31 + 97 = 97.
        result = result * 31 + this.resourceId.hashCode();
        return result;
        }

@Override public String toString() {
        // Both literal parts come from StringDecoder, with rowId and resourceId appended between
        // them and ")" at the end.
        return StringDecoder.decode("Mw9KOhgTCVwZAgIBcDsLDkJQMVA=") +
        this.rowId + StringDecoder.decode("TUpLMB4OH0s2CCgOBA==") + resourceId + ")";
        }
}
