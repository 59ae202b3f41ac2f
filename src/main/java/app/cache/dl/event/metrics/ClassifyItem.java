package app.cache.dl.event.metrics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.base.common.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ClassifyItem implements Serializable {
    @SerializedName("classifyId")
    public int classifyId;
    @SerializedName("classifyName")
    public String classifyName;
    @SerializedName("describe")
    public String describe;
    @SerializedName("banner")
    public String banner;
    @SerializedName("icon")
    public String icon;

    public final int getClassifyId() {
        return this.classifyId;
    }

    public final String getClassifyName() {
        return this.classifyName;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ClassifyItem)) {
            return false;
        } else {
            ClassifyItem other = (ClassifyItem) o;
            if (this.classifyId != other.classifyId) {
                return false;
            } else if (!Intrinsics.areEqual(this.classifyName, other.classifyName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.describe, other.describe)) {
                return false;
            } else if (!Intrinsics.areEqual(this.banner, other.banner)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.icon, other.icon);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.classifyId;
        result = result * 31 + this.classifyName.hashCode();
        result = result * 31 + this.describe.hashCode();
        result = result * 31 + this.banner.hashCode();
        return result * 31 + this.icon.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") +
                this.classifyId + StringDecoder.decode("") +
                this.classifyName + StringDecoder.decode("") +
                this.describe + StringDecoder.decode("") +
                this.banner + StringDecoder.decode("") +
                this.icon + ")";
    }
}
