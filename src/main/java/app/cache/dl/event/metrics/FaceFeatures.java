package app.cache.dl.event.metrics;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;
import app.base.common.StringDecoder;

public final class FaceFeatures
{
  @SerializedName("eyebrow")
  public int eyebrow;
  @SerializedName("mouth")
  public int mouth;
  @SerializedName("eye")
  public int eye;
  @SerializedName("chin")
  public int chin;
  @SerializedName("cheek")
  public int cheek;
  @SerializedName("nose")
  public int nose;

  public final int getFeatureHash()
  {
    return Objects.hash(this.cheek, this.chin, this.eye, this.eyebrow, this.mouth, this.nose);
  }

  @Override
  public boolean equals(Object object)
  {
    if(this == object) {
      return true;
    }
    if(!(object instanceof FaceFeatures)) {
      return false;
    }
    FaceFeatures faceFeatures = (FaceFeatures)object;
    return (this.cheek == faceFeatures.cheek) && (this.chin == faceFeatures.chin) && (this.eye == faceFeatures.eye) && (this.eyebrow == faceFeatures.eyebrow) && (this.mouth == faceFeatures.mouth) && (this.nose == faceFeatures.nose);
  }

  @Override
  public int hashCode()
  {
    return 31 * (31 * (31 * (31 * (31 * this.cheek + this.chin) + this.eye) + this.eyebrow) + this.mouth) + this.nose;
  }

  @Override
  public String toString()
  {
    return StringDecoder.decode("") + this.cheek + StringDecoder.decode("") + this.chin + StringDecoder.decode("") + this.eye + StringDecoder.decode("") + this.eyebrow + StringDecoder.decode("") + this.mouth + StringDecoder.decode("") + this.nose + ")";
  }
}
