package app.filter.core.lib.gpu.item;

/** A camera filter: its id, and whether it is paid (payType 1, for VIPs). */
public class FilterItem {
    public int id;
    public int payType;
}
