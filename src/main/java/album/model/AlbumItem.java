package album.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class AlbumItem implements Cloneable, Parcelable, Comparable<AlbumItem> {

    public static final Creator<AlbumItem> CREATOR = new Creator<AlbumItem>() {
        @Override
        public AlbumItem createFromParcel(Parcel in) {
            return new AlbumItem(in);
        }

        @Override
        public AlbumItem[] newArray(int size) {
            return new AlbumItem[size];
        }
    };

    public int getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(lastModified);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeInt(count);
        dest.writeInt(type);
        dest.writeLong(id);
    }

    public String getName() {
        return name;
    }

    public void setLastModified(final long lastModified) {
        this.lastModified = lastModified;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setDate(final Date date) {

    }

    public AlbumItem() {
    }

    @Override
    public AlbumItem clone() {
        AlbumItem p = null;
        try {
            p = (AlbumItem) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return p;
    }

    public String getPath() {
        return path;
    }

    public int getCount() {
        return count;
    }

    public void setPath(final String path) {
        this.path = path;
    }

    public long getLastModified() {
        return lastModified;
    }

    /** The album's bucket id in the media store (-1: all pictures). */
    public long id = -1L;

    public long getId() {
        return id;
    }

    /** The album's cover: its newest picture. */
    public String getCover() {
        return path;
    }

    public long lastModified;
    public int type;
    public String name;
    public String path;
    public int count;

    public AlbumItem(Parcel in) {
        lastModified = in.readLong();
        name = in.readString();
        path = in.readString();
        count = in.readInt();
        type = in.readInt();
        id = in.readLong();
    }

    @Override
    public int compareTo(AlbumItem o) {
        return o.count - this.count;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
