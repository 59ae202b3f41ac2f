package app.filter.model;

/**
 * One entry of the filter picker (FilterProvider makes them): its id, icon, label, whether it must
 * be bought, and the row's selection and download state.
 */
public class FilterPickerItem {
    public int id;
    public int iconRes;
    public String label;
    public boolean needBuy;
    public boolean selected;
    public boolean downloading;
    public int progress;
    /** Where a downloaded filter's files stand (FilterDownloadManager.createHolder). */
    public Object state;
}
