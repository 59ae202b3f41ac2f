package app.tab.common;

/**
 * A tab of the editor's tab bar: its id (the sticker editor's tabs are 71001 filter, 71002 adjust,
 * 71003 sticker, 71004 watermark; the adjust items 72001..72008).
 */
public class TabInfo {
    public final int id;

    public TabInfo(int id) {
        this.id = id;
    }
}
