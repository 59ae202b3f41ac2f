package ads.banner;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import album.model.ItemLoader;
import app.base.common.FilterList;

/**
 * What a deep link asks done with the picture picked for it (source types 21 and 22 of the link):
 * the picture opens on the filter page with the link's payload, as MessageRequest's plain case.
 */
public final class DeepLinkRequest implements ItemLoader, Parcelable {
    public static final Creator<DeepLinkRequest> CREATOR = new Creator<DeepLinkRequest>() {
        @Override
        public DeepLinkRequest createFromParcel(Parcel parcel) {
            return new DeepLinkRequest(parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public DeepLinkRequest[] newArray(int size) {
            return new DeepLinkRequest[size];
        }
    };

    public final String payload;
    public final boolean alternate;

    public DeepLinkRequest(String payload, boolean alternate) {
        this.payload = payload;
        this.alternate = alternate;
    }

    @Override
    public void loadItems(Context context, List<String> paths, int type, boolean isPrivate) {
        String first = CollectionsKt.getOrNull(paths, 0);
        if (first == null) {
            return;
        }
        FilterList.showDefault(context, first, payload, String.valueOf(alternate));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payload);
        dest.writeInt(alternate ? 1 : 0);
    }
}
