package app.cache.dl.event.metrics;

import app.base.common.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class DetectionResult {

  @SerializedName("hasFace")
  public final boolean hasFace;

  @SerializedName("message")
  public final String message;

  @SerializedName("gender")
  public final int gender;

  @SerializedName("genderImageRes")
  public final int genderImageRes;

  @SerializedName("imagePath")
  public final String imagePath;

  @SerializedName("networkError")
  public final Boolean networkError;

  @SerializedName("extra")
  public final FaceAttributesInfo extra;

  public DetectionResult(boolean hasFace, String message, int gender,
      int genderImageRes, String imagePath, Boolean networkError, FaceAttributesInfo extra) {
    this.hasFace = hasFace;
    this.message = message;
    this.gender = gender;
    this.genderImageRes = genderImageRes;
    this.imagePath = imagePath;
    this.networkError = networkError;
    this.extra = extra;
  }

  public final String getMessage() {
    return this.message;
  }

  public final int getGender() {
    return this.gender;
  }

  public final String getImagePath() {
    return this.imagePath;
  }

  public final boolean hasFace() {
    return this.hasFace;
  }

  // Replaces each parameter whose bit is set in mask with its default value.
  public DetectionResult(boolean hasFace, String message, int gender,
      int genderImageRes, String imagePath, Boolean networkError, FaceAttributesInfo extra,
      int mask, DefaultConstructorMarker marker) {
    this(hasFace, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? 0 : gender,
        (mask & 8) == 0 ? genderImageRes : 0, (mask & 16) != 0 ? null : imagePath,
        (mask & 32) != 0 ? Boolean.FALSE : networkError, (mask & 64) == 0 ? extra : null);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof DetectionResult)) {
      return false;
    } else {
      DetectionResult that = (DetectionResult) other;
      if (this.hasFace != that.hasFace) {
        return false;
      } else if (!Intrinsics.areEqual(this.message, that.message)) {
        return false;
      } else if (this.gender != that.gender) {
        return false;
      } else if (this.genderImageRes != that.genderImageRes) {
        return false;
      } else if (!Intrinsics.areEqual(this.imagePath, that.imagePath)) {
        return false;
      } else if (!Intrinsics.areEqual(this.networkError, that.networkError)) {
        return false;
      } else if (!Intrinsics.areEqual(this.extra, that.extra)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    int faceHash = this.hasFace ? 1 : 0;
    int prefix = faceHash * 31;
    String text = this.message;
    int result = (text == null ? 0 : text.hashCode()) + prefix;
    result = ((result * 31 + this.gender) * 31 + this.genderImageRes) * 31;
    text = this.imagePath;
    result = (result + (text == null ? 0 : text.hashCode())) * 31;
    Boolean error = this.networkError;
    result = (result + (error == null ? 0 : error.hashCode())) * 31;
    FaceAttributesInfo extraValue = this.extra;
    return result + (extraValue == null ? 0 : extraValue.hashCode());
  }

  @Override
  public String toString() {
    return StringDecoder.decode("") + this.hasFace
        + StringDecoder.decode("") + this.message
        + StringDecoder.decode("") + this.gender
        + StringDecoder.decode("") + this.genderImageRes
        + StringDecoder.decode("") + this.imagePath
        + StringDecoder.decode("") + this.networkError
        + StringDecoder.decode("") + this.extra + ")";
  }
}
