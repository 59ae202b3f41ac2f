package app.filter.base.core.util.download;

/**
 * A filter of the camera's filter bar: its place, name and thumbnail, where its downloaded files are,
 * and how far its download has come.
 */
public class FilterDownloadInfo {
    public int index;
    public String title;
    public String thumbnail;
    public String url;
    /** The category of the list it stands in. */
    public String tag;
    /** The downloaded filter's description file; null until the filter is downloaded (or when built in). */
    public String path;
    public boolean downloading;
    public int progress;

    public FilterDownloadInfo() {
    }

    public FilterDownloadInfo(int index, String title, String thumbnail, String url) {
        this.index = index;
        this.title = title;
        this.thumbnail = thumbnail;
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilterDownloadInfo)) {
            return false;
        }
        FilterDownloadInfo other = (FilterDownloadInfo) o;
        return index == other.index && (title == null ? other.title == null : title.equals(other.title));
    }

    @Override
    public int hashCode() {
        return 31 * index + (title == null ? 0 : title.hashCode());
    }
}
