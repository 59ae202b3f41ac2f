package app.camera.common.base.videopreview.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.camera.PhotoViewActivity;

import app.device.CoreSdk;

import album.model.ItemLoader;
import app.base.common.StringDecoder;
import app.camera.util.AsyncHelper;

public final class PhotoViewItemLoader implements ItemLoader, Parcelable {
    public static final Parcelable.Creator<PhotoViewItemLoader> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<PhotoViewItemLoader> {
        @Override
        public final PhotoViewItemLoader createFromParcel(Parcel parcel) {
            parcel.readInt();
            return new PhotoViewItemLoader();
        }

        @Override
        public final PhotoViewItemLoader[] newArray(int size) {
            return new PhotoViewItemLoader[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void loadItems(Context context, List<String> imagePaths, int alignType, boolean scaleType) {
        String imagePath = kotlin.collections.CollectionsKt.getOrNull(imagePaths, 0);
        if (imagePath != null) {
            PhotoViewActivity.Companion.open(CoreSdk.getContext(), StringDecoder.decode(""), imagePath);
            Activity activity = (Activity) context;
            activity.finish();
            AsyncHelper.cache(new AsyncHelper.Companion<>(12));
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
