package app.file;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class FileRange {
    public final String path;
    public final String name;
    public final long timestamp;
    public final int offset;
    public final int length;

    public FileRange(String str, String str2, long j, int i, int i2) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(""));
        this.path = str;
        this.name = str2;
        this.timestamp = j;
        this.offset = i;
        this.length = i2;
    }

    public final String getPath() {
        return this.path;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getOffset() {
        return this.offset;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FileRange) {
                FileRange fileRange = (FileRange) obj;
                return Intrinsics.areEqual(this.path, fileRange.path) && Intrinsics.areEqual(this.name, fileRange.name) && this.timestamp == fileRange.timestamp && this.offset == fileRange.offset && this.length == fileRange.length;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.path;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        if (str2 != null) {
            i = str2.hashCode();
        }
        hashCode = (hashCode + i) * 31;
        long j = this.timestamp;
        return ((((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + this.offset) * 31) + this.length;
    }

    public String toString() {
        return StringDecoder.decode("") + this.path + StringDecoder.decode("") + this.name + StringDecoder.decode("") + this.timestamp + StringDecoder.decode("") + this.offset + StringDecoder.decode("") + this.length + StringDecoder.decode("");
    }
}
