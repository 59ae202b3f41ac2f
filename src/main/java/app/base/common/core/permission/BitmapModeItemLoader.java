package app.base.common.core.permission;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.cache.model2.PageInfo2;
import album.model.ItemLoader;
import app.base.common.StringDecoder;
import app.category.fragment.ActivityLauncher;
import app.base.core.common.image.bitmap.mode.BitmapMode;
import app.camera.ui.widget.PreviewLauncher;

public final class BitmapModeItemLoader implements ItemLoader, Parcelable {
    public static final Parcelable.Creator<BitmapModeItemLoader> CREATOR = new ParcelCreator();
    public boolean debug;
    public final String first;
    public final String key;
    public final String second;
    public final String tag;

    public static final class ParcelCreator implements Parcelable.Creator<BitmapModeItemLoader> {
        @Override
        public final BitmapModeItemLoader createFromParcel(Parcel parcel) {
            return new BitmapModeItemLoader(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final BitmapModeItemLoader[] newArray(int i) {
            return new BitmapModeItemLoader[i];
        }
    }

    public BitmapModeItemLoader(String str, String str2, String str3) {
        this.key = str;
        this.first = str2;
        this.second = str3;
        this.tag = StringDecoder.decode("");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeString(this.first);
        parcel.writeString(this.second);
    }

    @Override
    public void loadItems(Context context, List<String> list, int i, boolean z) {
        if (this.debug) {
            String str = this.tag;
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            sb.append(this.second);
            sb.append(StringDecoder.decode(""));
            sb.append(i);
            Log.d(str, sb.toString());
        }
        String firstOrNull = CollectionsKt.getOrNull(list, 0);
        if (firstOrNull != null) {
            PageInfo2 pageInfo2 = new PageInfo2();
            String str2 = this.key;
            pageInfo2.sourceKey = str2;
            pageInfo2.sourceValue = this.first;
            // Resolve the type from the key; unknown keys fall back to TYPE_FIRST
            BitmapMode valueOf = BitmapMode.PICK_IMAGE;
            if (Intrinsics.areEqual(str2, BitmapMode.PICK_IMAGE.getType())) {
                valueOf = BitmapMode.PICK_IMAGE;
            } else if (Intrinsics.areEqual(str2, BitmapMode.PICK_VIDEO.getType())) {
                valueOf = BitmapMode.PICK_VIDEO;
            } else if (Intrinsics.areEqual(str2, BitmapMode.CROP_IMAGE.getType())) {
                valueOf = BitmapMode.CROP_IMAGE;
            } else if (Intrinsics.areEqual(str2, BitmapMode.BLUR_IMAGE.getType())) {
                valueOf = BitmapMode.BLUR_IMAGE;
            } else if (Intrinsics.areEqual(str2, BitmapMode.PREVIEW_IMAGE.getType())) {
                valueOf = BitmapMode.PREVIEW_IMAGE;
            }
            BitmapMode companion = BitmapMode.CROP_IMAGE;
            if (valueOf == companion) {
                ActivityLauncher.launch(context, firstOrNull, companion);
            } else {
                PreviewLauncher.open(context, firstOrNull, valueOf);
            }
        }
    }
}
