package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A download as the download library reports it to its listeners (the connectivity receiver reads it
 * from its broadcasts; the download managers read its id, bytes, path and reason).
 */
public class DownloadStatusInfo implements Parcelable {
    public long key;
    public long id;
    public int code;
    public int waitReason;
    public String reason;
    public String message;
    public String title;
    public String fileName;
    public String filePath;
    public String path;
    public String localPath;
    public String localUri;
    public String mimeType;
    public String description;
    public String category;
    public String externalId;
    public int downloadId;
    public long total;
    public long totalBytes;
    public long downloaded;
    public long downloadedBytes;
    public long currentBytes;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(key);
        dest.writeLong(id);
    }
}
