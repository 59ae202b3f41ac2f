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

import app.base.common.StringDecoder;
import app.camera.util.DateLocale;
import app.graphics.bitmap.FileSizeFormatter;

/**
 * Class MediaItem
 *
 * This class holds the data of a single media item
 * Basic information such as name, path, date, size, location, etc.
 */
public class MediaItem3 implements Serializable, Cloneable, Parcelable {

    public Context context;
    public long id;
    public String path;  //media的地址
    public String title; //图片/视频的标题
    public String name; //图片/视频的名称
    public Date date;
    public String dateString;
    public String bucketId; //图片所在的文件夹id
    public String bucketName; //图片所在的文件夹名称
    public boolean selected;
    public int width, height;  //此媒体的宽度，高度
    public double latitude = -10000, longitude = -10000; //经度longitude和纬度latitude
    public long duration = 0; //此媒体的时长
    public long size;
    public String sizeText;
    public long dateAdded;
    public File file;
    public int type = 0;//媒体类型
    public int rotation;
    /** The row's position in the list it was tapped in (the portrait album's log line). */
    public int position;



    public MediaItem3(Context context) {
        this.context = context;
    }

    public MediaItem3(Parcel parcel) {
        name = parcel.readString();
        dateAdded = parcel.readLong();
        selected = parcel.readByte() != 0;
        id = parcel.readLong();
        path = parcel.readString();
        title = parcel.readString();
        dateString = parcel.readString();
        size = parcel.readLong();
        sizeText = parcel.readString();
        bucketId = parcel.readString();
        width = parcel.readInt();
        height = parcel.readInt();
        latitude = parcel.readDouble();
        longitude = parcel.readDouble();
        duration = parcel.readLong();
        rotation = parcel.readInt();
        bucketName = parcel.readString();
        type = parcel.readInt();
    }

    public static final Creator<MediaItem3> CREATOR = new Creator<MediaItem3>() {
        @Override
        public MediaItem3 createFromParcel(Parcel parcel) {
            return new MediaItem3(parcel);
        }

        @Override
        public MediaItem3[] newArray(int i) {
            return new MediaItem3[i];
        }
    };

    /**
     * This method is used to get the title of the item
     *
     * @return Item title
     */
    public String getTitle() {
        return title;
    }

    /**
     * This method is used to get the text date of the item
     *
     * @return Item date text
     */
    public String getDateString() {
        return dateString;
    }

    /**
     * This method is used to get ID of folder which the item belongs to
     * @return bucketId
     */
    public String getBucketId() {
        return bucketId;
    }

    /**
     * This method is used to get the ID of the item
     *
     * @return Item ID
     */
    public long getId() {
        return id;
    }

    /**
     * This method is used to set the type of media
     */
    public void setType(int i) {
        type = i;
    }

    /**
     * This method is used to set the ID of the item
     *
     * @param id Item ID
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * This method is used to set the ID of the folder to which the item belongs
     *
     * @param bucketId folder ID
     */
    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    /**
     * This method is used to set the name of the item
     *
     * @param name Item name, null becomes an empty string
     */
    public void setName(String name) {
        if (name != null)
            this.name = name;
        else
            this.name = "";
    }


    @Override
    public MediaItem3 clone(){
        try{
            return (MediaItem3)super.clone();
        }catch (CloneNotSupportedException cloneNotSupportedException){
            cloneNotSupportedException.printStackTrace();
        }
        return null;
    }

    /**
     * This method is used to set the size of the item and its formatted text
     *
     * @param size Item size
     */
    public void setSize(long size) {
        this.size = size;
        sizeText = FileSizeFormatter.formatFileSize(context, size);
    }

    /**
     * This method is used to get the name of the folder to which the item belongs
     *
     * @return folder name
     */
    public String getBucketName() {
        return bucketName;
    }

    /**
     * This method is used to get the date of the item
     *
     * @return Item date
     */
    public Date getDate() {
        return date;
    }

    /** The picture a preview shows while the full one loads: the file itself. */
    public String getThumbnail() {
        return path;
    }

    /** The file's address for loaders that take a Uri; null without a path. */
    public android.net.Uri getUri() {
        return path == null ? null : android.net.Uri.fromFile(new File(path));
    }


