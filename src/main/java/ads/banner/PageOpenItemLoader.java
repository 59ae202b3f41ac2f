package ads.banner;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import album.model.ItemLoader;
import app.album.picker.SelectionState;
import app.base.common.FilterList;
import app.base.common.StringDecoder;
import app.camera.PhotoPreviewActivity2;
import app.model.imagelayer.PageData;

public final class PageOpenItemLoader implements ItemLoader, Parcelable {
  public static final Creator<PageOpenItemLoader> CREATOR = new Companion();

  public final String pageKey;

  public final boolean pageFlag;

  public PageOpenItemLoader(String pageKey, boolean pageFlag) {
    this.pageKey = pageKey;
    this.pageFlag = pageFlag;
  }

  @Override
  public void loadItems(Context context, List<String> items, int code, boolean openDirectly) {
    String first;
    if ((first = CollectionsKt.getOrNull(items, 0)) != null) {
      PageData pageInfo;
      (pageInfo = new PageData()).key = this.pageKey;
      pageInfo.flag = this.pageFlag;
      pageInfo.source = StringDecoder.decode("");
      if (!openDirectly) {
        if (!SelectionState.INSTANCE.isEnabled()) {
          SelectionState.INSTANCE.setEnabled(true);
          FilterList.applyPage(context, pageInfo, first);
        }
      } else {
        PhotoPreviewActivity2.launchWithPath(context, pageInfo, first, true);
      }

    }
  }

  // Default-argument constructor: the flag falls back to false when bit 2 of the mask is set.
  public PageOpenItemLoader(String pageKey, boolean pageFlag, int mask, DefaultConstructorMarker marker) {
    this(pageKey, (mask & 2) != 0 ? false : pageFlag);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.pageKey);
    parcel.writeInt(this.pageFlag ? 1 : 0);
  }

  public static final class Companion implements Creator<PageOpenItemLoader> {
    @Override
    public final PageOpenItemLoader createFromParcel(Parcel parcel) {
      return new PageOpenItemLoader(parcel.readString(), parcel.readInt() != 0);
    }

    @Override
    public final PageOpenItemLoader[] newArray(int size) {
      return new PageOpenItemLoader[size];
    }
  }
}
