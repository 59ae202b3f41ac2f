package app.cache.dl.event.metrics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import app.base.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/* Classify list with its total count */
public final class SubjectListResponse implements Serializable {
    @SerializedName("classifyList")
    public ArrayList<ClassifyItem> classifyList;

    @SerializedName("total")
    public int total;

    public final ArrayList<ClassifyItem> getClassifyList() { return classifyList; }
    public final int getTotal() { return total; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubjectListResponse)) return false;
        SubjectListResponse o = (SubjectListResponse) other;
        if (total != o.total) return false;
        return Intrinsics.areEqual(classifyList, o.classifyList);
    }

    @Override
    public int hashCode() {
        int result = total;
        return (result * 31) + classifyList.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode("")
                + total +
                StringDecoder.decode("")
                + classifyList + ")";
    }
}
