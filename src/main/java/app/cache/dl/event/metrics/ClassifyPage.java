package app.cache.dl.event.metrics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import app.base.common.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ClassifyPage implements Serializable {
    @SerializedName("total")
    public int total;
    @SerializedName("isEnd")
    public int isEnd;
    @SerializedName("nextFrom")
    public int nextFrom;
    @SerializedName("classifyList")
    public ArrayList<AvatarConfig> classifyList;

    public final ArrayList<AvatarConfig> getClassifyList() {
        return this.classifyList;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ClassifyPage)) {
            return false;
        } else {
            ClassifyPage other = (ClassifyPage) o;
            if (this.total != other.total) {
                return false;
            } else if (this.isEnd != other.isEnd) {
                return false;
            } else if (this.nextFrom != other.nextFrom) {
                return false;
            } else {
                return Intrinsics.areEqual(this.classifyList, other.classifyList);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.total;
        result = result * 31 + this.isEnd;
        result = result * 31 + this.nextFrom;
        return result * 31 + this.classifyList.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") +
                this.total + StringDecoder.decode("") +
                this.isEnd + StringDecoder.decode("") +
                this.nextFrom + StringDecoder.decode("") +
                this.classifyList + ")";
    }
}
