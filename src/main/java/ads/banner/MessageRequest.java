package ads.banner;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.List;

import kotlin.collections.CollectionsKt;
import album.model.ItemLoader;
import app.base.common.FilterList;
import app.base.common.StringDecoder;
import app.core.base.common.imageloader.ComparePhotoLauncher;

public final class MessageRequest implements ItemLoader, Parcelable {
  public static final Creator<MessageRequest> CREATOR = new Companion();

  public final String key;
  public final String value;
  public final int type;
  public final String extra;

  public final String tag;

  public boolean debug;

  public MessageRequest(String key, String value) {
    this(key, value, 0, "");
  }

  @Override
  public void loadItems(Context context, List<String> items, int code, boolean openDirectly) {
    if (this.debug) {
      StringBuilder message;
      message = (new StringBuilder(StringDecoder.decode(""))).append(this.extra).append(StringDecoder.decode("")).append(code);
      Log.d(this.tag, message.toString());
    }

    String first;
    if ((first = CollectionsKt.getOrNull(items, 0)) == null) {
      return;
    }
    // Code 110000 goes to a dedicated launcher instead of the filter list.
    if (code == 110000) {
      String text;
      if (this.debug) {
        text = StringDecoder.decode("");
        Log.d(this.tag, text);
      }
      text = StringDecoder.decode("");
      ComparePhotoLauncher.startWithExtras(context, text, first);
    } else if (code > 0) {
      FilterList.showWithType(context, first, this.key, this.value, code, this.type, this.extra);
    } else {
      FilterList.showDefault(context, first, this.key, this.value);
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
    parcel.writeInt(this.type);
    parcel.writeString(this.extra);
  }

  public MessageRequest(String key, String value, int type, String extra) {
    this.key = key;
    this.value = value;
    this.type = type;
    this.extra = extra;
    tag = StringDecoder.decode("");
  }

  public static final class Companion implements Creator<MessageRequest> {
    @Override
    public final MessageRequest createFromParcel(Parcel parcel) {
      return new MessageRequest(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
    }

    @Override
    public final MessageRequest[] newArray(int size) {
      return new MessageRequest[size];
    }
  }
}
