package app.base.common.module;

/** A switch of the running app that the result page reads: null till it is set, then on or off. */
public final class WatermarkPageSwitch {
    public static final WatermarkPageSwitch INSTANCE = new WatermarkPageSwitch();

    public Boolean flag;

    public Boolean getFlag() {
        return flag;
    }
}
