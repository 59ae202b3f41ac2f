package app.download2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.File;

import app.remote.prefs.PrefsClient;
import app.device.CoreSdk;

import app.ads.shell.loader.protocol.model.PhotoPageItem;
import app.base.common.StringDecoder;
import app.analytics.model.data.event.entity.TrackingEvent;
import app.base.common.util.media.store.data.info.TemplateInfo;
import app.base.common.util.media.store.data.info.PictureCheckMode;

public class MusicPhotoItem implements Parcelable {

    public String fileName;
    public String url;
    public int index;
    public String thumbUrl;
    public int width;
    public int height;
    public String title;
    public String subtitle;
    public String outputName;
    public int status = 0;
    public String path;
    public static MusicPhotoItem from(PhotoPageItem protocolHelper) {
        if (protocolHelper == null) {
            return null;
        }
        try {
            TemplateInfo appContext = protocolHelper.getInfo();
            MusicPhotoItem photoItem = new MusicPhotoItem();
            photoItem.setNumber(appContext.getNumber());
            photoItem.setFolder(appContext.getFolder());
            photoItem.setAlbumName(appContext.getAlbumName());
            photoItem.setPath(appContext.getPath());
            photoItem.setOutputName(appContext.getName());
            photoItem.setDisplayName(appContext.getDisplayName());
            String h5 = protocolHelper.getData();
            PhotoSaveHelper.INSTANCE.readInfo(photoItem, h5 == null ? "" : h5, appContext.getNumber());
            return photoItem;
        } catch (Exception e) {
            return null;
        }
    }

    public String albumName;
    public String number = StringDecoder.decode("");
    public String folder = StringDecoder.decode("");
    public String displayName;
    public MusicPhotoItem() {
    }

    public MusicPhotoItem(Parcel in) {
        this.fileName = in.readString();
        this.url = in.readString();
        this.thumbUrl = in.readString();
        this.index = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.outputName = in.readString();
        this.albumName = in.readString();
        this.path = in.readString();
        this.number = in.readString();
        this.folder = in.readString();
        this.displayName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileName);
        dest.writeString(this.url);
        dest.writeString(this.thumbUrl);
        dest.writeInt(this.index);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.outputName);
        dest.writeString(this.albumName);
        dest.writeString(this.path);
        dest.writeString(this.number);
        dest.writeString(this.folder);
        dest.writeString(this.displayName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFolder() {
        return this.folder;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public boolean isNumeric() {
        try {
            Integer.parseInt(this.number);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void generateOutputName() {
        this.outputName = String.valueOf(nextSequence());
    }

    public String getOutputName() {
        return this.outputName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getOutputFilePath() {
        File filesDir = CoreSdk.getContext().getExternalFilesDir(null);
        if (filesDir == null) {
            return null;
        }
        String dir = filesDir.getAbsolutePath();
        if (TextUtils.isEmpty(dir)) {
            return null;
        }
        return dir + File.separator + this.outputName + StringDecoder.decode("");
    }

    public String getAlbumName() {
        return this.albumName;
    }

    public void setOutputName(String value) {
        this.outputName = value;
    }

    public PhotoPageItem toCompanion(String path) {
        PhotoPageItem companion = new PhotoPageItem(toAppContext());
        companion.setAlbumName(this.albumName);
        companion.setPath(path);
        return companion;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getNumber() {
        return this.number;
    }

    // Returns the stored counter and stores it incremented by one.
    public final float nextSequence() {
        Context context = CoreSdk.getContext();
        String entry = StringDecoder.decode("");
        String key = StringDecoder.decode("");
        float result = PrefsClient.getFloat(context, entry, key, 100000.0f);
        Context context2 = CoreSdk.getContext();
        String entry2 = StringDecoder.decode("");
        String key2 = StringDecoder.decode("");
        PrefsClient.putFloat(context2, entry2, key2, result + 1.0f);
        return result;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public TemplateInfo toAppContext() {
        TemplateInfo info = new TemplateInfo(this.outputName, 1, this.albumName, 1, this.path, this.number, this.folder, this.displayName, this.thumbUrl, true, "", PictureCheckMode.DEFAULT, 0, 0, "", 0);
        info.setWidth(1080);
        info.setHeight(1080);
        return info;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    static {
        // Decoded once at class load; the result is not kept.
        StringDecoder.decode("");
    }

    public static final Creator<MusicPhotoItem> CREATOR = new Creator<MusicPhotoItem>() {

        @Override
        public MusicPhotoItem createFromParcel(Parcel source) {
            return new MusicPhotoItem(source);
        }

        @Override
        public MusicPhotoItem[] newArray(int size) {
            return new MusicPhotoItem[size];
        }
    };

    // Members the music photo preview and saver use.
    public String animationPath;
    public String key;
    public String sourcePath;
    public String outputPath;
    public String directory;
    public String originalPath;
    public String id;
    public boolean cover;

    public String getPath() {
        return this.path;
    }

    public String getId() {
        return this.id;
    }

    /** The music is a raw resource when its number is a resource id. */
    public boolean isRawResource() {
        return isNumeric();
    }

    public boolean isCover() {
        return this.cover;
    }

    public void clear() {
        this.directory = null;
        this.path = null;
        this.outputPath = null;
    }

    public String getDirectory() {
        return this.directory;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getSourcePath() {
        return this.sourcePath;
    }

    /** The saved copy of the photo: the path the finish page and the preview show. */
    public void setThumbPath(String thumbPath) {
        this.path = thumbPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    /** The saved copy of the output file: the output file's path. */
    public String getCachePath() {
        return getOutputFilePath();
    }

    /** The folder the saved photo is copied into: the item's folder under the app's files. */
    public String getFullPath() {
        File filesDir = CoreSdk.getContext().getExternalFilesDir(null);
        if (filesDir == null) {
            return null;
        }
        return filesDir.getAbsolutePath() + File.separator + this.folder;
    }

    public TrackingEvent createEvent(String sourceId) {
        return new TrackingEvent(StringDecoder.decode(""), sourceId);
    }
}
