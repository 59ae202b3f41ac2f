package app.cache.model;

import androidx.annotation.NonNull;

import com.google.common.base.MoreObjects;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public class RankRecord implements Cloneable {

  @NonNull
  public Integer count;

  @NonNull
  public String key;

  @NonNull
  public Double ratio;

  public boolean enabled;

  public RankRecord(boolean enabled, @NonNull Integer count, @NonNull Double ratio,
      @NonNull String key) {
    this.enabled = enabled;
    this.count = count;
    this.ratio = ratio;
    this.key = key;
  }

  @NonNull
  public static RankRecord fromJson(@NonNull JSONObject object) throws JSONException {
    boolean enabled = object.getBoolean(StringDecoder.decode(""));
    int count = object.getInt(StringDecoder.decode(""));
    double ratio = object.getDouble(StringDecoder.decode(""));
    String key = object.getString(StringDecoder.decode(""));
    return new RankRecord(enabled, count, ratio, key);
  }

  @Override
  @NonNull
  public String toString() {
    MoreObjects.ToStringHelper helper =
        MoreObjects.toStringHelper(StringDecoder.decode(""));
    helper.add(StringDecoder.decode(""), enabled);
    helper.add(StringDecoder.decode(""), count);
    helper.add(StringDecoder.decode(""), ratio);
    helper.add(StringDecoder.decode(""), key);
    return helper.toString();
  }

  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public RankRecord clone() {
    try {
      RankRecord record = (RankRecord) super.clone();
      record.count = count;
      record.ratio = ratio;
      record.key = key;
      record.enabled = enabled;
      return record;
    } catch (CloneNotSupportedException e) {
      throw new AssertionError();
    }
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @NonNull
  public JSONObject toJson() throws JSONException {
    JSONObject object = new JSONObject();
    object.put(StringDecoder.decode(""), enabled);
    object.put(StringDecoder.decode(""), count);
    object.put(StringDecoder.decode(""), ratio);
    object.put(StringDecoder.decode(""), key);
    return object;
  }

  @NonNull
  public Integer getCount() {
    return count;
  }
}
