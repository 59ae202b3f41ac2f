package app.cache.dl.event.metrics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import app.base.common.StringDecoder;
import app.camera.core.ui.common.NamedItem;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarConfig implements Serializable, NamedItem {
    @SerializedName("classifyId")
    public int classifyId;
    @SerializedName("classifyName")
    public String classifyName;
    @SerializedName("describe")
    public String describe;
    @SerializedName("banner")
    public String banner;
    @SerializedName("icon")
    public String icon;
    @SerializedName("videoTemplateVos")
    public ArrayList<ImageTemplate> videoTemplateVos;

    public final int getClassifyId() {
        return this.classifyId;
    }

    public final String getClassifyName() {
        return this.classifyName;
    }

    @Override
    public String getName() {
        return this.classifyName;
    }

    public final ArrayList<ImageTemplate> getVideoTemplateVos() {
        return this.videoTemplateVos;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AvatarConfig)) {
            return false;
        } else {
            AvatarConfig other = (AvatarConfig) o;
            if (this.classifyId != other.classifyId) {
                return false;
            } else if (!Intrinsics.areEqual(this.classifyName, other.classifyName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.describe, other.describe)) {
                return false;
            } else if (!Intrinsics.areEqual(this.banner, other.banner)) {
                return false;
            } else if (!Intrinsics.areEqual(this.icon, other.icon)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.videoTemplateVos, other.videoTemplateVos);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.classifyId;
        result = result * 31 + (this.classifyName == null ? 0 : this.classifyName.hashCode());
        result = result * 31 + (this.describe == null ? 0 : this.describe.hashCode());
        result = result * 31 + (this.banner == null ? 0 : this.banner.hashCode());
        result = result * 31 + (this.icon == null ? 0 : this.icon.hashCode());
        result = result * 31 + (this.videoTemplateVos == null ? 0 : this.videoTemplateVos.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") +
                this.classifyId + StringDecoder.decode("") +
                this.classifyName + StringDecoder.decode("") +
                this.describe + StringDecoder.decode("") +
                this.banner + StringDecoder.decode("") +
                this.icon + StringDecoder.decode("") +
                this.videoTemplateVos + ")";
    }
}
