package app.ad.banner;

/**
 * The banner configuration that ConfigLoader reads from its JSON resource (written: the tree names it, holds
 * none; its keys are hidden strings, so its values are kept in the order the loader reads them).
 */
public final class BannerConfig {
    public final float float1;
    public final float float2;
    public final int int1;
    public final int int2;
    public final String string1;
    public final String string2;
    public final String string3;
    public final int int3;
    public final String string4;
    public final String string5;

    public BannerConfig(float float1, float float2, int int1, int int2, String string1, String string2,
                     String string3, int int3, String string4, String string5) {
        this.float1 = float1;
        this.float2 = float2;
        this.int1 = int1;
        this.int2 = int2;
        this.string1 = string1;
        this.string2 = string2;
        this.string3 = string3;
        this.int3 = int3;
        this.string4 = string4;
        this.string5 = string5;
    }
}
