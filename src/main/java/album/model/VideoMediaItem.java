package album.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bramerel.edit.gallery.R;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.camera.util.DateLocale;
import app.base.common.StringDecoder;
import app.graphics.bitmap.FileSizeFormatter;

public class VideoMediaItem implements Serializable, Cloneable, Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        dest.writeLong(dateAdded);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeLong(size);
        dest.writeString(title);
        dest.writeString(mimeType);
        dest.writeString(dateText);
        dest.writeLong(sizeBytes);
        dest.writeString(sizeText);
        dest.writeString(thumbnail);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(duration);
        dest.writeInt(orientation);
        dest.writeLong(dateTaken);
    }

    public static final Creator<VideoMediaItem> CREATOR = new Creator<VideoMediaItem>() {
        @Override
        public VideoMediaItem createFromParcel(Parcel in) {
            return new VideoMediaItem(in);
        }

        @Override
        public VideoMediaItem[] newArray(int size) {
            return new VideoMediaItem[size];
        }
    };

    public VideoMediaItem(Parcel in) {
        displayName = in.readString();
        dateAdded = in.readLong();
        selected = in.readByte() != 0;
        size = in.readLong();
        title = in.readString();
        mimeType = in.readString();
        dateText = in.readString();
        sizeBytes = in.readLong();
        sizeText = in.readString();
        thumbnail = in.readString();
        width = in.readInt();
        height = in.readInt();
        duration = in.readLong();
        orientation = in.readInt();
        dateTaken = in.readLong();
    }
    public String getDisplayName() {
        return displayName;
    }


    public void setDisplayName(final String displayName) {
        if (displayName != null) {
            this.displayName = displayName;
        } else {
            this.displayName = "";
        }
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        if ((obj instanceof VideoMediaItem)) {
            VideoMediaItem p = (VideoMediaItem) obj;
            return (p.getSize() == getSize())
                    && (TextUtils.equals(getDisplayName(), p.getDisplayName()));
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        long s = getSize();
        String name = getDisplayName();
        return 31 * (int) (s ^ (s >>> 32)) + (name != null ? name.hashCode() : 0);
    }

    public long getSize() {
        return size;
    }

    public void setSize(final long size) {
        this.size = size;
    }

    public VideoMediaItem(final Context context) {
        this.context = context;
    }

    public void setDate(Date date) {

        this.date = date;
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""), DateLocale.getLocale());
        String todayStr = dateFormat.format(new Date());
        String dateStr = dateFormat.format(date);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        String yesterDayStr = dateFormat.format(cal.getTime());
        if (todayStr != null && todayStr.equals(dateStr)) {
            dateText = context.getString(R.string.today_text);
        } else if (yesterDayStr != null && yesterDayStr.equals(dateStr)) {
            dateText = context.getString(R.string.yesterday_text);
        } else {
            dateText = dateStr;
        }
    }

    public void setHeight(final int height) {
        this.height = height;
    }

    public void setDateTaken(final long dateTaken) {
        this.dateTaken = dateTaken;
    }

    public void setWidth(final int width) {
        this.width = width;
    }

    public void setMimeType(final String mimeType) {
        if (mimeType != null) {
            this.mimeType = mimeType;
        } else {
            this.mimeType = "";
        }
    }

    public void setSizeBytes(final long sizeBytes) {
        this.sizeBytes = sizeBytes;
        sizeText = FileSizeFormatter.formatFileSize(context, sizeBytes);
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setDuration(final long duration) {
        this.duration = duration;
    }

    public void setThumbnail(final String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public VideoMediaItem clone() {
        VideoMediaItem p = null;
        try {
            p = (VideoMediaItem) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return p;
    }

    public Context context;

    public boolean selected;
    public Date date;
    public long dateAdded;
    public long size;
    public String title;
    public String mimeType;
    public String dateText;
    public long sizeBytes;
    public String sizeText;
    public int width;
    public int height;
    public long duration;
    public String thumbnail;
    public String displayName;
    public int orientation;
    public File file;
    public long dateTaken;

    @Override
    public String toString() {
        return StringDecoder.decode("")
                + size
                + StringDecoder.decode("")
                + title + "'"
                + StringDecoder.decode("")
                + mimeType + "'"
                + StringDecoder.decode("")
                + date
                + StringDecoder.decode("")
                + dateText + "'"
                + StringDecoder.decode("")
                + sizeBytes
                + StringDecoder.decode("")
                + sizeText + "'"
                + StringDecoder.decode("")
                + displayName + "'"
                + StringDecoder.decode("")
                + file
                + StringDecoder.decode("")
                + dateTaken + "}";
    }

}
