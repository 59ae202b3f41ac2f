package app.cache.dl.event.metrics.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class BannerConfig {
    public final String name;
    public final int type;
    public final boolean flag;

    public BannerConfig(String name, int type, boolean flag) {
        this.name = name;
        this.type = type;
        this.flag = flag;
    }

    public final int getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }

    public BannerConfig(String str, int i, boolean z, int i2, DefaultConstructorMarker constructorMarker) {
        // Bit 4 of the mask marks the third argument as omitted, so flag falls back to true; for
        // example, a mask of 4 yields flag true whatever z holds.
        this(str, i, (i2 & 4) != 0 ? true : z);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BannerConfig)) return false;
        BannerConfig bannerConfig = (BannerConfig) other;
        // The name is compared null-safely here, but hashCode calls name.hashCode() directly, so a
        // null name throws there.
        if (!Intrinsics.areEqual(this.name, bannerConfig.name)) return false;
        if (this.type != bannerConfig.type) return false;
        return this.flag == bannerConfig.flag;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares, with multiplier 31, so equal instances
        // always hash alike.
        return ((this.name.hashCode() * 31) + this.type) * 31 + (this.flag ? 1 : 0);
    }

    @Override
    public String toString() {
        return StringDecoder.decode("JBJWBR8EBlY0CSMPWDtFFBhVaA==") + this.name + StringDecoder.decode("TUpKOQQCDwQ=") + this.type + StringDecoder.decode("TUpQJiBSHwFo") + this.flag + ")";
    }
}
