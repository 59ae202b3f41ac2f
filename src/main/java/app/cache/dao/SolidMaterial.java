package app.cache.dao;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

@Entity(
        tableName = "solid_material",
        indices = {@Index(value = "_resId", unique = true)}
)
public final class SolidMaterial {
  @PrimaryKey(autoGenerate = true)
  public long materialId;

  @ColumnInfo(
          name = "_resId"
  )
  public String resId;

  public String name;

  public long type;

  public String path;

  public String description;

  @ColumnInfo(
          name = "preview"
  )
  public String preview;

  @ColumnInfo(
          name = "banner"
  )
  public String banner;

  @ColumnInfo(
          name = "origin"
  )
  public String origin;

  @ColumnInfo(
          name = "sticker_type"
  )
  public int stickerType;

  @ColumnInfo(
          name = "local"
  )
  public String local;

  @ColumnInfo(
          name = "topic_id"
  )
  public long topicId;

  @ColumnInfo(
          name = "topic_name"
  )
  public String topicName;

  @ColumnInfo(
          name = "time"
  )
  public long time;

  public boolean selected;

  public SolidMaterial(long materialId, String resId, String name, long type, String path, String description, String preview, String banner, String origin, int stickerType, String local, long topicId, String topicName, long time, boolean selected) {
    this.materialId = materialId;
    this.resId = resId;
    this.name = name;
    this.type = type;
    this.path = path;
    this.description = description;
    this.preview = preview;
    this.banner = banner;
    this.origin = origin;
    this.stickerType = stickerType;
    this.local = local;
    this.topicId = topicId;
    this.topicName = topicName;
    this.time = time;
    this.selected = selected;
  }

  public final long getMaterialId() { return this.materialId; }

  public final String getResId() { return this.resId; }

  public final String getName() { return this.name; }

  public final long getType() { return this.type; }

  public final String getPath() { return this.path; }

  public final String getDescription() { return this.description; }

  public final String getPreview() { return this.preview; }

  public final String getBanner() { return this.banner; }

  public final String getOrigin() { return this.origin; }

  public final int getStickerType() { return this.stickerType; }

  public final String getLocal() { return this.local; }

  public final long getTopicId() { return this.topicId; }

  public final String getTopicName() { return this.topicName; }

  public final long getTime() { return this.time; }

  public final boolean getSelected() { return this.selected; }

  public final void setResId(String resId) { this.resId = resId; }

  public final void setName(String name) { this.name = name; }

  public final void setType(long type) { this.type = type; }

  public final void setPath(String path) { this.path = path; }

  public final void setDescription(String description) { this.description = description; }

  public final void setPreview(String preview) { this.preview = preview; }

  public final void setBanner(String banner) { this.banner = banner; }

  public final void setOrigin(String origin) { this.origin = origin; }

  public final void setStickerType(int stickerType) { this.stickerType = stickerType; }

  public final void setLocal(String local) { this.local = local; }

  public final void setTopicId(long topicId) { this.topicId = topicId; }

  public final void setTopicName(String topicName) { this.topicName = topicName; }

  public final void setTime(long time) { this.time = time; }

  public final void setSelected(boolean selected) { this.selected = selected; }

  // Each set bit in defaultsMask replaces the matching argument with its default value.
  public SolidMaterial(long materialId, String resId, String name, long type, String path, String description, String preview, String banner, String origin, int stickerType, String local, long topicId, String topicName, long time, boolean selected, int defaultsMask, DefaultConstructorMarker marker) {
    this(materialId, (defaultsMask & 2) != 0 ? null : resId, (defaultsMask & 4) != 0 ? null : name, (defaultsMask & 8) != 0 ? 0L : type,
            (defaultsMask & 0x10) != 0 ? null : path, (defaultsMask & 0x20) != 0 ? null : description, (defaultsMask & 0x40) != 0 ? null : preview,
            (defaultsMask & 0x80) != 0 ? null : banner, (defaultsMask & 0x100) != 0 ? null : origin, (defaultsMask & 0x200) != 0 ? 0 : stickerType,
            (defaultsMask & 0x400) != 0 ? null : local, (defaultsMask & 0x800) != 0 ? 0L : topicId, (defaultsMask & 0x1000) != 0 ? null : topicName,
            (defaultsMask & 0x2000) != 0 ? 0L : time, (defaultsMask & 0x4000) != 0 ? false : selected);
  }

