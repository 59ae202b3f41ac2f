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

    // Every field is written, and read back in the same order.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(key);
        dest.writeLong(id);
        dest.writeInt(code);
        dest.writeInt(waitReason);
        dest.writeString(reason);
        dest.writeString(message);
        dest.writeString(title);
        dest.writeString(fileName);
        dest.writeString(filePath);
        dest.writeString(path);
        dest.writeString(localPath);
        dest.writeString(localUri);
        dest.writeString(mimeType);
        dest.writeString(description);
        dest.writeString(category);
        dest.writeString(externalId);
        dest.writeInt(downloadId);
        dest.writeLong(total);
        dest.writeLong(totalBytes);
        dest.writeLong(downloaded);
        dest.writeLong(downloadedBytes);
        dest.writeLong(currentBytes);
    }

    public DownloadStatusInfo() {
    }

    protected DownloadStatusInfo(Parcel in) {
        key = in.readLong();
        id = in.readLong();
        code = in.readInt();
        waitReason = in.readInt();
        reason = in.readString();
        message = in.readString();
        title = in.readString();
        fileName = in.readString();
        filePath = in.readString();
        path = in.readString();
        localPath = in.readString();
        localUri = in.readString();
        mimeType = in.readString();
        description = in.readString();
        category = in.readString();
        externalId = in.readString();
        downloadId = in.readInt();
        total = in.readLong();
        totalBytes = in.readLong();
        downloaded = in.readLong();
        downloadedBytes = in.readLong();
        currentBytes = in.readLong();
    }

    public static final Creator<DownloadStatusInfo> CREATOR = new Creator<DownloadStatusInfo>() {
        @Override
        public DownloadStatusInfo createFromParcel(Parcel in) {
            return new DownloadStatusInfo(in);
        }

        @Override
        public DownloadStatusInfo[] newArray(int size) {
            return new DownloadStatusInfo[size];
        }
    };
}
