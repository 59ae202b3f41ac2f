package app.cache.dl.event.metrics;

import app.base.common.StringDecoder;
import app.device.CoreSdk;
import com.google.gson.annotations.SerializedName;
import com.lanbezo.camerahorcts.R;
import kotlin.jvm.internal.Intrinsics;

public final class StringUtils {
    @SerializedName("completeness")
    public FaceFeatures completeness;
    @SerializedName("faceAttributesInfo")
    public FaceAttributesInfo faceAttributesInfo;
    @SerializedName("score")
    public int score;
    @SerializedName("passScore")
    public int passScore;
    @SerializedName("brightness")
    public int brightness;
    @SerializedName("sharpness")
    public int sharpness;

    public final int getScore() {
        return this.score;
    }

    // Label for whichever of brightness, completeness or sharpness scores lowest.
    public final String getQualityLabel() {
        int min = Math.min(this.brightness, Math.min(this.completeness.getScore(), this.sharpness));
        if (min == this.brightness) {
            return CoreSdk.getContext().getString(R.string.e5);
        }
        if (min == this.sharpness) {
            return CoreSdk.getContext().getString(R.string.e8);
        } else {
            return CoreSdk.getContext().getString(R.string.e7);
        }
    }

    public final int getPassScore() {
        return this.passScore;
    }

    public final FaceAttributesInfo getFaceAttributesInfo() {
        return this.faceAttributesInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StringUtils)) {
                return false;
            }
            StringUtils stringUtils = (StringUtils) obj;
            if (this.score != stringUtils.score || this.passScore != stringUtils.passScore || this.brightness != stringUtils.brightness || !Intrinsics.areEqual(this.completeness, stringUtils.completeness) || this.sharpness != stringUtils.sharpness || !Intrinsics.areEqual(this.faceAttributesInfo, stringUtils.faceAttributesInfo)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = ((((((((this.score * 31) + this.passScore) * 31) + this.brightness) * 31) + this.completeness.hashCode()) * 31) + this.sharpness) * 31;
        FaceAttributesInfo callback2 = this.faceAttributesInfo;
        return result + (callback2 == null ? 0 : callback2.hashCode());
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.score
                + StringDecoder.decode("") + this.passScore
                + StringDecoder.decode("") + this.brightness
                + StringDecoder.decode("") + this.completeness
                + StringDecoder.decode("") + this.sharpness
                + StringDecoder.decode("") + this.faceAttributesInfo + ")";
    }
}