    /**
     * This method is used to set the name of the folder where the item belongs
     * @param bucketName folder name
     */
    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }


    /**
     * This method is used to get the media type
     *
     * @return Media type
     */
    public int getType() {
        return this.type;
    }

    /**
     * This method is used to get the item name
     *
     * @return Item name
     */
    public String getName() {
        return name;
    }

    /**
     * This method is used to set the date of the item;
     * the date text becomes "today", "yesterday" or the formatted date
     *
     * @param date Item date
     */
    public void setDate(Date date) {
        this.date = date;

        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(""), DateLocale.getLocale());
        String today = formatter.format(new Date());
        String currentItemDay = formatter.format(date);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        String yesterday = formatter.format(calendar.getTime());
        if (today != null && today.equals(currentItemDay)) {
            dateString = context.getString(R.string.today_text);
        } else if (yesterday != null && yesterday.equals(currentItemDay)) {
            dateString = context.getString(R.string.yesterday_text);
        } else {
            dateString = currentItemDay;
        }

    }


    /**
     * This method is used to set the duration of the item
     *
     * @param duration Item duration
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }


    /**
     * This method is used to set whether the item is selected
     *
     * @param selected Is selected
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    /**
     * This method is used to set the path of the item
     *
     * @param path Item path
     */
    public void setPath(String path) {
        this.path = path;
    }




    /**
     * This method is used to set the item title
     *
     * @param title Item title, null becomes an empty string
     */
    public void setTitle(String title) {
        if (title != null)
            this.title = title;
        else
            this.title = "";
    }

    /**
     * This method is used to get the item duration
     *
     * @return duration
     */
    public long getDuration() {
        return duration;
    }

    /**
     * This method is used to get the item size
     *
     * @return size
     */
    public long getSize() {
        return size;
    }


    /**
     * This method is used to get the item path
     *
     * @return path
     */
    public String getPath() {
        return this.path;
    }

    /** Whether the item is checked in a list: the same mark as {@link #selected}. */
    public boolean isChecked() {
        return selected;
    }

    public void setChecked(boolean checked) {
        this.selected = checked;
    }

    /** The mime type of the file, from its name's extension (null when the extension is unknown). */
    public String getMimeType() {
        return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                android.webkit.MimeTypeMap.getFileExtensionFromUrl(path == null ? "" : path).toLowerCase());
    }


    /**
     * This method is used to get the item height
     *
     * @return height
     */

    public int getHeight() {
        return height;
    }

    /**
     * This method is used to check whether the item is selected
     *
     * @return Is selected
     */


    public boolean isSelected() {
        return this.selected;
    }


    /**
     * This method is used to get the item width
     *
     * @return width
     */

    public int getWidth() {
        return width;
    }

    /**
     * This method is used to set the item height
     *
     * @param height
     */

    public void setHeight(int height) {
        this.height = height;
    }


    /**
     * This method is used to set the item width
     *
     * @param width
     */

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * This method is used to output the data of the item into text format
     *
     * @return Item data
     */
    @Override
    public String toString() {
        return StringDecoder.decode("") + id +
                StringDecoder.decode("") + path + '\'' +
                StringDecoder.decode("") + title + '\'' +
                StringDecoder.decode("") + date +
                StringDecoder.decode("") + dateString + '\'' +
                StringDecoder.decode("") + size +
                StringDecoder.decode("") + sizeText + '\'' +
                StringDecoder.decode("") + name + '\'' +
                StringDecoder.decode("") + file + '\'' +
                StringDecoder.decode("") + type + '}';
    }


    /**
     * This method is used to check if two data are consistent
     *
     * @param obj Object
     * @return true:consistent ; false:not consistent
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof MediaItem3 && ((MediaItem3) obj).getId() == this.getId() && TextUtils.equals(this.getName(), ((MediaItem3) obj).getName())) {
            return true;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32)) * 31 + (name == null ? 0 : name.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeLong(dateAdded);
        parcel.writeByte((byte) (selected ? 1 : 0));
        parcel.writeLong(id);
        parcel.writeString(path);
        parcel.writeString(title);
        parcel.writeString(dateString);
        parcel.writeLong(size);
        parcel.writeString(sizeText);
        parcel.writeString(bucketId);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeLong(duration);
        parcel.writeInt(rotation);
        parcel.writeString(bucketName);
        parcel.writeInt(type);
    }
}
