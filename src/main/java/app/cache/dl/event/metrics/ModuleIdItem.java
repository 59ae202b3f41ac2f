package app.cache.dl.event.metrics;

import app.base.common.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ModuleIdItem implements Serializable {

  @SerializedName("id")
  public String id;

  public final String getId() {
    return this.id;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ModuleIdItem)) {
      return false;
    } else {
      ModuleIdItem that = (ModuleIdItem) other;
      if (!Intrinsics.areEqual(this.id, that.id)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    return this.id == null ? 0 : this.id.hashCode();
  }

  @Override
  public String toString() {
    return StringDecoder.decode("") + this.id + ")";
  }
}
