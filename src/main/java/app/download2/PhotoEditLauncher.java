package app.download2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import album.model.ItemLoader;

import com.music.MusicPhotoEditActivity;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PhotoEditLauncher implements ItemLoader, Parcelable {

    public static final Parcelable.Creator<PhotoEditLauncher> CREATOR = new PhotoEditLauncherCreator();
    public final String path;

    @Override
    public void loadItems(Context context, List<String> list, int index, boolean use) {
        String path = CollectionsKt.getOrNull(list, 0);
        if (path == null) {
            return;
        }
        MusicPhotoEditActivity.Companion.start(context, path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
    }

    public PhotoEditLauncher(String path) {
        this.path = path;
    }

    public static final class PhotoEditLauncherCreator implements Parcelable.Creator<PhotoEditLauncher> {
        @Override
        public final PhotoEditLauncher createFromParcel(Parcel in) {
            return new PhotoEditLauncher(in.readString());
        }

        @Override
        public final PhotoEditLauncher[] newArray(int size) {
            return new PhotoEditLauncher[size];
        }
    }
}
