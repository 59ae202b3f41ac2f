package app.camera.util;

import kotlin.jvm.internal.Intrinsics;
import app.base.common.StringDecoder;

public final class MediaEntry {
    public final long createdAt;

    public final long updatedAt;

    public final long accessedAt;

    public final int kind;

    public final long durationMs;

    public final String path;

    public MediaEntry(long createdAt, long updatedAt, long accessedAt, int kind, long durationMs, String path) {
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.accessedAt = accessedAt;
        this.kind = kind;
        this.durationMs = durationMs;
        this.path = path;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MediaEntry)) {
                return false;
            }

            MediaEntry other = (MediaEntry)obj;
            if (this.createdAt != other.createdAt) {
                return false;
            }

            if (this.updatedAt != other.updatedAt) {
                return false;
            }

            if (this.accessedAt != other.accessedAt) {
                return false;
            }

            if (this.kind != other.kind) {
                return false;
            }

            if (this.durationMs != other.durationMs) {
                return false;
            }

            if (!Intrinsics.areEqual(this.path, other.path)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        int result = (((Long)this.createdAt).hashCode() * 31 + ((Long)this.updatedAt).hashCode()) * 31;
        int accessedHash = ((Long)this.accessedAt).hashCode();
        result = (((result + accessedHash) * 31 + this.kind) * 31 + ((Long)this.durationMs).hashCode()) * 31;
        return result + this.path.hashCode();
    }


    public String toString() {
        String prefix = StringDecoder.decode("");
        return prefix + this.createdAt + StringDecoder.decode( "") + this.updatedAt + StringDecoder.decode( "") + this.accessedAt + StringDecoder.decode( "") + this.kind + StringDecoder.decode( "") + this.durationMs + StringDecoder.decode( "") + this.path + ")";
    }


}
