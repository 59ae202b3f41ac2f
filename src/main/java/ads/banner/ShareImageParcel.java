package ads.banner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.camera.PuzzleEditActivity;

import app.base.common.StringDecoder;
import app.base.common.core.media.PickedMediaStore;
import app.base.common.core.media.local.LocalImageItem;
import app.base.common.core.media.model.ImageItem;
import app.base.common.core.media.model.video.LocalVideoItem;
import app.base.common.core.media.remote.RemoteImageItem;
import album.model.PickedImagesHandler;

public final class ShareImageParcel implements PickedImagesHandler, Parcelable {

    @Override
    public void loadItems(Context context,
                            ArrayList<String> paths,
                            List<Bitmap> bitmaps) {
        if (bitmaps == null || bitmaps.isEmpty()) return;
        List<ImageItem> items = PickedMediaStore.create(bitmaps.size());
        if (items.size() == 0) return;
        int count = 0;
        ImageItem first = items.get(0);
        if (first instanceof LocalImageItem) {
            count = ((LocalImageItem) first).getType();
        } else if (first instanceof RemoteImageItem) {
            count = ((RemoteImageItem) first).getCount();
        }
        Intent intent = new Intent(context, PuzzleEditActivity.class);
        intent.putExtra(
                StringDecoder.decode(""),
                StringDecoder.decode("")
        );
        intent.putStringArrayListExtra(
                StringDecoder.decode(""),
                paths
        );
        if (first instanceof LocalVideoItem) {
            intent.putExtra(StringDecoder.decode(""), 0);
        } else {
            intent.putExtra(StringDecoder.decode(""), 1);
        }
        intent.putExtra(
                StringDecoder.decode(""),
                bitmaps.size()
        );
        intent.putExtra(
                StringDecoder.decode(""),
                count
        );
        intent.putExtra(
                StringDecoder.decode(""),
                StringDecoder.decode("")
        );
        context.startActivity(intent);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }

    public static final Creator<ShareImageParcel> CREATOR =
            new Companion();

    public static final class Companion implements Creator<ShareImageParcel> {

        @Override
        public final ShareImageParcel createFromParcel(Parcel parcel) {
            parcel.readInt();
            return new ShareImageParcel();
        }

        @Override
        public final ShareImageParcel[] newArray(int i) {
            return new ShareImageParcel[i];
        }


    }
}
