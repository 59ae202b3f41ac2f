package ads.banner;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.List;

import kotlin.collections.CollectionsKt;
import album.model.ItemLoader;
import app.base.common.StringDecoder;
import app.camera.PhotoPreviewActivity2;
import app.model.imagelayer.PageData;

public final class ActionRequest implements ItemLoader, Parcelable {
  public static final Creator<ActionRequest> CREATOR = new Companion();

  public final String key;
  public final String value;
  public final String extra;

  public final String tag;

  public boolean debug;

  public ActionRequest(String key, String value) {
    this(key, value, "");
  }

  @Override
  public void loadItems(Context context, List<String> items, int code, boolean openDirectly) {
    String logTag = this.tag;
    if (this.debug) {
      StringBuilder message;
      message = (new StringBuilder(StringDecoder.decode(""))).append(this.extra).append(StringDecoder.decode("")).append(code);
      Log.d(logTag, message.toString());
    }
    String first;
    if ((first = CollectionsKt.getOrNull(items, 0)) != null) {
      PageData pageInfo;
      (pageInfo = new PageData()).key = this.key;
      pageInfo.source = this.value;
      PhotoPreviewActivity2.launchWithFlag(context, pageInfo, first, 4);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.key);
    parcel.writeString(this.value);
    parcel.writeString(this.extra);
  }

  public ActionRequest(String key, String value, String extra) {
    this.key = key;
    this.value = value;
    this.extra = extra;
    tag = StringDecoder.decode("");
  }

  public static final class Companion implements Creator<ActionRequest> {
    @Override
    public final ActionRequest createFromParcel(Parcel parcel) {
      return new ActionRequest(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final ActionRequest[] newArray(int size) {
      return new ActionRequest[size];
    }
  }
}
