package app.cache.model;

import androidx.annotation.NonNull;

import com.google.common.base.MoreObjects;

import app.base.common.StringDecoder;

public class Limits {

  @NonNull
  public final Integer low;

  @NonNull
  public final Integer high;

  @NonNull
  public final Integer step;

  public Limits(@NonNull Integer low, @NonNull Integer high, @NonNull Integer step) {
    this.low = low;
    this.high = high;
    this.step = step;
  }

  @Override
  @NonNull
  public String toString() {
    MoreObjects.ToStringHelper helper =
        MoreObjects.toStringHelper(StringDecoder.decode(""));
    helper.add(StringDecoder.decode(""), low);
    helper.add(StringDecoder.decode(""), high);
    helper.add(StringDecoder.decode(""), step);
    return helper.toString();
  }

  @NonNull
  public RankRecord newRecord(@NonNull Boolean enable, @NonNull Double ratio, @NonNull String json) {
    return new RankRecord(enable, step, ratio, json);
  }
}
