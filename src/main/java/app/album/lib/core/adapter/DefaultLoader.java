package app.album.lib.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.List;

import album.model.ItemLoader;

/**
 * What the album picker does with the picked pictures by default: hands the first one back to the page
 * that opened the picker, as the result's data.
 */
public final class DefaultLoader implements ItemLoader {
    public static final Parcelable.Creator<DefaultLoader> CREATOR = new Parcelable.Creator<DefaultLoader>() {
        @Override
        public DefaultLoader createFromParcel(Parcel in) {
            return new DefaultLoader();
        }

        @Override
        public DefaultLoader[] newArray(int size) {
            return new DefaultLoader[size];
        }
    };

    @Override
    public void loadItems(Context context, List<String> paths, int type, boolean isPrivate) {
        if (!(context instanceof Activity) || paths == null || paths.isEmpty()) {
            return;
        }
        String path = paths.get(0);
        Uri uri = path.startsWith("content:") || path.startsWith("file:") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Activity activity = (Activity) context;
        activity.setResult(Activity.RESULT_OK, new Intent().setData(uri));
        activity.finish();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
