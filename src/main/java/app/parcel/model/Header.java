package app.parcel.model;

/**
 * The colours of a record's title bar: title, back button, icons, text tint and accent, and
 * whether a divider shows under it.
 */
public class Header {
    public boolean divider = true;

}
