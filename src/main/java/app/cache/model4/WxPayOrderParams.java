package app.cache.model4;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class WxPayOrderParams {
    public final String name;
    public final String label;
    public final String owner;
    public final String summary;
    public final String region;
    public final String source;
    public final String kind;
    public final String flag;
    public final String extra;
    public final String remark;

    public WxPayOrderParams() {
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    public WxPayOrderParams(String name, String label, String owner, String summary, String region, String source, String kind, String flag, String extra, String remark) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(summary, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(region, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(source, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(kind, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(flag, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(extra, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(remark, StringDecoder.decode(""));
        this.name = name;
        this.label = label;
        this.owner = owner;
        this.summary = summary;
        this.region = region;
        this.source = source;
        this.kind = kind;
        this.flag = flag;
        this.extra = extra;
        this.remark = remark;
    }

    // Each set bit of i2 replaces the matching argument with an empty string.
    public WxPayOrderParams(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2, (i2 & 4) != 0 ? "" : str3, (i2 & 8) != 0 ? "" : str4, (i2 & 16) != 0 ? "" : str5, (i2 & 32) != 0 ? "" : str6, (i2 & 64) != 0 ? "" : str7, (i2 & 128) != 0 ? "" : str8, (i2 & 256) != 0 ? "" : str9, (i2 & 512) == 0 ? str10 : "");
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getOwner() {
        return this.owner;
    }

    public final String getSummary() {
        return this.summary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WxPayOrderParams)) {
            return false;
        }
        WxPayOrderParams it = (WxPayOrderParams) other;
        if (!Intrinsics.areEqual(this.name, it.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, it.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.owner, it.owner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, it.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, it.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, it.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, it.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flag, it.flag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, it.extra)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remark, it.remark)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (((((((((((((((((this.name.hashCode() * 31) + this.label.hashCode()) * 31) + this.owner.hashCode()) * 31) + this.summary.hashCode()) * 31) + this.region.hashCode()) * 31) + this.source.hashCode()) * 31) + this.kind.hashCode()) * 31) + this.flag.hashCode()) * 31) + this.extra.hashCode()) * 31) + this.remark.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.name + StringDecoder.decode("") + this.label + StringDecoder.decode("") + this.owner + StringDecoder.decode("") + this.summary + StringDecoder.decode("") + this.region + StringDecoder.decode("") + this.source + StringDecoder.decode("") + this.kind + StringDecoder.decode("") + this.flag + StringDecoder.decode("") + this.extra + StringDecoder.decode("") + this.remark + ')';
    }
}
