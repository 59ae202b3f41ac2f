package app.cache.dl.event.metrics;

import app.base.common.StringDecoder;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FaceAttributesInfo {
    @SerializedName("age")
    public final int age;
    @SerializedName("beauty")
    public final int beauty;
    @SerializedName("expression")
    public final int expression;
    @SerializedName("eyeOpen")
    public final boolean eyeOpen;
    @SerializedName("gender")
    public final int gender;
    @SerializedName("glass")
    public final boolean glass;
    @SerializedName("hat")
    public final boolean hat;
    @SerializedName("mask")
    public final boolean mask;
    @SerializedName("pitch")
    public final int pitch;
    @SerializedName("roll")
    public final int roll;
    @SerializedName("yaw")
    public final int yaw;

    public FaceAttributesInfo() {
        this(0, 0, 0, false, 0, false, false, false, 0, 0, 0, 2047, null);
    }

    public FaceAttributesInfo(int age, int beauty, int expression, boolean eyeOpen, int gender, boolean glass, boolean hat, boolean mask, int pitch, int roll, int yaw) {
        this.age = age;
        this.beauty = beauty;
        this.expression = expression;
        this.eyeOpen = eyeOpen;
        this.gender = gender;
        this.glass = glass;
        this.hat = hat;
        this.mask = mask;
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
    }

    // Gender scores above 49 map to index 0, all others to 1.
    public final int getGenderIndex() {
        return this.gender > 49 ? 0 : 1;
    }

    public final int getAge() {
        return this.age;
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public FaceAttributesInfo(int age, int beauty, int expression, boolean eyeOpen, int gender, boolean glass, boolean hat, boolean mask, int pitch, int roll, int yaw, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? 0 : age, (defaults & 2) != 0 ? 0 : beauty, (defaults & 4) != 0 ? 0 : expression, (defaults & 8) != 0 ? false : eyeOpen, (defaults & 16) != 0 ? 0 : gender, (defaults & 32) != 0 ? false : glass, (defaults & 64) != 0 ? false : hat, (defaults & 128) != 0 ? false : mask, (defaults & 256) != 0 ? 0 : pitch, (defaults & 512) != 0 ? 0 : roll, (defaults & 1024) != 0 ? 0 : yaw);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FaceAttributesInfo)) {
                return false;
            }
            FaceAttributesInfo callback2 = (FaceAttributesInfo) obj;
            if (this.age != callback2.age || this.beauty != callback2.beauty || this.expression != callback2.expression || this.eyeOpen != callback2.eyeOpen || this.gender != callback2.gender || this.glass != callback2.glass || this.hat != callback2.hat || this.mask != callback2.mask || this.pitch != callback2.pitch || this.roll != callback2.roll || this.yaw != callback2.yaw) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = ((((this.age * 31) + this.beauty) * 31) + this.expression) * 31;
        result = (((result + (this.eyeOpen ? 1 : 0)) * 31) + this.gender) * 31;
        result = (result + (this.glass ? 1 : 0)) * 31;
        result = (result + (this.hat ? 1 : 0)) * 31;
        return ((((((result + (this.mask ? 1 : 0)) * 31) + this.pitch) * 31) + this.roll) * 31) + this.yaw;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.age
                + StringDecoder.decode("") + this.beauty
                + StringDecoder.decode("") + this.expression
                + StringDecoder.decode("") + this.eyeOpen
                + StringDecoder.decode("") + this.gender
                + StringDecoder.decode("") + this.glass
                + StringDecoder.decode("") + this.hat
                + StringDecoder.decode("") + this.mask
                + StringDecoder.decode("") + this.pitch
                + StringDecoder.decode("") + this.roll
                + StringDecoder.decode("") + this.yaw + ")";
    }
}
