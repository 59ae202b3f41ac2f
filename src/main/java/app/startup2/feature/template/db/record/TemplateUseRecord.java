package app.startup2.feature.template.db.record;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.util.media.store.data.info.PictureCheckMode;
import app.base.common.util.media.store.data.info.TemplateInfo;
import app.base.common.StringDecoder;

@Entity(tableName = "template_use_record")
public final class TemplateUseRecord {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "AUTO_ID")
    public final long autoId;

    @ColumnInfo(name = "TEMPLATE_ID")
    public String templateId;

    @ColumnInfo(name = "TEMPLATE_NAME")
    public String templateName;

    @ColumnInfo(name = "CATEGORY_ID")
    public String categoryId;

    @ColumnInfo(name = "CATEGORY_NAME")
    public String categoryName;

    @ColumnInfo(name = "ZIP_URL")
    public String zipUrl;

    @ColumnInfo(name = "COVER_URL")
    public String coverUrl;

    @ColumnInfo(name = "FINISH_FILE_PATH")
    public String finishFilePath;

    @ColumnInfo(name = "TEMPLATE_WIDTH")
    public int width;

    @ColumnInfo(name = "TEMPLATE_HEIGHT")
    public int height;

    @ColumnInfo(name = "CREATE_TIME")
    public final long createTime;

    @ColumnInfo(name = "REMARK")
    public String remark;

    public TemplateUseRecord(long autoId, String templateId, String templateName, String categoryId, String categoryName, String zipUrl, String coverUrl, String finishFilePath, int width, int height, long createTime, String remark) {
        this.autoId = autoId;
        this.templateId = templateId;
        this.templateName = templateName;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.zipUrl = zipUrl;
        this.coverUrl = coverUrl;
        this.finishFilePath = finishFilePath;
        this.width = width;
        this.height = height;
        this.createTime = createTime;
        this.remark = remark;
    }
    public TemplateUseRecord(long j, String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, int i2, long j2, String str8, int i3, DefaultConstructorMarker constructorMarker) {
        this((i3 & 1) != 0 ? 0L : j, (i3 & 2) != 0 ? null : str, (i3 & 4) != 0 ? null : str2, (i3 & 8) != 0 ? null : str3, (i3 & 16) != 0 ? null : str4, (i3 & 32) != 0 ? null : str5, (i3 & 64) != 0 ? null : str6, (i3 & 128) != 0 ? null : str7, (i3 & 256) != 0 ? 0 : i, (i3 & 512) != 0 ? 0 : i2, (i3 & 1024) != 0 ? System.currentTimeMillis() : j2, (i3 & 2048) != 0 ? null : str8);
    }

    public final long getAutoId() {
        return this.autoId;
    }

    public final String getTemplateId() {
        return this.templateId;
    }

    public final String getTemplateName() {
        return this.templateName;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getZipUrl() {
        return this.zipUrl;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final String getFinishFilePath() {
        return this.finishFilePath;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final void setFinishFilePath(String str) {
        this.finishFilePath = str;
    }

    public final void setRemark(String str) {
        this.remark = str;
    }


    public final TemplateInfo toTemplateInfo() {
        String str = this.templateId;
        String str2 = str == null ? "" : str;
        int parseInt = this.categoryId != null ? Integer.parseInt(this.categoryId) : 0;
        String str4 = this.categoryName;
        String str5 = str4 == null ? "" : str4;
        String str7 = this.templateName;
        String str8 = str7 == null ? "" : str7;
        String str10 = this.zipUrl;
        String str11 = str10 == null ? "" : str10;
        String str13 = this.coverUrl;
        TemplateInfo appContextHolder2 = new TemplateInfo(str2, parseInt, str5, 0, "", str8, "", str11, str13 == null ? "" : str13, true, "", PictureCheckMode.DEFAULT, 0, 0, null, null, 64 << 9, null);
        appContextHolder2.setWidth(this.width);
        appContextHolder2.setHeight(this.height);
        return appContextHolder2;
    }

    public String toString() {
        return StringDecoder.decode("") + this.autoId + StringDecoder.decode("") + this.templateId + StringDecoder.decode("") + this.templateName + StringDecoder.decode("") + this.categoryId + StringDecoder.decode("") + this.categoryName + StringDecoder.decode("") + this.zipUrl + StringDecoder.decode("") + this.coverUrl + StringDecoder.decode("") + this.finishFilePath + StringDecoder.decode("") + this.width + StringDecoder.decode("") + this.height + StringDecoder.decode("") + this.createTime + StringDecoder.decode("") + this.remark + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateUseRecord)) {
            return false;
        }
        TemplateUseRecord templateUseRecord = (TemplateUseRecord) obj;
        if (this.autoId != templateUseRecord.autoId || !Intrinsics.areEqual(this.templateId, templateUseRecord.templateId) || !Intrinsics.areEqual(this.templateName, templateUseRecord.templateName) || !Intrinsics.areEqual(this.categoryId, templateUseRecord.categoryId) || !Intrinsics.areEqual(this.categoryName, templateUseRecord.categoryName) || !Intrinsics.areEqual(this.zipUrl, templateUseRecord.zipUrl) || !Intrinsics.areEqual(this.coverUrl, templateUseRecord.coverUrl) || !Intrinsics.areEqual(this.finishFilePath, templateUseRecord.finishFilePath) || this.width != templateUseRecord.width || this.height != templateUseRecord.height || this.createTime != templateUseRecord.createTime || !Intrinsics.areEqual(this.remark, templateUseRecord.remark)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = Long.hashCode(this.autoId) * 31;
        String str = this.templateId;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.templateName;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.categoryId;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.categoryName;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.zipUrl;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.coverUrl;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.finishFilePath;
        if (str7 != null) {
            i = str7.hashCode();
        }
        int hashCode8 = (((((((hashCode7 + i) * 31) + this.width) * 31) + this.height) * 31) + Long.hashCode(this.createTime)) * 31;
        String str8 = this.remark;
        return hashCode8 + (str8 != null ? str8.hashCode() : 0);
    }

    public TemplateUseRecord() {
        this(0L, null, null, null, null, null, null, null, 0, 0, 0L, null, 4095, null);
    }


    public TemplateUseRecord(TemplateInfo appContextHolder2) {
        this(0L, null, null, null, null, null, null, null, 0, 0, 0L, null, 4095, null);
        this.templateId = appContextHolder2.getTemplateId();
        this.templateName = appContextHolder2.getTemplateName();
        this.categoryId = String.valueOf(appContextHolder2.getCategoryId());
        this.categoryName = appContextHolder2.getCategoryName();
        this.zipUrl = appContextHolder2.getZipUrl();
        this.coverUrl = appContextHolder2.getCoverUrl();
        this.width = appContextHolder2.getWidth();
        this.height = appContextHolder2.getHeight();
    }
}
