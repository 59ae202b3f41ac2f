package app.model.media.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.data.StringDecoder2;
import u930u945u945u947u93eu93c.u915u915u93cu906u906u915u906.u915u906u915u930u906u906u906u906u930.u906u906u93eu921.u915u906u915u930u906u906u906u906u930.Badge;
import shared.runtime.internal.ConstructorMarker;

public final class Companion implements Parcelable {
   public long id;
   public String title;
   public String subtitle;
   public double rating;
   public String description;
   public String thumbnailUrl;
   public String url;
   public long startTime;
   public long durationMs;
   public String category;
   public long publishTime;
   public String author;
   public boolean isLive;
   public boolean isPlayable;
   public int width;
   public int height;
   public long size;
   public int quality;
   public String detailUrl;

   public Badge badge;
   public long progress;
   public String token;
   public int position;

   public Object tag;
   public final List<String> tags;
   public Integer sortOrder;
   public static final Companion.DefaultImpls CREATOR = new Companion.DefaultImpls((ConstructorMarker)null);

   public long getId() {
      return this.id;
   }

   public final double getRating() {
      return this.rating;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getThumbnailUrl() {
      return this.thumbnailUrl;
   }

   public final long getStartTime() {
      return this.startTime;
   }

   public final long getDurationMs() {
      return this.durationMs;
   }

   public final String getAuthor() {
      return this.author;
   }

   public boolean isPlayable() {
      return this.isPlayable;
   }

   public final int getHeight() {
      return this.height;
   }

   public final long getSize() {
      return this.size;
   }

   public final Badge getBadge() {
      return this.badge;
   }

   public final String getDetailUrl() {
      return this.detailUrl;
   }

   public final long getProgress() {
      return this.progress;
   }

   public final void setProgress(long value) {
      this.progress = value;
   }

   public final String getToken() {
      return this.token;
   }

   public Companion(long id, String title, String subtitle, double rating, String description, String thumbnailUrl, String url, long startTime, long durationMs, String category, long publishTime, String author, int width, int height, boolean isLive, boolean isPlayable, long size, int quality, Badge badge, String detailUrl, long progress, String token, int position, Object tag, List<String> tags) {
      this.id = id;
      this.title = title;
      this.subtitle = subtitle;
      this.rating = rating;
      this.description = description;
      this.thumbnailUrl = thumbnailUrl;
      this.url = url;
      this.startTime = startTime;
      this.durationMs = durationMs;
      this.category = category;
      this.publishTime = publishTime;
      this.author = author;
      this.width = width;
      this.height = height;
      this.isLive = isLive;
      this.isPlayable = isPlayable;
      this.size = size;
      this.quality = quality;
      this.badge = badge;
      this.detailUrl = detailUrl;
      this.progress = progress;
      this.token = token;
      this.position = position;
      this.tag = tag;
      this.tags = tags;
      this.sortOrder = 0;
   }

   // Each set bit of defaultsMask replaces the matching trailing argument with its default value
   public Companion(long id, String title, String subtitle, double rating, String description, String thumbnailUrl, String url, long startTime, long durationMs, String category, long publishTime, String author, int width, int height, boolean isLive, boolean isPlayable, long size, int quality, Badge badge, String detailUrl, long progress, String token, int position, Object tag, List tags, int defaultsMask, ConstructorMarker marker) {
      this(id, title, subtitle, rating, description, thumbnailUrl, url, startTime, durationMs, category, publishTime, author, width, height, isLive, isPlayable, size, quality,
            (defaultsMask & 0x40000) != 0 ? null : badge, (defaultsMask & 0x80000) != 0 ? null : detailUrl,
            (defaultsMask & 0x100000) != 0 ? 0L : progress, (defaultsMask & 0x200000) != 0 ? null : token, (defaultsMask & 0x400000) != 0 ? -1 : position,
            (defaultsMask & 0x800000) != 0 ? null : tag, (defaultsMask & 0x1000000) != 0 ? new ArrayList() : tags);
   }

   @Override
   public String toString() {
      return StringDecoder2.decode("") + this.id
            + StringDecoder2.decode("") + this.isPlayable
            + StringDecoder2.decode("") + this.title
            + StringDecoder2.decode("") + this.subtitle
            + StringDecoder2.decode("") + this.rating
            + StringDecoder2.decode("") + this.description
            + StringDecoder2.decode("") + this.thumbnailUrl
            + StringDecoder2.decode("") + this.url
            + StringDecoder2.decode("") + this.startTime
            + StringDecoder2.decode("") + this.durationMs
            + StringDecoder2.decode("") + this.category
            + StringDecoder2.decode("") + this.publishTime
            + StringDecoder2.decode("") + this.author
            + StringDecoder2.decode("") + this.width
            + StringDecoder2.decode("") + this.height
            + StringDecoder2.decode("") + this.badge + ")";
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeLong(this.id);
      dest.writeString(this.title);
      dest.writeString(this.subtitle);
      dest.writeDouble(this.rating);
      dest.writeString(this.description);
      dest.writeString(this.thumbnailUrl);
      dest.writeString(this.url);
      dest.writeLong(this.startTime);
      dest.writeLong(this.durationMs);
      dest.writeString(this.category);
      dest.writeLong(this.publishTime);
      dest.writeString(this.author);
      dest.writeInt(this.width);
      dest.writeInt(this.height);
      dest.writeByte(this.isLive ? (byte)1 : (byte)0);
      dest.writeByte(this.isPlayable ? (byte)1 : (byte)0);
      dest.writeLong(this.size);
      dest.writeInt(this.quality);
      dest.writeParcelable((Parcelable)this.badge, flags);
      dest.writeString(this.detailUrl);
      dest.writeLong(this.progress);
      dest.writeString(this.token);
      dest.writeInt(this.position);
      dest.writeValue(this.sortOrder);
      dest.writeStringList(this.tags);
   }

   public Companion(Parcel parcel) {
      this(parcel.readLong(), orEmpty(parcel.readString()), orEmpty(parcel.readString()), parcel.readDouble(), orEmpty(parcel.readString()), orEmpty(parcel.readString()), orEmpty(parcel.readString()), parcel.readLong(), parcel.readLong(), orEmpty(parcel.readString()), parcel.readLong(), orEmpty(parcel.readString()), parcel.readInt(), parcel.readInt(), parcel.readByte() != 0, parcel.readByte() != 0, parcel.readLong(), parcel.readInt(), (Badge)parcel.readParcelable(Badge.class.getClassLoader()), parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readInt(), (Object)null, (List)null, 25165824, (ConstructorMarker)null);
      Object value = parcel.readValue(Integer.TYPE.getClassLoader());
      this.sortOrder = value instanceof Integer ? (Integer)value : null;
      parcel.readStringList(this.tags);
   }

   public Companion(JSONObject jsonObj) throws JSONException {
      this(jsonObj.getLong(StringDecoder2.decode("")), jsonObj.optString(StringDecoder2.decode("")), jsonObj.optString(StringDecoder2.decode("")), jsonObj.optDouble(StringDecoder2.decode(""), -1.0), jsonObj.optString(StringDecoder2.decode("")), jsonObj.optString(StringDecoder2.decode("")), jsonObj.optString(StringDecoder2.decode("")), jsonObj.getLong(StringDecoder2.decode("")), jsonObj.getLong(StringDecoder2.decode("")), jsonObj.optString(StringDecoder2.decode("")), jsonObj.getLong(StringDecoder2.decode("")), jsonObj.optString(StringDecoder2.decode("")), jsonObj.optInt(StringDecoder2.decode(""), 0), jsonObj.optInt(StringDecoder2.decode(""), 0), jsonObj.optInt(StringDecoder2.decode(""), 0) == 1, jsonObj.optInt(StringDecoder2.decode(""), 0) == 1, jsonObj.optLong(StringDecoder2.decode(""), 0L), jsonObj.optInt(StringDecoder2.decode(""), 0), (Badge)null, (String)null, 0L, (String)null, jsonObj.optInt(StringDecoder2.decode(""), 1), (Object)null, (List)null, 29097984, (ConstructorMarker)null);
      JSONObject badgeObj = jsonObj.optJSONObject(StringDecoder2.decode(""));
      if (badgeObj != null) {
         this.badge = new Badge(badgeObj);
      }

      this.detailUrl = jsonObj.optString(StringDecoder2.decode(""), "");
      this.token = jsonObj.optString(StringDecoder2.decode(""), "");
      JSONArray tagsArray = jsonObj.optJSONArray(StringDecoder2.decode(""));
      if (tagsArray != null) {
         this.tags.clear();
         int i = 0;

         for(int length = tagsArray.length(); i < length; ++i) {
            String tagValue = tagsArray.getString(i);
            this.tags.add(tagValue);
         }
      }

   }

   private static String orEmpty(String value) {
      return value == null ? "" : value;
   }

   public static final class DefaultImpls implements Parcelable.Creator<Companion> {
      public DefaultImpls() {
      }

      @Override
      public Companion createFromParcel(Parcel parcel) {
         return new Companion(parcel);
      }

      @Override
      public Companion[] newArray(int size) {
         return new Companion[size];
      }

      public DefaultImpls(ConstructorMarker marker) {
         this();
      }
   }
}