  @Ignore
  public SolidMaterial() { this(0L, null, null, 0L, null, null, null, null, null, 0, null, 0L, null, 0L, false, 32766, null); }

  @Override
  public String toString() {
    return StringDecoder.decode("") + this.materialId
        + StringDecoder.decode("") + this.resId
        + StringDecoder.decode("") + this.name
        + StringDecoder.decode("") + this.type
        + StringDecoder.decode("") + this.path
        + StringDecoder.decode("") + this.description
        + StringDecoder.decode("") + this.preview
        + StringDecoder.decode("") + this.banner
        + StringDecoder.decode("") + this.origin
        + StringDecoder.decode("") + this.stickerType
        + StringDecoder.decode("") + this.local
        + StringDecoder.decode("") + this.topicId
        + StringDecoder.decode("") + this.topicName
        + StringDecoder.decode("") + this.time
        + StringDecoder.decode("") + this.selected
        + ")";
  }

  @Override
  public int hashCode() {
    int result = Long.hashCode(this.materialId);
    result = result * 31 + ((this.resId != null) ? this.resId.hashCode() : 0);
    result = result * 31 + ((this.name != null) ? this.name.hashCode() : 0);
    result = result * 31 + Long.hashCode(this.type);
    result = result * 31 + ((this.path != null) ? this.path.hashCode() : 0);
    result = result * 31 + ((this.description != null) ? this.description.hashCode() : 0);
    result = result * 31 + ((this.preview != null) ? this.preview.hashCode() : 0);
    result = result * 31 + ((this.banner != null) ? this.banner.hashCode() : 0);
    result = result * 31 + ((this.origin != null) ? this.origin.hashCode() : 0);
    result = result * 31 + this.stickerType;
    result = result * 31 + ((this.local != null) ? this.local.hashCode() : 0);
    result = result * 31 + Long.hashCode(this.topicId);
    result = result * 31 + ((this.topicName != null) ? this.topicName.hashCode() : 0);
    result = result * 31 + Long.hashCode(this.time);
    result = result * 31 + (this.selected ? 1 : 0);
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof SolidMaterial))
      return false; 
    if (this.materialId != ((SolidMaterial)other).materialId)
      return false; 
    if (!Intrinsics.areEqual(this.resId, ((SolidMaterial)other).resId))
      return false; 
    if (!Intrinsics.areEqual(this.name, ((SolidMaterial)other).name))
      return false; 
    if (this.type != ((SolidMaterial)other).type)
      return false; 
    if (!Intrinsics.areEqual(this.path, ((SolidMaterial)other).path))
      return false; 
    if (!Intrinsics.areEqual(this.description, ((SolidMaterial)other).description))
      return false; 
    if (!Intrinsics.areEqual(this.preview, ((SolidMaterial)other).preview))
      return false; 
    if (!Intrinsics.areEqual(this.banner, ((SolidMaterial)other).banner))
      return false; 
    if (!Intrinsics.areEqual(this.origin, ((SolidMaterial)other).origin))
      return false; 
    if (this.stickerType != ((SolidMaterial)other).stickerType)
      return false; 
    if (!Intrinsics.areEqual(this.local, ((SolidMaterial)other).local))
      return false; 
    if (this.topicId != ((SolidMaterial)other).topicId)
      return false; 
    if (!Intrinsics.areEqual(this.topicName, ((SolidMaterial)other).topicName))
      return false; 
    if (this.time != ((SolidMaterial)other).time)
      return false; 
    return (this.selected != ((SolidMaterial)other).selected) ? false : true;
  }
}
